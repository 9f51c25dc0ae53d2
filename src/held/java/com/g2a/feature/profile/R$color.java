package com.g2a.feature.profile;

/**
 * Color resource ids. Being static final ints, their values are copied into callers at build time,
 * so refer to them by name.
 */
public abstract class R$color {
    public static final int white_70 = 2131100632;
    public static final int green_plus_points_history_value = 2131099815;
    public static final int white = 2131100627;
    public static final int grey_plus_points_history_status = 2131099825;
    public static final int green_400 = 2131099811;
    public static final int purple_400 = 2131100550;
    public static final int purple_300 = 2131100549;
}
