package com.g2a.feature.offers_feature;

/**
 * Dimension resource ids; use them for resource lookup, never as pixel values.
 */
public abstract class R$dimen {
  public static final int card_product_image_corners_radius = 2131165280;

  public static final int divider_size = 2131165369;
}
