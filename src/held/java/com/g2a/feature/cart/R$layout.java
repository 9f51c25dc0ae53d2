package com.g2a.feature.cart;

/**
 * Layout ids for inflation. Each starts 0x7F0D in hex: bundle_dialog is 2131558447 = 0x7F0D002F.
 * An R$id value passed where a layout id is wanted still compiles, since both are plain int, but
 * inflation then fails at run time.
 */
public abstract class R$layout {
    public static final int bundle_dialog = 2131558447;
    public static final int carousel_single_item = 2131558450;
    public static final int carousel_unibox_single_item = 2131558451;
    public static final int cart_automatic_discount_item = 2131558453;
    public static final int cart_bundle_item = 2131558456;
    public static final int cart_bundle_product_item = 2131558457;
    public static final int cart_coupon_code_item = 2131558458;
    public static final int cart_item_carousel = 2131558459;
    public static final int cart_plus_free_program_item = 2131558466;
    public static final int cart_plus_item = 2131558467;
    public static final int cart_product_container_item = 2131558469;
    public static final int cart_product_item = 2131558471;
    public static final int cart_product_unavailable_item = 2131558472;
    public static final int cart_progressive_discount_item = 2131558473;
    public static final int confirm_blik_dialog_fragment = 2131558483;
    public static final int coupon_code_dialog = 2131558489;
    public static final int dialog_fragment_coupon_code_info = 2131558516;
    public static final int dialog_fragment_payment_fee_info = 2131558524;
    public static final int dialog_fragment_plus_free_info = 2131558526;
    public static final int dialog_fragment_plus_info = 2131558527;
    public static final int fragment_cart = 2131558571;
    public static final int give_as_a_gift_fragment = 2131558607;
    public static final int give_as_a_gift_image_template_item = 2131558608;
    public static final int payment_item = 2131558791;
    public static final int payment_list_dialog = 2131558792;
    public static final int payment_phone_verification = 2131558793;
    public static final int payment_token_enter = 2131558794;
    public static final int waiting_for_payment_fragment = 2131558919;
}
