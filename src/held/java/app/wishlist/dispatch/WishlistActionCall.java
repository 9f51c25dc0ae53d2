/*
 * Wraps one of three WishlistViewModel callbacks that take only the model as an Rx Action0. Kinds
 * 0 and 1 select the first two, and any other value falls to onWishlistIdsTerminated.
 */
package app.wishlist.dispatch;

import com.g2a.feature.wishlist_feature.view_model.WishlistViewModel;

import rx.functions.Action0;

public final class WishlistActionCall implements Action0 {
    // Selects which view model handler call() forwards to.
    public final int kind;

    public final WishlistViewModel model;

    /**
     * The parameter named id is stored as kind and is what call() switches on.
     */
    public WishlistActionCall(WishlistViewModel model, int id) {
        this.kind = id;
        this.model = model;
    }

    @Override
    public final void call() {
        switch (this.kind) {
            case 0:
                WishlistViewModel.onLastSearchTerminated(this.model);
                return;
            case 1:
                WishlistViewModel.onProductDetailsTerminated(this.model);
                return;
            default:
                WishlistViewModel.onWishlistIdsTerminated(this.model);
        }
    }
}
