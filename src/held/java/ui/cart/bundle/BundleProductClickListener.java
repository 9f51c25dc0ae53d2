/*
 * Click listener for a bundle products view holder that forwards each click, with the clicked
 * view, to one of two static BundleProductsViewHolder handlers. No kind is passed in; the
 * constructor used selects it by the order of its arguments.
 */
package ui.cart.bundle;

import android.view.View;

import com.g2a.commons.model.cart.CartItem;
import com.g2a.feature.cart.adapter.bundle.BundleProductsViewHolder;

public final class BundleProductClickListener implements View.OnClickListener {

    // Selects which call onClick() forwards to.
    public final int kind;
    public final CartItem cartItem;
    public final BundleProductsViewHolder holder;

    /**
     * Passing the cart item first sets kind 0, which calls _init_$lambda5$lambda2.
     */
    public BundleProductClickListener(CartItem cartItem, BundleProductsViewHolder bundleProductsViewHolder) {
        this.kind = 0;
        this.cartItem = cartItem;
        this.holder = bundleProductsViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                BundleProductsViewHolder._init_$lambda5$lambda2(this.cartItem, this.holder, view);
                return;
            default:
                BundleProductsViewHolder bundleProductsViewHolder = this.holder;
                BundleProductsViewHolder._init_$lambda5$lambda4(this.cartItem, bundleProductsViewHolder, view);
                return;
        }
    }

    /**
     * Passing the holder first sets kind 1, which is routed to _init_$lambda5$lambda4; both
     * handlers get the same arguments in the same order.
     */
    public BundleProductClickListener(BundleProductsViewHolder bundleProductsViewHolder, CartItem cartItem) {
        this.kind = 1;
        this.holder = bundleProductsViewHolder;
        this.cartItem = cartItem;
    }
}
