package com.g2a.feature.cart;

/**
 * In hex every drawable id here starts 0x7F08: background_coupon_code_badge is 2131232152 =
 * 0x7F080598. An id of another type has a different second byte but still compiles where a
 * drawable id is expected.
 */
public abstract class R$drawable {
    public static final int background_coupon_code_badge = 2131232152;
    public static final int background_discount_badge = 2131232153;
    public static final int background_plus_discount_badge = 2131232170;
    public static final int background_plus_points_badge = 2131232171;
    public static final int background_radius8_black10 = 2131232181;
    public static final int edittext_error_rounded_bg = 2131232352;
    public static final int edittext_rounded_bg = 2131232353;
    public static final int gray_dashed_border = 2131232481;
    public static final int ic_cart_error_toast = 2131232540;
    public static final int ic_check_in_circle_green = 2131232546;
    public static final int ic_green_shape_check = 2131232621;
    public static final int ic_lock = 2131232647;
    public static final int ic_placeholder_s = 2131232744;
    public static final int mastercard_icon = 2131232900;
    public static final int visa_icon = 2131233154;
}
