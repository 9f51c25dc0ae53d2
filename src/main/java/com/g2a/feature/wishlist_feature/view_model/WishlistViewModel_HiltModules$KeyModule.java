/*
 * Supplies a constant true flag through provide(), with no inputs or state.
 */
package com.g2a.feature.wishlist_feature.view_model;

public abstract class WishlistViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
