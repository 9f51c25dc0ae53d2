/*
 * Click listener for the welcome discount details fragment that sends the fragment and the clicked
 * view to its close handler or its do-not-show-again handler. It captures no code string.
 */
package app.dialogs;

import android.view.View;

import com.g2a.commons.dialogs.WelcomeDiscountCodeDetailsDialogFragment;

public final class WelcomeDiscountDetailsClickListener implements View.OnClickListener {
    /**
     * 0 selects onCloseClicked and any other value selects onDoNotShowAgainClicked.
     */
    public final int caseIndex;

    public WelcomeDiscountDetailsClickListener(WelcomeDiscountCodeDetailsDialogFragment welcomeDiscountCodeDetailsDialogFragment, int i) {
        this.caseIndex = i;
        this.fragment = welcomeDiscountCodeDetailsDialogFragment;
    }

    public final WelcomeDiscountCodeDetailsDialogFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                WelcomeDiscountCodeDetailsDialogFragment.onCloseClicked(this.fragment, view);
                return;
            default:
                WelcomeDiscountCodeDetailsDialogFragment.onDoNotShowAgainClicked(this.fragment, view);
                return;
        }
    }
}
