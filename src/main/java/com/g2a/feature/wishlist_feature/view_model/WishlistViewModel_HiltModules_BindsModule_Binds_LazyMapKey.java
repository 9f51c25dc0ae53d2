/*
 * Holds the wishlist view model's fully qualified class name as a key string.
 */
package com.g2a.feature.wishlist_feature.view_model;

public abstract class WishlistViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.g2a.feature.wishlist_feature.view_model.WishlistViewModel";
}
