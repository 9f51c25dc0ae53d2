package com.g2a.feature.cart;

/**
 * Each value is a color resource id, not an ARGB color. black_20 is 2131099692, so resolve it
 * through the resources before drawing with it.
 */
public abstract class R$color {
    public static final int black_20 = 2131099692;
    public static final int blue_400 = 2131099702;
    public static final int blue_400_50 = 2131099705;
    public static final int discount_background = 2131099791;
    public static final int green_300 = 2131099810;
    public static final int purple_300 = 2131100549;
    public static final int red_300 = 2131100553;
    public static final int soft_error = 2131100577;
    public static final int white_70 = 2131100632;
    public static final int white_90 = 2131100633;
}
