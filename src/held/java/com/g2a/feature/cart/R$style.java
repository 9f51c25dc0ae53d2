package com.g2a.feature.cart;

/**
 * Field names replace dots with underscores, so AppTheme_Dark_BottomSheetRounded_black refers to
 * the style AppTheme.Dark.BottomSheetRounded.black.
 */
public abstract class R$style {
    public static final int AppTheme_Dark_BottomSheetRounded_KeyboardBelowView = 2132082730;
    public static final int AppTheme_Dark_BottomSheetRounded_black = 2132082731;
    public static final int TranslucentDialog = 2132083581;
}
