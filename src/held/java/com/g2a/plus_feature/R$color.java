package com.g2a.plus_feature;

/**
 * Values are Android resource IDs to resolve through Resources, not color values.
 */
public abstract class R$color {
    public static final int bg_color;
    public static final int blue_400;
    public static final int plus_accent;
    public static final int red_300;
    public static final int white;
    public static final int white_70;

    static {
        bg_color = 2131099686;
        blue_400 = 2131099702;
        plus_accent = 2131100499;
        red_300 = 2131100553;
        white = 2131100627;
        white_70 = 2131100632;
    }
}
