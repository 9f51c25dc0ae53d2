/*
 * Clicks go, with the clicked view, to a static handler on the held fragment, chosen by the action
 * id set in the constructor.
 */
package com.g2a.feature.horizon.ui.dialogs;

import android.view.View;

// Routes clicks of the happy hours dialog's views by action id.
public final class HappyHoursClickListener implements View.OnClickListener
{
    public final HappyHoursDialogFragment fragment;

    public HappyHoursClickListener(HappyHoursDialogFragment fragment, int id)
    {
        this.action = id;

        this.fragment = fragment;
    }

    public final int action;

    @Override
    public void onClick(View arg0)
    {
        // Action 0 closes the dialog; any other id counts as a banner click.
        switch (action)
        {
            case 0:
                HappyHoursDialogFragment.onCloseClicked(this.fragment, arg0);

                break;

            default:
                HappyHoursDialogFragment.onBannerClicked(this.fragment, arg0);

                break;
        }
    }
}
