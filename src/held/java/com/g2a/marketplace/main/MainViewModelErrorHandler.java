/*
 * Turns an Rx error emission into a call on one MainViewModel failure handler. The handler is
 * picked by the index fixed at construction and runs against the stored view model.
 */
package com.g2a.marketplace.main;

import rx.functions.Action1;

// Passes an error to the MainViewModel failure handler selected by index.
public final class MainViewModelErrorHandler implements Action1
{
    public final int index;
    public final MainViewModel model;

    public MainViewModelErrorHandler(final MainViewModel model, final int index) {
        this.index = index;
        this.model = model;
    }

    @Override
    public final void call(final Object o) {
        switch (this.index) {
            // Every index outside 0 to 3 reaches the cart handler. Every branch casts the value to
            // Throwable.
            default: {
                MainViewModel.handleCartFailure(this.model, (Throwable)o);
                return;
            }
            case 3: {
                MainViewModel.handleCountrySettingsFailure(this.model, (Throwable)o);
                return;
            }
            case 2: {
                MainViewModel.handleCategoriesFailure(this.model, (Throwable)o);
                return;
            }
            case 1: {
                MainViewModel.handleWishlistIdsFailure(this.model, (Throwable)o);
                return;
            }
            case 0: {
                // Only index 0 calls an instance method on the view model rather than a static
                // helper.
                this.model.onTranslationsFailureFetched((Throwable)o);
                return;
            }
        }
    }
}
