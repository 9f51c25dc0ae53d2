/*
 * Click listener for long key rows in order details. Each click passes the action, the view holder
 * and the clicked view to onMoreClicked, onActionButtonClicked or onKeyTextClicked on the holder's
 * class, chosen by the fixed index.
 */
package app.ui.callbacks;

import android.view.View;

import com.g2a.feature.order_details.orderDetails.adapter.OrderDetailsInfoAction;
import com.g2a.feature.order_details.orderDetails.viewHolder.OrderDetailsLongKeyReceivedItemViewHolder;

public final class LongKeyReceivedActionClickListener implements View.OnClickListener {
    /**
     * 0 selects onMoreClicked, 1 selects onActionButtonClicked, and any other value selects
     * onKeyTextClicked.
     */
    public final int caseIndex;

    public LongKeyReceivedActionClickListener(OrderDetailsInfoAction orderDetailsInfoAction, OrderDetailsLongKeyReceivedItemViewHolder orderDetailsLongKeyReceivedItemViewHolder, int i) {
        this.caseIndex = i;
        this.action = orderDetailsInfoAction;
        this.holder = orderDetailsLongKeyReceivedItemViewHolder;
    }

    public final OrderDetailsInfoAction action;
    /**
     * Both references are set once, so a listener built for one holder keeps passing that same
     * holder.
     */
    public final OrderDetailsLongKeyReceivedItemViewHolder holder;

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                OrderDetailsLongKeyReceivedItemViewHolder.onMoreClicked(this.action, this.holder, view);
                return;
            case 1:
                OrderDetailsLongKeyReceivedItemViewHolder.onActionButtonClicked(this.action, this.holder, view);
                return;
            // Index 2 and any unlisted index both reach onKeyTextClicked.
            default:
                OrderDetailsLongKeyReceivedItemViewHolder.onKeyTextClicked(this.action, this.holder, view);
                return;
        }
    }
}
