/*
 * Holds the same wishlist view model class name as a key string, for the provide side.
 */
package com.g2a.feature.wishlist_feature.view_model;

public abstract class WishlistViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.g2a.feature.wishlist_feature.view_model.WishlistViewModel";
}
