/*
 * Shows a confirmation dialog with the basket size and two buttons, each of which reports an
 * analytics event carrying the current basket size and then dismisses the dialog. The go-to-cart
 * button also starts BasketActivity with the basket as an extra. The basket is fixed at
 * construction but its size is read again on each click, so the reported count reflects the basket
 * at click time.
 */
package com.g2a.marketplace.views.details.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.g2a.marketplace.AppController;
import com.g2a.marketplace.R;
import com.g2a.marketplace.managers.AnalyticsTracker;
import com.g2a.marketplace.models.basket.Basket;
import com.g2a.marketplace.views.basket.BasketActivity;
import com.tune.TuneEvent;

public class AddToCartDialog extends Dialog {

    @BindView(R.id.cart_size)
    TextView cartSize;

    private final Basket basket;

    public AddToCartDialog(Context context, final Basket basket) {
        super(context, R.style.Theme_EditDialog);
        // requestWindowFeature must run before any content is set, which is why it sits in the
        // constructor ahead of setContentView in onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.basket = basket;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflating with a null parent ignores layout params of the root, and clearing the
        // background removes any background the layout root defines.
        View content = inflater.inflate(R.layout.dialog_add_to_cart, null);
        content.setBackgroundDrawable(null);
        setContentView(content);

        // Binding a Dialog looks views up in its window, so it must follow setContentView; the
        // returned Unbinder is not kept.
        ButterKnife.bind(this);
        // The size fills the placeholder of item_in_cart_size, so a basket holding 3 items shows
        // that string formatted with 3.
        cartSize.setText(getContext().getString(R.string.item_in_cart_size, basket.getBasketSize()));
    }

    @OnClick(R.id.go_to_cart)
    public void onGoToCartClicked() {
        AnalyticsTracker analyticsTracker = AppController.getInstance().analyticsTracker;
        int basketSize = basket.getBasketSize();
        analyticsTracker.tune.measureEvent(new TuneEvent("shopping finished").withQuantity(basketSize));
        Intent intent = new Intent(getContext(), BasketActivity.class);
        // putExtra accepts the basket only as a Serializable or Parcelable, and the basket screen
        // reads it under BASKET_EXTRA_KEY.
        intent.putExtra("BASKET_EXTRA_KEY", basket);
        getContext().startActivity(intent);
        dismiss();
    }

    @OnClick(R.id.continue_shopping)
    public void onContinueClicked() {
        AnalyticsTracker analyticsTracker = AppController.getInstance().analyticsTracker;
        int basketSize = basket.getBasketSize();
        analyticsTracker.tune.measureEvent(new TuneEvent("shopping continued").withQuantity(basketSize));
        dismiss();
    }
}
