package com.g2a.feature.product_variants_feature;

/**
 * Resource ids are compile-time constants, so callers compiled against them keep the old value
 * until rebuilt.
 */
public abstract class R$color {
    public static final int green_400 = 2131099811;
    public static final int red_300 = 2131100553;
    public static final int white_20 = 2131100629;
    public static final int white_90 = 2131100633;
    public static final int white_70 = 2131100632;
    public static final int white_50 = 2131100631;
}
