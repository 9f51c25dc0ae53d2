/*
 * Captures a view model, two lists and an int, then on invoke passes them with the incoming
 * WishlistDetails to WishlistViewModel.onDeleteSelectedProductsDetails and returns its result. The
 * argument order is model, items, index, extra, details, which differs from the constructor's
 * order only in that details arrive last.
 */
package app.wishlist.dispatch;

import com.g2a.commons.model.wishlist.WishlistDetails;
import com.g2a.feature.wishlist_feature.view_model.WishlistViewModel;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class WishlistDetailsMapper implements Function1 {
    public final List extra;
    public final int index;
    public final WishlistViewModel model;
    public final List items;

    public WishlistDetailsMapper(WishlistViewModel model, List items, int index, List extra) {
        this.model = model;
        this.items = items;
        this.index = index;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object input) {
        List list = this.extra;
        // A non-null input of any other type throws ClassCastException; null reaches the handler.
        WishlistDetails wishlistDetails = (WishlistDetails) input;
        return WishlistViewModel.onDeleteSelectedProductsDetails(this.model, this.items, this.index, list, wishlistDetails);
    }
}
