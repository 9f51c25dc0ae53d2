/*
 * Click listener on an eSIM key row that passes its view holder and the clicked view to
 * toggleAndroidInstruction for index 0, or to toggleIOSInstruction for any other index.
 */
package app.ui.callbacks;

import android.view.View;

import com.g2a.feature.order_details.orderDetails.viewHolder.OrderDetailsEsimKeyReceivedItemViewHolder;

public final class EsimKeyReceivedClickListener implements View.OnClickListener {
    /**
     * No action object is held, so these two handlers receive only the holder and the view.
     */
    public final int caseIndex;

    public EsimKeyReceivedClickListener(OrderDetailsEsimKeyReceivedItemViewHolder orderDetailsEsimKeyReceivedItemViewHolder, int i) {
        this.caseIndex = i;
        this.holder = orderDetailsEsimKeyReceivedItemViewHolder;
    }

    public final OrderDetailsEsimKeyReceivedItemViewHolder holder;

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                OrderDetailsEsimKeyReceivedItemViewHolder.toggleAndroidInstruction(this.holder, view);
                return;
            default:
                OrderDetailsEsimKeyReceivedItemViewHolder.toggleIOSInstruction(this.holder, view);
                return;
        }
    }
}
