/*
 * Click listener for scan key rows in order details. It passes the action, the view holder and the
 * clicked view to the holder class's more handler or action-button handler.
 */
package app.ui.callbacks;

import android.view.View;

import com.g2a.feature.order_details.orderDetails.adapter.OrderDetailsInfoAction;
import com.g2a.feature.order_details.orderDetails.viewHolder.OrderDetailsScanKeyReceivedItemViewHolder;

public final class ScanKeyReceivedActionClickListener implements View.OnClickListener {
    /**
     * 0 selects onMoreClicked and any other value selects onActionButtonClicked. There is no
     * key-text case, so index 2 also reaches the action button handler.
     */
    public final int caseIndex;

    public ScanKeyReceivedActionClickListener(OrderDetailsInfoAction orderDetailsInfoAction, OrderDetailsScanKeyReceivedItemViewHolder orderDetailsScanKeyReceivedItemViewHolder, int i) {
        this.caseIndex = i;
        this.action = orderDetailsInfoAction;
        this.holder = orderDetailsScanKeyReceivedItemViewHolder;
    }

    public final OrderDetailsInfoAction action;
    /**
     * The action and the holder are fixed at construction and passed unchanged to whichever
     * handler runs.
     */
    public final OrderDetailsScanKeyReceivedItemViewHolder holder;

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                OrderDetailsScanKeyReceivedItemViewHolder.onMoreClicked(this.action, this.holder, view);
                return;
            default:
                OrderDetailsScanKeyReceivedItemViewHolder.onActionButtonClicked(this.action, this.holder, view);
                return;
        }
    }
}
