package com.g2a.feature.wishlist_feature;

/**
 * Build-assigned resource IDs; read values through Resources and never persist numbers.
 */
public abstract class R$dimen {
  public static final int card_product_image_corners_radius = 0x7f070060;

  public static final int divider_size = 0x7f0700b9;
}
