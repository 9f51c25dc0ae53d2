/*
 * Click listener for short key rows in order details. Each click passes the action, the view
 * holder and the clicked view to one of three static handlers on the holder's class, selected by
 * the index given at construction.
 */
package app.ui.callbacks;

import android.view.View;

import com.g2a.feature.order_details.orderDetails.adapter.OrderDetailsInfoAction;
import com.g2a.feature.order_details.orderDetails.viewHolder.OrderDetailsShortKeyReceivedItemViewHolder;

public final class ShortKeyReceivedActionClickListener implements View.OnClickListener {
    /**
     * 0 selects onMoreClicked, 1 selects onActionButtonClicked, and any other value selects
     * onKeyTextClicked.
     */
    public final int caseIndex;

    public ShortKeyReceivedActionClickListener(OrderDetailsInfoAction orderDetailsInfoAction, OrderDetailsShortKeyReceivedItemViewHolder orderDetailsShortKeyReceivedItemViewHolder, int i) {
        this.caseIndex = i;
        this.action = orderDetailsInfoAction;
        this.holder = orderDetailsShortKeyReceivedItemViewHolder;
    }

    public final OrderDetailsInfoAction action;
    /**
     * Both references are final, so a recycled holder needs a new listener to bind a different
     * action.
     */
    public final OrderDetailsShortKeyReceivedItemViewHolder holder;

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                OrderDetailsShortKeyReceivedItemViewHolder.onMoreClicked(this.action, this.holder, view);
                return;
            case 1:
                OrderDetailsShortKeyReceivedItemViewHolder.onActionButtonClicked(this.action, this.holder, view);
                return;
            // Index 2 and every unlisted index, negative ones included, reach onKeyTextClicked.
            default:
                OrderDetailsShortKeyReceivedItemViewHolder.onKeyTextClicked(this.action, this.holder, view);
                return;
        }
    }
}
