/*
 * Dispatches clicks to one of four static WishlistFragment handlers, chosen by a selector fixed at
 * construction, and passes along the fragment and the clicked view.
 */
package com.g2a.feature.wishlist_feature.ui;

import android.view.View;

public final class WishlistFragmentClickListener implements View.OnClickListener {
	public final int selector;
	public final WishlistFragment fragment;

	public WishlistFragmentClickListener(WishlistFragment wishlistFragment, int i10) {
		this.selector = i10;
		this.fragment = wishlistFragment;
	}

	@Override
	public final void onClick(View view) {
		switch (this.selector) {
			case 0:
				WishlistFragment.onMoreImageViewClick(this.fragment, view);
				return;
			case 1:
				WishlistFragment.onCloseEditImageViewClick(this.fragment, view);
				return;
			case 2:
				WishlistFragment.onListViewSwitchClick(this.fragment, view);
				return;
			// Selector 3 and any other value not matched above fall through to the retry handler.
			default:
				WishlistFragment.onErrorRetryClick(this.fragment, view);
				return;
		}
	}
}
