package com.g2a.feature.wishlist_feature;

/**
 * These are plain strings, one per plural category, so callers pick the variant for a count
 * themselves.
 */
public abstract class R$string {
  public static final int cart_product_products_few = 0x7f140154;

  public static final int cart_product_products_many = 0x7f140155;

  public static final int cart_product_products_one = 0x7f140156;

  public static final int cart_product_products_other = 0x7f140157;

  public static final int wishlist_select = 0x7f140660;

  public static final int wishlist_title = 0x7f140663;
}
