package com.g2a.feature.cart;

/**
 * These values are dimension ids, not pixel sizes. Read them through Resources before using one as
 * a radius or an elevation.
 */
public abstract class R$dimen {
    public static final int card_product_image_corners_radius = 2131165280;
    public static final int cart_checkout_view_elevation = 2131165285;
    public static final int divider_size = 2131165369;
}
