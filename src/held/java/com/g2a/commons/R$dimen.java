package com.g2a.commons;

/**
 * Each field is a dimension resource ID, read with Resources.getDimension.
 */
public abstract class R$dimen {
    public static final int card_product_image_corners_radius = 2131165280;
    public static final int image_view_blur = 2131165439;
}
