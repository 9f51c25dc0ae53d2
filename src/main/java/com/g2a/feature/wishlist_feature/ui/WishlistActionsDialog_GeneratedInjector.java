/*
 * Declares the method a component calls to inject dependencies into a WishlistActionsDialog.
 */
package com.g2a.feature.wishlist_feature.ui;

public interface WishlistActionsDialog_GeneratedInjector {
  void injectWishlistActionsDialog(WishlistActionsDialog wishlistActionsDialog);
}
