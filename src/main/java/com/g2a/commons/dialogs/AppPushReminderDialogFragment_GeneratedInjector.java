/*
 * Hilt entry point that injects an AppPushReminderDialogFragment's dependencies.
 */
package com.g2a.commons.dialogs;

public interface AppPushReminderDialogFragment_GeneratedInjector {
  void injectAppPushReminderDialogFragment(AppPushReminderDialogFragment appPushReminderDialogFragment);
}
