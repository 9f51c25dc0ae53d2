/*
 * Declares the method a component calls to inject dependencies into a WishlistFragment.
 */
package com.g2a.feature.wishlist_feature.ui;

public interface WishlistFragment_GeneratedInjector {
  void injectWishlistFragment(WishlistFragment wishlistFragment);
}
