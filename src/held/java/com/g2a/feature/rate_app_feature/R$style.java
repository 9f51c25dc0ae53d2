package com.g2a.feature.rate_app_feature;

public abstract class R$style {
    /**
     * Style resource ID. The value is only a lookup key for the named style.
     */
    public static final int AppTheme_Dark_BottomSheetRounded_KeyboardBelowView = 2132082730;
}
