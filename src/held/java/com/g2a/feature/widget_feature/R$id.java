package com.g2a.feature.widget_feature;

/**
 * Each constant must equal the android:id of a view in this module's layouts, because the binding
 * classes look views up by these values. These are compile-time constants, so classes using them
 * hold copied values and must be recompiled when a value changes.
 */
public abstract class R$id {
    public static final int dialogFragmentWidgetCloseButton = 0x7f0a029b;
    public static final int dialogFragmentWidgetCloseImageButton = 0x7f0a029c;
    public static final int dialogFragmentWidgetDescText = 0x7f0a029d;
    public static final int dialogFragmentWidgetImageView = 0x7f0a029e;
    public static final int dialogFragmentWidgetInstructionsDescText = 0x7f0a029f;
    public static final int dialogFragmentWidgetInstructionsFirstStepView = 0x7f0a02a0;
    public static final int dialogFragmentWidgetInstructionsImageView = 0x7f0a02a1;
    public static final int dialogFragmentWidgetInstructionsNextButton = 0x7f0a02a2;
    public static final int dialogFragmentWidgetInstructionsSecondStepView = 0x7f0a02a3;
    public static final int dialogFragmentWidgetInstructionsSkipText = 0x7f0a02a4;
    public static final int dialogFragmentWidgetInstructionsStepInfoText = 0x7f0a02a5;
    public static final int dialogFragmentWidgetInstructionsStepperContainer = 0x7f0a02a6;
    public static final int dialogFragmentWidgetInstructionsThirdStepView = 0x7f0a02a7;
    public static final int dialogFragmentWidgetShowInstructionsButton = 0x7f0a02a8;
    public static final int dialogFragmentWidgetTitleText = 0x7f0a02a9;
    public static final int widgetBasePriceText = 0x7f0a0ac5;
    public static final int widgetContainer = 0x7f0a0ac6;
    public static final int widgetCoverImage = 0x7f0a0ac7;
    public static final int widgetDiscountBadgeBackground = 0x7f0a0ac8;
    public static final int widgetDiscountBadgeText = 0x7f0a0ac9;
    public static final int widgetDiscountBadgeView = 0x7f0a0aca;
    public static final int widgetPriceText = 0x7f0a0acc;
    public static final int widgetProductTitleText = 0x7f0a0acd;
}
