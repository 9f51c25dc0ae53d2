/*
 * Forwards clicks to static WishlistFragment handlers together with the fragment's layout binding
 * and the fragment itself, so a handler can reach both the views and the fragment state: selector
 * 0 runs the delete-icon handler and any other value runs the select-all handler.
 */
package com.g2a.feature.wishlist_feature.ui;

import android.view.View;

import com.g2a.feature.wishlist_feature.databinding.FragmentWishlistBinding;

public final class WishlistBindingClickListener implements View.OnClickListener {
	public final int selector;
	public final FragmentWishlistBinding binding;
	public final WishlistFragment fragment;

	/**
	 * Both references stay held for the listener's lifetime, and the clicked view from onClick is
	 * passed on next to them.
	 */
	public WishlistBindingClickListener(FragmentWishlistBinding fragmentWishlistBinding, WishlistFragment wishlistFragment, int i10) {
		this.selector = i10;
		this.binding = fragmentWishlistBinding;
		this.fragment = wishlistFragment;
	}

	@Override
	public final void onClick(View view) {
		switch (this.selector) {
			case 0:
				WishlistFragment.onDeleteImageViewClick(this.binding, this.fragment, view);
				return;
			default:
				WishlistFragment.onSelectAllClick(this.binding, this.fragment, view);
				return;
		}
	}
}
