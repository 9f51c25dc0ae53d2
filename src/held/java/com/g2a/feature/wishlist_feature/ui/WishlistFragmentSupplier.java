/*
 * Wraps a no-argument call on one WishlistFragment as a Function0, with the handler chosen by a
 * selector fixed at construction and the result being whatever that handler returns.
 */
package com.g2a.feature.wishlist_feature.ui;

import kotlin.jvm.functions.Function0;

public final class WishlistFragmentSupplier implements Function0 {
	public final int selector;
	public final WishlistFragment fragment;

	public WishlistFragmentSupplier(WishlistFragment wishlistFragment, int i10) {
		this.selector = i10;
		this.fragment = wishlistFragment;
	}

	@Override
	public final Object invoke() {
		switch (this.selector) {
			case 0:
				return WishlistFragment.onRetryLoadProducts(this.fragment);
			case 1:
				// Case 1 returns whatever createWishlistAdapter returns, on every invoke.
				return WishlistFragment.createWishlistAdapter(this.fragment);
			case 2:
				return WishlistFragment.onNonInstantInfoClick(this.fragment);
			default:
				return WishlistFragment.onLeaveOffersScreen(this.fragment);
		}
	}
}
