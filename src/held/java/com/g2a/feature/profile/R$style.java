package com.g2a.feature.profile;

public abstract class R$style {
    /**
     * The underscores stand for the dots in the style's resource name.
     */
    public static final int AppTheme_Dark_BottomSheetRounded_KeyboardBelowView = 2132082730;
}
