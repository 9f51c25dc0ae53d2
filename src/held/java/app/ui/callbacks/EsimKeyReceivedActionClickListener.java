/*
 * Click listener for eSIM key rows in order details. It passes an action object, the row's view
 * holder and the clicked view to one of four static copy handlers on
 * OrderDetailsEsimKeyReceivedItemViewHolder, and the index fixed at construction selects which one
 * runs.
 */
package app.ui.callbacks;

import android.view.View;

import com.g2a.feature.order_details.orderDetails.adapter.OrderDetailsInfoAction;
import com.g2a.feature.order_details.orderDetails.viewHolder.OrderDetailsEsimKeyReceivedItemViewHolder;

public final class EsimKeyReceivedActionClickListener implements View.OnClickListener {
    /**
     * 0 calls copyEsimActivationCode, 1 calls copyAndroidActivationCode, 2 calls
     * copyIosActivationCode, and any other value calls copyAppleUniversalLink.
     */
    public final int caseIndex;

    public EsimKeyReceivedActionClickListener(OrderDetailsInfoAction orderDetailsInfoAction, OrderDetailsEsimKeyReceivedItemViewHolder orderDetailsEsimKeyReceivedItemViewHolder, int i) {
        this.caseIndex = i;
        this.action = orderDetailsInfoAction;
        this.holder = orderDetailsEsimKeyReceivedItemViewHolder;
    }

    /**
     * Every handler receives the same action and holder pair; the handler decides how to use them.
     */
    public final OrderDetailsInfoAction action;
    public final OrderDetailsEsimKeyReceivedItemViewHolder holder;

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                OrderDetailsEsimKeyReceivedItemViewHolder.copyEsimActivationCode(this.action, this.holder, view);
                return;
            case 1:
                OrderDetailsEsimKeyReceivedItemViewHolder.copyAndroidActivationCode(this.action, this.holder, view);
                return;
            case 2:
                OrderDetailsEsimKeyReceivedItemViewHolder.copyIosActivationCode(this.action, this.holder, view);
                return;
            // Index 3 and any unlisted index both end up here.
            default:
                OrderDetailsEsimKeyReceivedItemViewHolder.copyAppleUniversalLink(this.action, this.holder, view);
                return;
        }
    }
}
