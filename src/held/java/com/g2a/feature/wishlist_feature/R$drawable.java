package com.g2a.feature.wishlist_feature;

/**
 * Drawable IDs can change between builds, so store names, never raw values.
 */
public abstract class R$drawable {
  public static final int ic_grid = 0x7f08076e;

  public static final int ic_list = 0x7f080786;

  public static final int ic_placeholder_s = 0x7f0807e8;
}
