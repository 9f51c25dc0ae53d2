package com.g2a.feature.product_variants_feature;

/**
 * Style ids; a changed value only reaches callers after they are recompiled.
 */
public abstract class R$style {
    public static final int TranslucentDialog = 2132083581;
    public static final int AppTheme_Dark_BottomSheetRounded_KeyboardBelowView = 2132082730;
}
