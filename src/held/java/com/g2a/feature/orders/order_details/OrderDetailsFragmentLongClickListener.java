/*
 * Routes an Android long click to one of two static handlers on OrderDetailsFragment, chosen by
 * the case number given at construction, and returns that handler's result as the consumed flag.
 */
package com.g2a.feature.orders.order_details;

import android.view.View;

/**
 * A Long View click listener callback implementation for an
 * `OrderDetailsFragment` object.
 */
public final class OrderDetailsFragmentLongClickListener implements View.OnLongClickListener {

    public final OrderDetailsFragment fragment;
    public final int caseIndex;

    public OrderDetailsFragmentLongClickListener(OrderDetailsFragment value, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = value;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (caseIndex) {
            case 0:
                return OrderDetailsFragment.onLongClick(fragment, view);
            // Every index except 0 calls this handler.
            default:
                return OrderDetailsFragment.onOtherLongClick(fragment, view);
        }
    }
}
