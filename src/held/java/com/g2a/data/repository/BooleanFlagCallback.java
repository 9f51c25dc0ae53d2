/*
 * Lets several handlers that take a boolean be passed where a Kotlin Function1 is expected. Each
 * instance stores a type number, a target object and a boolean, and invoke casts its argument and
 * forwards all three to a static method that the type selects. Types 0 to 5 reach cart,
 * plus-points, DLC, VAT rate, wishlist and product-offer handlers, and any other type calls method
 * a on a Y2 target with the argument cast to Throwable. The target's class and the argument's
 * class must fit the type, or invoke throws ClassCastException.
 */
package com.g2a.data.repository;

import com.aldabex.mobile.fortersdk.Y2;
import com.g2a.commons.model.PlusPointsHistoryFeed;
import com.g2a.commons.model.cart.Cart;
import com.g2a.commons.model.offers.ProductOffers;
import com.g2a.feature.product_details.view_model.ProductDetailsViewModel;
import com.g2a.feature.profile.myG2APlus.myPlus.MyPlusViewModel;
import com.g2a.feature.wishlist_feature.view_model.WishlistViewModel;
import com.g2a.offers_feature.confirmDialog.ConfirmDialogViewModel;
import com.g2a.vat_moss_feature.VatMossViewModel;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class BooleanFlagCallback implements Function1 {
    // selects which call this instance forwards to
    public final int type;
    /**
     * Receiver handed to the selected call, cast on every invoke to the class its type needs, for
     * example a CartRepository for type 0.
     */
    public final Object target;
    /**
     * Passed unchanged to whichever handler the type selects; this class never reads or changes
     * it.
     */
    public final boolean flag;

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                Cart cart = (Cart) obj;
                return CartRepository.onConfirmCartChanged(this.flag, (CartRepository) this.target, cart);
            case 1:
                PlusPointsHistoryFeed plusPointsHistoryFeed = (PlusPointsHistoryFeed) obj;
                return MyPlusViewModel.handleFeedSuccess((MyPlusViewModel) this.target, this.flag, plusPointsHistoryFeed);
            case 2:
                List list = (List) obj;
                return ConfirmDialogViewModel.onGetDlcSuccessCallback((ConfirmDialogViewModel) this.target, this.flag, list);
            case 3:
                List list2 = (List) obj;
                return VatMossViewModel.onRatesReceived((VatMossViewModel) this.target, this.flag, list2);
            case 4:
                List list3 = (List) obj;
                return WishlistViewModel.onProductDetailsReceived((WishlistViewModel) this.target, this.flag, list3);
            case 5:
                ProductOffers productOffers = (ProductOffers) obj;
                return ProductDetailsViewModel.forwardOffersFetched((ProductDetailsViewModel) this.target, this.flag, productOffers);
            // Every type outside 0 to 5 lands here, so an unexpected number is not rejected but is
            // treated as this error callback.
            default:
                boolean shouldForceActivateTransaction = this.flag;
                Throwable error = (Throwable) obj;
                return ((Y2) this.target).a(shouldForceActivateTransaction, error);
        }
    }

    public BooleanFlagCallback(int i, Object obj, boolean z) {
        this.type = i;
        this.target = obj;
        this.flag = z;
    }

    /**
     * Shortcut for type 0; it stores the same state as new BooleanFlagCallback(0, cartRepository,
     * z).
     */
    public BooleanFlagCallback(boolean z, CartRepository cartRepository) {
        this.type = 0;
        this.flag = z;
        this.target = cartRepository;
    }
}
