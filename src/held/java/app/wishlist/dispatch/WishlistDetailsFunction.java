/*
 * Binds a view model, a list and a long so that a later WishlistDetails result can be passed with
 * them to WishlistViewModel.onDeleteProductDetails, whose return value invoke passes back. The
 * stored values reach the handler in the order model, list, long, then the details.
 */
package app.wishlist.dispatch;

import com.g2a.commons.model.wishlist.WishlistDetails;
import com.g2a.feature.wishlist_feature.view_model.WishlistViewModel;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class WishlistDetailsFunction implements Function1 {
    public final List items;
    public final WishlistViewModel model;
    public final long value;

    public WishlistDetailsFunction(WishlistViewModel model, List wishlistProductsIds, long value) {
        this.model = model;
        this.items = wishlistProductsIds;
        this.value = value;
    }

    @Override
    public final Object invoke(Object input) {
        // Any non-null input that is not a WishlistDetails throws ClassCastException here; null is
        // passed on.
        WishlistDetails wishlistDetails = (WishlistDetails) input;
        return WishlistViewModel.onDeleteProductDetails(this.model, this.items, this.value, wishlistDetails);
    }
}
