/*
 * A titleless confirmation dialog for one order unit: Confirm passes the unit given at
 * construction to the listener and closes the dialog, and Cancel only closes it.
 */
package com.g2a.marketplace.views.orders.details.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.g2a.marketplace.R;
import com.g2a.marketplace.models.order.details.Unit;

public class ConfirmOrderDialog extends Dialog {

    private final OrderConfirmListener listener;
    private Unit orderUnit;

    public ConfirmOrderDialog(Context context, OrderConfirmListener listener, Unit orderUnit) {
        super(context, R.style.Theme_EditDialog);
        // The window feature must be requested before any content is set, and for this dialog the
        // content is set later, in onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        this.listener = listener;
        this.orderUnit = orderUnit;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_confirm_order, null);
        rootView.setBackgroundDrawable(null);
        setContentView(rootView);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.cancel)
    public void onCancelClick() {
        dismiss();
    }

    @OnClick(R.id.confirm)
    public void onConfirmClick() {
        // The listener runs before dismiss, while the dialog is still showing.
        listener.onConfirm(orderUnit);
        dismiss();
    }

    public interface OrderConfirmListener {
        void onConfirm(Unit unit);
    }
}
