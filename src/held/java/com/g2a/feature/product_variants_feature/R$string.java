package com.g2a.feature.product_variants_feature;

/**
 * String ids; resolve them through getString so the text for the current locale is used.
 */
public abstract class R$string {
    public static final int variants_can_activate = 2132018739;
    public static final int variants_cannot_activate = 2132018740;
    public static final int activation_country_title = 2132017183;
    public static final int cart_error_default_title = 2132017428;
    public static final int product_page_attributes_region = 2132018448;
    public static final int profile_currency_title = 2132018516;
}
