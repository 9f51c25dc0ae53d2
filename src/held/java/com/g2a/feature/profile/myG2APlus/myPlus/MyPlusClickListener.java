/*
 * Lets one listener class stand in for four MyPlusFragment click handlers. The type passed to the
 * constructor picks the handler for every click, and the clicked view is passed on unchanged.
 */
package com.g2a.feature.profile.myG2APlus.myPlus;

import android.view.View;

// Dispatches a click to one of the fragment's handlers, chosen by type.
public final class MyPlusClickListener implements View.OnClickListener {
    public final int type;
    public final MyPlusFragment fragment;

    public MyPlusClickListener(MyPlusFragment myPlusFragment, int type) {
        this.type = type;
        this.fragment = myPlusFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0, 1 and 2 are matched directly. Any other value, such as 3 or a negative number,
        // runs the status filter handler.
        switch (this.type) {
            case 0:
                MyPlusFragment.handlePlusStatusHistoryClick(this.fragment, view);
                return;
            case 1:
                MyPlusFragment.handleErrorButtonClick(this.fragment, view);
                return;
            case 2:
                MyPlusFragment.handleNavigationIconClick(this.fragment, view);
                return;
            default:
                MyPlusFragment.handleChangeStatusFilterClick(this.fragment, view);
                return;
        }
    }
}
