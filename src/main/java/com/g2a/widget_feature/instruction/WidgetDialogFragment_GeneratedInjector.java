/*
 * Declares the one method that fills the injected members of a WidgetDialogFragment.
 */
package com.g2a.widget_feature.instruction;

public interface WidgetDialogFragment_GeneratedInjector {
  void injectWidgetDialogFragment(WidgetDialogFragment widgetDialogFragment);
}
