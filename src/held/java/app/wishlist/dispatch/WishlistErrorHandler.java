/*
 * Routes an Rx error, with the stored model, to one of two WishlistViewModel error handlers: kind
 * 0 selects onLastSearchError and any other value onProductDetailsError.
 */
package app.wishlist.dispatch;

import com.g2a.feature.wishlist_feature.view_model.WishlistViewModel;

import rx.functions.Action1;

public final class WishlistErrorHandler implements Action1 {
    // Selects which view model error handler call() forwards to.
    public final int kind;
    public final WishlistViewModel model;

    public WishlistErrorHandler(WishlistViewModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final void call(Object arg) {
        switch (kind) {
            case 0:
                // The cast is made inside each branch, so a non-Throwable argument throws
                // ClassCastException, while null is passed on.
                WishlistViewModel.onLastSearchError(this.model, (Throwable) arg);
                return;
            default:
                WishlistViewModel.onProductDetailsError(this.model, (Throwable) arg);
        }
    }
}
