/*
 * Click listener for the turn-on-notifications dialog that passes the dialog and the clicked view
 * to the turn-on or cancel handler chosen by a fixed index.
 */
package app.dialogs;

import android.view.View;

import com.g2a.commons.dialogs.TurnOnNotificationsDialog;

public final class TurnOnNotificationsClickListener implements View.OnClickListener {
    /**
     * Index 0 maps to onTurnOnClick and all other values map to onCancelClick.
     */
    public final int caseIndex;

    public TurnOnNotificationsClickListener(TurnOnNotificationsDialog turnOnNotificationsDialog, int i) {
        this.caseIndex = i;
        this.dialog = turnOnNotificationsDialog;
    }

    public final TurnOnNotificationsDialog dialog;

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                TurnOnNotificationsDialog.onTurnOnClick(this.dialog, view);
                return;
            default:
                TurnOnNotificationsDialog.onCancelClick(this.dialog, view);
                return;
        }
    }
}
