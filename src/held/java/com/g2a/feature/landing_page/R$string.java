package com.g2a.feature.landing_page;

/**
 * String ids used by the landing page. Change the text in resources; these numbers must match the
 * packaged table.
 */
public abstract class R$string {
    public static final int copied_to_clipboard=2132017646;
    public static final int home_categories_title=2132017809;
    public static final int home_cheap_title=2132017810;
    public static final int home_deal_of_the_day=2132017812;
    public static final int home_happy_hours_not_notified=2132017830;
    public static final int home_happy_hours_notified=2132017833;
    public static final int product_listing_sale_is_over_title=2132018435;
    public static final int wishlist_title=2132018787;
  }
