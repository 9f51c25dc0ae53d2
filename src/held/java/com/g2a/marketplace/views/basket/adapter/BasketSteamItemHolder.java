/*
 * Binds a basket row with a delete button and a shield toggle but no add or remove buttons. It
 * reports taps through the same BasketActionListener as BasketItemHolder, and item and itemKey
 * must be set before any tap. Its extra views for exterior, name tag and stickers are bound here,
 * but this class never writes to them.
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
import com.g2a.marketplace.models.basket.BasketItem;
import com.g2a.marketplace.utils.views.CurrencyPriceTextView;

public class BasketSteamItemHolder extends RecyclerView.ViewHolder {

    final BasketItemHolder.BasketActionListener listener;

    final boolean showShield;
    BasketItem item;
    String itemKey;

    @BindView(R.id.steam_total_price) CurrencyPriceTextView productTotalPrice;
    @BindView(R.id.text_product_title) TextView productTitle;
    @BindView(R.id.progress_image) ImageView coverImage;
    @BindView(R.id.shield_enabled) Checkable shieldEnabled;
    @BindView(R.id.shield_container) View shieldContainer;
    @BindView(R.id.text_exterior) TextView exteriorText;
    @BindView(R.id.text_nametag) TextView nametagText;
    @BindView(R.id.sticers_view) View stickersContainer;
    @BindView(R.id.text_sticers) TextView stickersText;

    public BasketSteamItemHolder(View itemView, BasketItemHolder.BasketActionListener listener, boolean showShield) {
        super(itemView);
        this.listener = listener;
        this.showShield = showShield;
        // Must run before the shieldContainer check below, which would fail on a null field.
        ButterKnife.bind(this, itemView);

        if(!showShield) {
            // Only hides the container. It is never made visible again by this holder.
            shieldContainer.setVisibility(View.GONE);
        }

    }

    /**
     * Deletion is requested with confirm set to true, the same as in BasketItemHolder.
     */
    @OnClick(R.id.btn_delete_entry) public void onDeleteCartClicked(View v) {
        listener.onDeleteItem(item, true, itemKey);
    }

    @OnClick(R.id.shield_enabled) public void onShieldClick(View v) {
        // A null item here throws before the listener is reached.
        listener.onToggle(item.getProduct(), shieldEnabled, item.getTitle());
    }

}
