/*
 * Click listener for the Plus box disable-notifications dialog that passes the dialog and the
 * clicked view to its disable or cancel handler, depending on the index given at construction.
 */
package app.dialogs;

import android.view.View;

import com.g2a.commons.dialogs.PlusBoxDisableNotificationsDialog;

public final class PlusBoxNotificationsClickListener implements View.OnClickListener {
    /**
     * 0 selects handleDisableClick and every other value selects handleCancelClick, so no index
     * leaves a click without a handler.
     */
    public final int caseIndex;

    public PlusBoxNotificationsClickListener(PlusBoxDisableNotificationsDialog plusBoxDisableNotificationsDialog, int i) {
        this.caseIndex = i;
        this.dialog = plusBoxDisableNotificationsDialog;
    }

    public final PlusBoxDisableNotificationsDialog dialog;

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                PlusBoxDisableNotificationsDialog.handleDisableClick(this.dialog, view);
                return;
            default:
                PlusBoxDisableNotificationsDialog.handleCancelClick(this.dialog, view);
                return;
        }
    }
}
