/*
 * Click listener that holds a fragment and a discount code string. Each click passes both, along
 * with the clicked view, to the copy-code handler or the terms handler, chosen by the index fixed
 * at construction.
 */
package app.dialogs;

import android.view.View;

import com.g2a.commons.dialogs.WelcomeDiscountCodeDetailsDialogFragment;

public final class WelcomeDiscountCodeClickListener implements View.OnClickListener {
    /**
     * 0 selects onCopyDiscountCodeClicked and any other value selects onTermsAndConditionsClicked.
     */
    public final int caseIndex;

    public WelcomeDiscountCodeClickListener(WelcomeDiscountCodeDetailsDialogFragment welcomeDiscountCodeDetailsDialogFragment, String str, int i) {
        this.caseIndex = i;
        this.fragment = welcomeDiscountCodeDetailsDialogFragment;
        this.discountCode = str;
    }

    public final WelcomeDiscountCodeDetailsDialogFragment fragment;
    /**
     * The field is final and set once, so showing a different code needs a new listener.
     */
    public final String discountCode;

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                WelcomeDiscountCodeDetailsDialogFragment.onCopyDiscountCodeClicked(this.fragment, this.discountCode, view);
                return;
            default:
                WelcomeDiscountCodeDetailsDialogFragment.onTermsAndConditionsClicked(this.fragment, this.discountCode, view);
                return;
        }
    }
}
