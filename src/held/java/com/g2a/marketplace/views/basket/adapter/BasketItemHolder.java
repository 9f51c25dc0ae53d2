/*
 * Binds one basket row and turns its add, remove, delete and shield taps into calls on the shared
 * BasketActionListener. ButterKnife fills the view fields in the constructor. The item and itemKey
 * fields must be assigned before any tap, because every handler passes them to the listener and
 * the shield handler reads item directly. The holder only reports taps and never changes the
 * basket itself.
 */
package com.g2a.marketplace.views.basket.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.g2a.marketplace.R;
import com.g2a.marketplace.managers.BasketManager;
import com.g2a.marketplace.models.basket.BasketItem;
import com.g2a.marketplace.utils.AppUtils;
import com.g2a.marketplace.utils.views.CurrencyPriceTextView;
import com.g2a.marketplace.views.basket.ShieldDialog;

public class BasketItemHolder extends RecyclerView.ViewHolder {

    final BasketActionListener listener;

    final boolean showShield;
    BasketItem item;
    String itemKey;

    @BindView(R.id.text_product_region) TextView productRegion;
    @BindView(R.id.text_product_price) CurrencyPriceTextView productPrice;
    @BindView(R.id.cv_total_price) CurrencyPriceTextView productTotalPrice;
    @BindView(R.id.text_product_count) TextView productCount;
    @BindView(R.id.text_product_title) TextView productTitle;
    @BindView(R.id.progress_image) ImageView coverImage;
    @BindView(R.id.shield_enabled) Checkable shieldEnabled;
    @BindView(R.id.shield_container) View shieldContainer;

    public BasketItemHolder(View itemView, BasketActionListener listener, boolean showShield) {
        super(itemView);
        this.listener = listener;
        this.showShield = showShield;
        // Binding has to come before the visibility check, because shieldContainer stays null
        // until ButterKnife fills it.
        ButterKnife.bind(this, itemView);

        // The container is only hidden here and never shown again, so a holder built with
        // showShield false keeps the shield hidden for its whole life.
        if(!showShield) {
            shieldContainer.setVisibility(View.GONE);
        }

    }

    @OnClick(R.id.add)
    public void addItemClicked(View v){

        // The basket holds at most 5 items
        if(BasketManager.getItemCount() >= 5){
            AppUtils.showToast(v.getContext(), v.getResources().getString(R.string.max_basket, 5), R.drawable.ic_cart_error, 0);
        } else {
            listener.onAddItem(item);
        }
    }

    @OnClick(R.id.remove)
    public void removeItemClicked(View v){
        // Unlike add, remove has no lower-bound check here, so any limit on removal is left to the
        // listener.
        listener.onRemoveItem(item, itemKey);
    }

    @OnClick(R.id.btn_delete_entry)
    public void onDeleteCartClicked(View v) {
        // The true flag asks the listener to confirm the deletion.
        listener.onDeleteItem(item, true, itemKey);
    }
    @OnClick(R.id.shield_enabled)
    public void onShieldClick(View v) {
        // Passes the Checkable itself, so the listener can read or change its checked state.
        listener.onToggle(item.getProduct(), shieldEnabled, item.getTitle());
    }

    /**
     * onToggle, used by the shield tap, comes from ShieldDialog.ShieldToggleListener, so one
     * object handles both basket and shield actions.
     */
    public interface BasketActionListener extends ShieldDialog.ShieldToggleListener {
        void onAddItem(BasketItem product);

        void onRemoveItem(BasketItem product, String key);

        void onDeleteItem(BasketItem item, boolean confirm, String key);
    }
}
