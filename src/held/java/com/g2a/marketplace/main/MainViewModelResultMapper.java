/*
 * Applies one of three MainViewModel mapping functions to an incoming value and returns the
 * result, with the function chosen by the index fixed at construction. MainResultCallback passes
 * instances of this type on to MainViewModel wishlist helpers.
 */
package com.g2a.marketplace.main;

import com.g2a.commons.model.discount.WelcomeDiscountCode;
import com.g2a.commons.model.wishlist.WishlistProductsIdsDetails;

import kotlin.jvm.functions.Function1;

// Maps a value through the MainViewModel function selected by index.
public final class MainViewModelResultMapper implements Function1
{
    public final int index;
    public final MainViewModel model;

    public MainViewModelResultMapper(final MainViewModel model, final int index) {
        this.index = index;
        this.model = model;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.index) {
            // Any index other than 0 and 1 maps wishlist id details.
            default: {
                return MainViewModel.handleWishlistIdsDetails(this.model, (WishlistProductsIdsDetails)o);
            }
            case 1: {
                return MainViewModel.onWishlistIdChanged(this.model, (String)o);
            }
            case 0: {
                return MainViewModel$observeDiscountCode$1.handleDiscountCode(this.model, (WelcomeDiscountCode)o);
            }
        }
    }
}
