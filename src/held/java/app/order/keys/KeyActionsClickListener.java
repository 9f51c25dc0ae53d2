/*
 * Handles clicks in the key actions dialog by either sharing or emailing an order key. Each click
 * calls a static dialog method with the captured dialog, key and order item plus the clicked view.
 */
package app.order.keys;

import android.view.View;

import com.g2a.commons.model.order.KeyVM;
import com.g2a.commons.model.order.OrderItemVM;
import com.g2a.feature.order_details.orderDetails.dialog.OrderDetailsKeyActionsDialog;

public final class KeyActionsClickListener implements View.OnClickListener {
    // Set by the constructor used; selects the dialog action on click
    public final int type;
    public final OrderDetailsKeyActionsDialog dialog;
    public final KeyVM key;
    public final OrderItemVM orderItem;

    /**
     * The argument order (dialog, key, item) selects type 0, the share action, so the choice of
     * constructor is the only switch between the two behaviours.
     */
    public KeyActionsClickListener(OrderDetailsKeyActionsDialog dialog, KeyVM key, OrderItemVM orderItem) {
        this.type = 0;
        this.dialog = dialog;
        this.key = key;
        this.orderItem = orderItem;
    }

    /**
     * Swapping the key and item arguments selects type 1, the email action; the fields stored are
     * the same as with the other constructor.
     */
    public KeyActionsClickListener(OrderDetailsKeyActionsDialog dialog, OrderItemVM orderItem, KeyVM key) {
        this.type = 1;
        this.dialog = dialog;
        this.orderItem = orderItem;
        this.key = key;
    }

    @Override
    public final void onClick(View view) {
        OrderDetailsKeyActionsDialog dialog;
        KeyVM key;
        OrderItemVM orderItem;
        switch (type) {
            case 0:
                dialog = this.dialog;
                key = this.key;
                orderItem = this.orderItem;
                OrderDetailsKeyActionsDialog.shareKeyFromClick(dialog, key, orderItem, view);
                break;
            default:
                dialog = this.dialog;
                key = this.key;
                orderItem = this.orderItem;
                OrderDetailsKeyActionsDialog.emailOrderKey(dialog, key, orderItem, view);
        }

    }
}
