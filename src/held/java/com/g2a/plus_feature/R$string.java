package com.g2a.plus_feature;

/**
 * String resource IDs, resolved with getString. The shown values run consecutively, but code must
 * not rely on that and should refer to each field by name.
 */
public abstract class R$string {
    public static final int cart_join_free_plus_privacy_policy_agreement;
    public static final int cart_join_free_plus_show_less;
    public static final int cart_join_free_plus_show_more;
    public static final int cart_join_free_success_toast_message;
    public static final int common_error_subtitle;
    public static final int plus_lp_faq_title;
    /**
     * There are three free benefits and four premium benefits. Code that lists them must name each
     * field rather than add an offset to benefit_1's ID.
     */
    public static final int plus_lp_free_benefit_1;
    public static final int plus_lp_free_benefit_2;
    public static final int plus_lp_free_benefit_3;
    public static final int plus_lp_free_join_button;
    public static final int plus_lp_free_join_subtitle;
    public static final int plus_lp_premium_benefit_1;
    public static final int plus_lp_premium_benefit_2;
    public static final int plus_lp_premium_benefit_3;
    public static final int plus_lp_premium_benefit_4;
    public static final int plus_lp_suffix_active;

    static {
        cart_join_free_plus_privacy_policy_agreement = 2132017473;
        cart_join_free_plus_show_less = 2132017474;
        cart_join_free_plus_show_more = 2132017475;
        cart_join_free_success_toast_message = 2132017480;
        common_error_subtitle = 2132017593;
        plus_lp_faq_title = 2132018357;
        plus_lp_free_benefit_1 = 2132018358;
        plus_lp_free_benefit_2 = 2132018359;
        plus_lp_free_benefit_3 = 2132018360;
        plus_lp_free_join_button = 2132018361;
        plus_lp_free_join_subtitle = 2132018362;
        plus_lp_premium_benefit_1 = 2132018363;
        plus_lp_premium_benefit_2 = 2132018364;
        plus_lp_premium_benefit_3 = 2132018365;
        plus_lp_premium_benefit_4 = 2132018366;
        plus_lp_suffix_active = 2132018367;
    }
}
