package com.g2a.plus_feature;

/**
 * Drawable resource IDs; pass each one to a resource lookup. An ID unknown to the packaged
 * resources throws Resources.NotFoundException.
 */
public abstract class R$drawable {
    public static final int ic_cart_error_toast;
    public static final int ic_check_in_circle_green;
    public static final int ic_plus_better;
    public static final int ic_plus_coins;
    public static final int ic_plus_dolar;
    public static final int ic_plus_gamepad;
    public static final int ic_plus_headset;
    public static final int ic_plus_newsletter;
    public static final int ic_plus_points;
    public static final int ic_rounded_chevron_down_white90;
    public static final int ic_rounded_chevron_up_white90;

    static {
        ic_cart_error_toast = 2131232540;
        ic_check_in_circle_green = 2131232546;
        ic_plus_better = 2131232747;
        ic_plus_coins = 2131232748;
        ic_plus_dolar = 2131232750;
        ic_plus_gamepad = 2131232751;
        ic_plus_headset = 2131232752;
        ic_plus_newsletter = 2131232755;
        ic_plus_points = 2131232756;
        ic_rounded_chevron_down_white90 = 2131232772;
        ic_rounded_chevron_up_white90 = 2131232773;
    }
}
