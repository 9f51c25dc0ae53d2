package com.g2a.feature.wishlist_feature;

/**
 * fragment_wishlist is the layout FragmentWishlistBinding.inflate inflates.
 */
public abstract class R$layout {
  public static final int fragment_wishlist = 0x7f0d00c9;

  public static final int last_searched_products_item = 0x7f0d0117;

  public static final int wishlist_actions_dialog = 0x7f0d020a;

  public static final int wishlist_horizontal_item = 0x7f0d020b;

  public static final int wishlist_vertical_item = 0x7f0d020c;
}
