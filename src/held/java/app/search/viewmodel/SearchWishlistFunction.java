/*
 * Serves as a one-argument Kotlin function that pairs the stored ProductDetails with an incoming
 * WishlistDetails. It reports the product as deleted from or added to the wishlist.
 */
package app.search.viewmodel;

import com.g2a.commons.model.product_details.ProductDetails;
import com.g2a.commons.model.wishlist.WishlistDetails;
import com.g2a.feature.search.view_model.SearchListViewModel;

import kotlin.jvm.functions.Function1;

public final class SearchWishlistFunction implements Function1 {

    public final int kind;
    public final SearchListViewModel viewModel;
    public final ProductDetails details;

    public SearchWishlistFunction(SearchListViewModel viewModel, ProductDetails details, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.details = details;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 reports a deletion, and every other value reports an addition. The product is
        // fixed at construction, while the wishlist details arrive with each call.
        switch (kind) {
            case 0:
                return SearchListViewModel.onWishlistProductDeleted(viewModel, details, ((WishlistDetails) obj));
            default:
                return SearchListViewModel.onWishlistProductAdded(viewModel, details, ((WishlistDetails) obj));
        }
    }
}
