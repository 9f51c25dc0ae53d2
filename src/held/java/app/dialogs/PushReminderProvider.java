/*
 * Kotlin Function0 that calls one of two push reminder handlers on the held fragment when invoked,
 * and returns that handler's result to the caller.
 */
package app.dialogs;

import com.g2a.commons.dialogs.AppPushReminderDialogFragment;

import kotlin.jvm.functions.Function0;

public final class PushReminderProvider implements Function0 {
    /**
     * 0 selects onGoToSettingsClick and any other value selects onAdjustPreferencesClick.
     */
    public final int caseIndex;

    public PushReminderProvider(AppPushReminderDialogFragment appPushReminderDialogFragment, int i) {
        this.caseIndex = i;
        this.fragment = appPushReminderDialogFragment;
    }

    public final AppPushReminderDialogFragment fragment;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // invoke takes no arguments, so the fragment stored at construction is the only input.
        switch (this.caseIndex) {
            case 0:
                return AppPushReminderDialogFragment.onGoToSettingsClick(this.fragment);
            default:
                return AppPushReminderDialogFragment.onAdjustPreferencesClick(this.fragment);
        }
    }
}
