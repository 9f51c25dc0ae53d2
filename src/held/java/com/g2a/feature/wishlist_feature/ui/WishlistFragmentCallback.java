/*
 * Turns one WishlistFragment and a selector into a one-argument function that casts its input to
 * the type the chosen case expects and forwards it to one of fourteen static WishlistFragment
 * handlers. The function's result is whatever that handler returns. A mismatched input type fails
 * with ClassCastException, and only when invoke is called.
 */
package com.g2a.feature.wishlist_feature.ui;

import com.g2a.commons.model.offers.ProductOfferAuctionLabeled;
import com.g2a.commons.model.offers.ProductOffers;
import com.g2a.feature.wishlist_feature.adapter.WishlistAdapter;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class WishlistFragmentCallback implements Function1 {
	public final int selector;
	public final WishlistFragment fragment;

	public WishlistFragmentCallback(WishlistFragment wishlistFragment, int i10) {
		this.selector = i10;
		this.fragment = wishlistFragment;
	}

	@Override
	public final Object invoke(Object obj) {
		switch (this.selector) {
			case 0:
				return WishlistFragment.onLastSearchedProductsChanged(this.fragment, (List) obj);
			case 1:
				return WishlistFragment.onWishlistViewTypeChanged(this.fragment, (WishlistAdapter.SearchViewType) obj);
			case 2:
				// Cases 2 and 6 pass the Boolean boxed, so their handlers can receive null; cases
				// 4, 8, 9 and the default unbox it and throw NullPointerException on null.
				return WishlistFragment.onWishlistLoadingChanged(this.fragment, (Boolean) obj);
			case 3:
				// The input is cast to Void, so null is the only value that passes this cast.
				return WishlistFragment.onSplashScreenEnd(this.fragment, (Void) obj);
			case 4:
				return WishlistFragment.onDlcsRequested(this.fragment, ((Boolean) obj).booleanValue());
			case 5:
				return WishlistFragment.onOffersCartError(this.fragment, (Throwable) obj);
			case 6:
				return WishlistFragment.onCartProgressChanged(this.fragment, (Boolean) obj);
			case 7:
				return WishlistFragment.onOffersLoaded(this.fragment, (ProductOffers) obj);
			case 8:
				return WishlistFragment.onIsProductAddedChanged(this.fragment, ((Boolean) obj).booleanValue());
			case 9:
				return WishlistFragment.onOfferPlusCheckedChanged(this.fragment, ((Boolean) obj).booleanValue());
			case 10:
				return WishlistFragment.onSteamAccountInfoRequested(this.fragment, (ProductOfferAuctionLabeled) obj);
			case 11:
				return WishlistFragment.onSponsoredLabelRequested(this.fragment, (ProductOfferAuctionLabeled) obj);
			case 12:
				return WishlistFragment.onWishlistIdChanged(this.fragment, (String) obj);
			// Selector 13 and every other value not listed above reach this branch.
			default:
				return WishlistFragment.onEmptyListVisibilityChanged(this.fragment, ((Boolean) obj).booleanValue());
		}
	}
}
