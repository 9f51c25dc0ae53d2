/*
 * Forwards clicks on a cart product row to ProductViewHolder, passing the stored holder, the
 * stored cart item and the clicked view. The code picks opening the product (0), decreasing the
 * quantity (1), increasing it (2), or removing the item, which any other code also selects.
 */
package app.dispatch3;

import android.view.View;

import com.g2a.commons.model.cart.CartItem;
import com.g2a.feature.cart.adapter.viewHolder.ProductViewHolder;

public final class ProductClickListener implements View.OnClickListener {
    // selects which handler the click is forwarded to
    public final int type;
    public final ProductViewHolder holder;
    public final CartItem item;

    public ProductClickListener(ProductViewHolder productViewHolder, CartItem cartItem, int i) {
        this.type = i;
        this.holder = productViewHolder;
        this.item = cartItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // For example, the same holder and item built with code 2 reach onIncreaseClick. With code
        // 5, or any other value outside 0 to 2, they reach onRemoveClick.
        switch (this.type) {
            case 0:
                ProductViewHolder.onProductClick2(this.holder, this.item, view);
                return;
            case 1:
                ProductViewHolder.onDecreaseClick(this.holder, this.item, view);
                return;
            case 2:
                ProductViewHolder.onIncreaseClick(this.holder, this.item, view);
                return;
            default:
                ProductViewHolder.onRemoveClick(this.holder, this.item, view);
                return;
        }
    }
}
