/*
 * Turns single values, such as state changes and errors, into calls on ProductDetailsFragment.
 * Each instance is bound to a fragment and an action code. invoke casts the incoming value to the
 * type the chosen handler expects and returns that handler's result. Twenty codes share this one
 * class, so the code given at construction alone decides which kind of value an instance may
 * receive.
 */
package com.g2a.feature.product_details.ui;

import com.g2a.commons.model.ProductPlusPoints;
import com.g2a.commons.model.offers.ProductOfferAuctionLabeled;
import com.g2a.commons.model.product_details.CountryValid;
import com.g2a.commons.model.product_details.ProductDetails;

import java.util.List;

import kotlin.jvm.functions.Function1;

import unnamed.CanonicalProducts;

public final class ProductDetailsUpdateHandler implements Function1 {
    /**
     * Selects the handler in invoke and stays fixed for the life of the instance.
     */
    public final int action;
    public final ProductDetailsFragment fragment;

    public ProductDetailsUpdateHandler(ProductDetailsFragment productDetailsFragment, int i) {
        this.action = i;
        this.fragment = productDetailsFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Codes 0, 5, 9, 13 and 17 unbox their Boolean, so a null value there throws
        // NullPointerException. Code 11 and the default pass the Boolean boxed, so a null reaches
        // the handler. Every other value is cast without a check, and a type mismatch throws
        // ClassCastException.
        switch (this.action) {
            case 0:
                return ProductDetailsFragment.onShowAppPushReminder(this.fragment, ((Boolean) obj).booleanValue());
            case 1:
                return ProductDetailsFragment.onLastSeenProductsChanged(this.fragment, (List) obj);
            case 2:
                // Code 2 carries no data: the value is cast to Void, so only null can pass.
                return ProductDetailsFragment.onEndSplashScreen(this.fragment, (Void) obj);
            case 3:
                return ProductDetailsFragment.onCountryValidChanged(this.fragment, (CountryValid) obj);
            case 4:
                return ProductDetailsFragment.onPlusPointsChanged(this.fragment, (ProductPlusPoints) obj);
            case 5:
                return ProductDetailsFragment.onCountryValidRefreshed(this.fragment, ((Boolean) obj).booleanValue());
            case 6:
                return ProductDetailsFragment.onCartError(this.fragment, (Throwable) obj);
            case 7:
                return ProductDetailsFragment.onProductDetailsChanged(this.fragment, (ProductDetails) obj);
            case 8:
                return ProductDetailsFragment.onRelatedListChanged(this.fragment, (List) obj);
            case 9:
                return ProductDetailsFragment.onOfferPlusCheckedChanged(this.fragment, ((Boolean) obj).booleanValue());
            case 10:
                return ProductDetailsFragment.onOfferAddToCartWithVatCheck(this.fragment, (ProductOfferAuctionLabeled) obj);
            case 11:
                return ProductDetailsFragment.onWishlistStateChanged(this.fragment, (Boolean) obj);
            case 12:
                return ProductDetailsFragment.onSponsoredLabelClicked(this.fragment, (ProductOfferAuctionLabeled) obj);
            case 13:
                return ProductDetailsFragment.onProhibitedForMobileChanged(this.fragment, ((Boolean) obj).booleanValue());
            case 14:
                return ProductDetailsFragment.onCanonicalVariantChanged(this.fragment, (CanonicalProducts.Variant) obj);
            case 15:
                return ProductDetailsFragment.onDescriptionChanged(this.fragment, (String) obj);
            case 16:
                return ProductDetailsFragment.onCanonicalProductsChanged(this.fragment, (CanonicalProducts) obj);
            case 17:
                return ProductDetailsFragment.onProductAddedChanged(this.fragment, ((Boolean) obj).booleanValue());
            case 18:
                return ProductDetailsFragment.onDecodingError(this.fragment, (Throwable) obj);
            // Every code above 18 or below 0 lands here, in the add-to-wishlist-started handler.
            default:
                return ProductDetailsFragment.onAddToWishlistStarted(this.fragment, (Boolean) obj);
        }
    }
}
