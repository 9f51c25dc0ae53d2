/*
 * Captures a search result view holder together with the product details it displays and exposes
 * them as a Kotlin no-argument function; invoking it routes to the vertical sponsored-click
 * handler for kind 0, or to the horizontal one for every other kind.
 */
package search;

import com.g2a.commons.model.product_details.ProductDetails;
import com.g2a.feature.search.adapter.ProductsListAdapter;

import kotlin.jvm.functions.Function0;

public final class ProductViewHolderAction implements Function0 {
    public final ProductsListAdapter.ViewHolder holder;
    public final ProductDetails details;
    public final int kind;

    public ProductViewHolderAction(ProductsListAdapter.ViewHolder holder, ProductDetails details, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.details = details;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The handler's return value goes back to the caller unchanged.
        switch (this.kind) {
            case 0:
                return ProductsListAdapter.ViewHolder.handleVerticalSponsoredClick(this.holder, this.details);
            default:
                return ProductsListAdapter.ViewHolder.handleHorizontalSponsoredClick(this.holder, this.details);
        }
    }
}
