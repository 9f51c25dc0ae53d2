/*
 * Click listener for an account info dialog that passes the held AccountInfoDialogFragment and the
 * clicked view to one of two static handlers on that class.
 */
package app.dialogs;

import android.view.View;

import com.g2a.commons.dialogs.AccountInfoDialogFragment;

public final class AccountInfoClickHandler implements View.OnClickListener {
    /**
     * 0 sends clicks to onCloseClick; any other value, such as 1, sends them to
     * onActivationGuideClick.
     */
    public final int caseIndex;

    public AccountInfoClickHandler(AccountInfoDialogFragment accountInfoDialogFragment, int i) {
        this.caseIndex = i;
        this.fragment = accountInfoDialogFragment;
    }

    public final AccountInfoDialogFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                AccountInfoDialogFragment.onCloseClick(this.fragment, view);
                return;
            default:
                AccountInfoDialogFragment.onActivationGuideClick(this.fragment, view);
                return;
        }
    }
}
