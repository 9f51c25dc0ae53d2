/*
 * Adapts two-argument callbacks to static WishlistFragment handlers bound to one fragment, and the
 * selector fixed at construction chooses both the handler and the argument types expected.
 */
package com.g2a.feature.wishlist_feature.ui;

import android.os.Bundle;

import com.g2a.commons.model.product_details.ProductDetails;
import com.g2a.commons.model.seller.SellerVM;

import kotlin.jvm.functions.Function2;

public final class WishlistFragmentBiFunction implements Function2 {
	public final int selector;
	public final WishlistFragment fragment;

	public WishlistFragmentBiFunction(WishlistFragment wishlistFragment, int i10) {
		this.selector = i10;
		this.fragment = wishlistFragment;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		switch (this.selector) {
			case 0:
				// Cases 0 to 2 all take a String and a Bundle and differ only in which handler
				// runs.
				return WishlistFragment.onShareRequested(this.fragment, (String) obj, (Bundle) obj2);
			case 1:
				return WishlistFragment.onDeleteActionRequested(this.fragment, (String) obj, (Bundle) obj2);
			case 2:
				return WishlistFragment.onEditActionRequested(this.fragment, (String) obj, (Bundle) obj2);
			case 3:
				// The second argument must be a boxed Integer; unboxing a null here throws
				// NullPointerException.
				return WishlistFragment.onLastSearchedProductClick(this.fragment, (ProductDetails) obj, ((Integer) obj2).intValue());
			default:
				// Every selector outside 0 to 3 ends up here and expects a SellerVM and a String.
				return WishlistFragment.onSellerClick(this.fragment, (SellerVM) obj, (String) obj2);
		}
	}
}
