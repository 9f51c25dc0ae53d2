package com.g2a.feature.widget_feature;

/**
 * Each binding's inflate() loads its layout by these ids.
 */
public abstract class R$layout {
    public static final int dialog_fragment_widget = 0x7f0d0086;
    public static final int dialog_fragment_widget_instructions = 0x7f0d0087;
    public static final int widget_happy_hours = 0x7f0d0209;
}
