/*
 * Each click is passed, with the clicked view, to a static handler on the fragment held at
 * construction, and the fixed action id decides which handler runs.
 */
package com.g2a.feature.horizon.ui.dialogs;

import android.view.View;

// Routes clicks of the fortune wheel discount dialog's views by action id.
public final class FortuneWheelDiscountDetailsClickListener implements View.OnClickListener
{
    public final FortuneWheelDiscountDetailsDialogFragment fragment;

    public FortuneWheelDiscountDetailsClickListener(FortuneWheelDiscountDetailsDialogFragment fragment, int id)
    {
        this.action = id;

        this.fragment = fragment;
    }

    public final int action;

    @Override
    public void onClick(View arg0)
    {
        // Action 0 opens the terms link; every other id, not only 1, closes the dialog.
        switch (action)
        {
            case 0:
                FortuneWheelDiscountDetailsDialogFragment.openTermsLink(this.fragment, arg0);

                break;

            default:
                FortuneWheelDiscountDetailsDialogFragment.closeDialog(this.fragment, arg0);

                break;
        }
    }
}
