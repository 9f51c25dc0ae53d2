/*
 * Captures five arguments now and forwards them, when invoked with no arguments, to one of two
 * static handlers, so callers can pass it around as a zero-argument callback. Each constructor
 * fixes variant: the one taking a boolean first sets 0, the one taking a ProductDetailsFragment
 * sets 1. invoke switches on variant and casts the stored fields back to the types that
 * constructor accepted.
 */
package com.g2a.commons.compose;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.g2a.commons.model.offers.ProductOfferAuctionLabeled;
import com.g2a.feature.product_details.ui.ProductDetailsFragment;

import kotlin.jvm.functions.Function0;

public final class DeferredInvoker implements Function0 {
    /**
     * Only the constructors set this, to 0 or 1; in invoke any value other than 0 reaches the
     * default branch.
     */
    public final int variant;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final boolean flag;
    public final Object arg4;

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // These casts hold because the variant-0 constructor stored exactly these types in
                // arg1 to arg4.
                return AnimatedPlusBoxComponentKt.onPlusBoxClick(this.flag, (Context) this.arg1, (Function0) this.arg2, (MutableState) this.arg3, (MutableState) this.arg4);
            default:
                // arg3 and arg4 are both Strings here, so swapping them at construction would
                // compile and still run.
                return ProductDetailsFragment.handleOfferDialogAddToCartClick((ProductDetailsFragment) this.arg1, (ProductOfferAuctionLabeled) this.arg2, (String) this.arg3, this.flag, (String) this.arg4);
        }
    }

    public DeferredInvoker(ProductDetailsFragment productDetailsFragment, ProductOfferAuctionLabeled productOfferAuctionLabeled, String firstString, boolean flag, String secondString) {
        this.variant = 1;
        this.arg1 = productDetailsFragment;
        this.arg2 = productOfferAuctionLabeled;
        this.arg3 = firstString;
        this.flag = flag;
        this.arg4 = secondString;
    }

    public DeferredInvoker(boolean flag, Context context, Function0 callback, MutableState firstState, MutableState secondState) {
        this.variant = 0;
        this.flag = flag;
        this.arg1 = context;
        this.arg2 = callback;
        this.arg3 = firstState;
        this.arg4 = secondState;
    }
}
