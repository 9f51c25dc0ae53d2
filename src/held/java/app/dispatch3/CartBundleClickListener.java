/*
 * Forwards a click on a cart bundle row to BundleViewHolder, passing the stored holder, the stored
 * cart item and the clicked view. Code 0 calls the bundle-click handler, and every other code, not
 * only 1, calls the remove handler. Both the holder and the item are final fields, so a listener
 * always passes the same item it was built with.
 */
package app.dispatch3;

import android.view.View;

import com.g2a.commons.model.cart.CartItem;
import com.g2a.feature.cart.adapter.viewHolder.BundleViewHolder;

public final class CartBundleClickListener implements View.OnClickListener {
    // selects which handler the click is forwarded to
    public final int type;
    public final BundleViewHolder holder;
    public final CartItem item;

    public CartBundleClickListener(BundleViewHolder bundleViewHolder, CartItem cartItem, int i) {
        this.type = i;
        this.holder = bundleViewHolder;
        this.item = cartItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                BundleViewHolder.onBundleClick2(this.holder, this.item, view);
                return;
            default:
                BundleViewHolder.onRemoveClick(this.holder, this.item, view);
                return;
        }
    }
}
