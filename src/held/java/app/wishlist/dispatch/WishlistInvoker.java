/*
 * Passes the stored model and the input to one of two WishlistViewModel handlers and returns that
 * handler's result. Kind 0 treats the input as a String for onUserWishlistsLoaded; any other kind
 * treats it as WishlistProductsIdsDetails for onWishlistIdsFetched.
 */
package app.wishlist.dispatch;

import com.g2a.commons.model.wishlist.WishlistProductsIdsDetails;
import com.g2a.feature.wishlist_feature.view_model.WishlistViewModel;

import kotlin.jvm.functions.Function1;

public final class WishlistInvoker implements Function1 {
    // Selects which view model handler invoke() forwards to.
    public final int kind;
    public final WishlistViewModel model;

    public WishlistInvoker(WishlistViewModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.kind) {
            case 0:
                // A mismatch between kind and input type shows up only at this cast, as
                // ClassCastException.
                return WishlistViewModel.onUserWishlistsLoaded(this.model, (String) input);
            default:
                return WishlistViewModel.onWishlistIdsFetched(this.model, (WishlistProductsIdsDetails) input);
        }
    }
}
