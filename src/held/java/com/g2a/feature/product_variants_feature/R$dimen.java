package com.g2a.feature.product_variants_feature;

/**
 * Id of the dimension, not a pixel size; resolve it through Resources to get the actual value.
 */
public abstract class R$dimen {
    public static final int card_view_corners_radius = 2131165281;
}
