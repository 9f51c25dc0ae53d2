package com.g2a.feature.cart;

/**
 * String ids. The field value is not the text, so resolve it through getString before showing it.
 */
public abstract class R$string {
    public static final int cart_automatic_discount_applied_info_1 = 2132017377;
    public static final int cart_automatic_discount_applied_info_2 = 2132017378;
    public static final int cart_automatic_discount_requirements_info_1 = 2132017386;
    public static final int cart_automatic_discount_requirements_info_2 = 2132017387;
    public static final int cart_automatic_discount_requirements_info_3 = 2132017388;
    public static final int cart_discount_code_added_success_title = 2132017406;
    public static final int cart_error_cart_updated_desc = 2132017423;
    public static final int cart_error_cart_updated_title = 2132017424;
    /**
     * The too-many-items message is spread over four part ids plus a title id. Resolving one id
     * gives only that part.
     */
    public static final int cart_error_too_many_items_part1 = 2132017449;
    public static final int cart_error_too_many_items_part2 = 2132017450;
    public static final int cart_error_too_many_items_part3 = 2132017451;
    public static final int cart_error_too_many_items_part4 = 2132017452;
    public static final int cart_error_too_many_items_title = 2132017453;
    public static final int cart_gift_single_copy_description = 2132017457;
    public static final int cart_gift_single_copy_title = 2132017458;
    public static final int cart_go_to_payment = 2132017459;
    public static final int cart_item_plus_points_you_will_get = 2132017467;
    public static final int cart_item_using_plus_points = 2132017468;
    public static final int cart_join_free_plus_info_1 = 2132017470;
    public static final int cart_join_free_plus_info_2 = 2132017471;
    public static final int cart_join_free_plus_privacy_policy = 2132017472;
    public static final int cart_join_free_plus_privacy_policy_agreement = 2132017473;
    public static final int cart_join_free_plus_show_less = 2132017474;
    public static final int cart_join_free_plus_show_more = 2132017475;
    public static final int cart_join_free_plus_title_alternative = 2132017479;
    public static final int cart_join_free_success_toast_message = 2132017480;
    public static final int cart_my_cart = 2132017483;
    public static final int cart_plus_points = 2132017488;
    public static final int cart_product_badge_preorder = 2132017489;
    public static final int cart_product_discount_applied_badge = 2132017490;
    public static final int cart_product_item_seller_label = 2132017491;
    /**
     * Only the "few" form exists for this key. Resolving it always gives that wording, whatever
     * the count.
     */
    public static final int cart_product_products_few = 2132017492;
    public static final int cart_progressive_discount_add_value = 2132017499;
    /**
     * The one, few, many and other forms are four separate string ids, not one plurals resource.
     * The reading code must choose the form itself, because Resources.getQuantityString cannot
     * select among them.
     */
    public static final int cart_progressive_discount_items_few = 2132017500;
    public static final int cart_progressive_discount_items_many = 2132017501;
    public static final int cart_progressive_discount_items_one = 2132017502;
    public static final int cart_progressive_discount_items_other = 2132017503;
    public static final int cart_progressive_discount_value_descripton = 2132017505;
    public static final int cart_progressive_discout_add = 2132017506;
    public static final int cart_summary_for_this_order = 2132017517;
    public static final int cart_summary_pay_with_points = 2132017518;
    public static final int cart_summary_pay_with_points_inactive = 2132017519;
    public static final int cart_summary_pay_with_points_of = 2132017520;
    public static final int cart_transaction_failed = 2132017525;
    public static final int cart_update_info = 2132017527;
    public static final int cart_update_title = 2132017529;
    public static final int cart_you_save_with_plus_part_2 = 2132017540;
    public static final int cart_your_cart_is_empty = 2132017541;
    public static final int cart_your_cart_is_empty_description = 2132017542;
    public static final int common_continue_text = 2132017586;
    public static final int common_error_subtitle = 2132017593;
    public static final int common_no_internet = 2132017611;
    public static final int common_try_again = 2132017625;
    public static final int payment_blik_button_text = 2132018262;
    public static final int payment_blik_code_too_short_error = 2132018264;
    public static final int payment_blik_info = 2132018269;
    public static final int payment_other_cards = 2132018278;
    public static final int plus_cart_safe_extra = 2132018346;
    public static final int plus_cart_with = 2132018347;
    public static final int product_page_bundle_discount_badge = 2132018452;
}
