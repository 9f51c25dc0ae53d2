package com.g2a.feature.search;

/**
 * String resource identifiers for labels and messages on the search and filter screens.
 */
public abstract class R$string {
    /**
     * The one, few, many and other suffixes are plural categories; each category is a separate
     * string resource here, so the right one has to be picked by count.
     */
    public static final int cart_product_products_few = 2132017492;

    public static final int cart_product_products_many = 2132017493;

    public static final int cart_product_products_one = 2132017494;

    public static final int cart_product_products_other = 2132017495;

    public static final int filters_activation_country = 2132017722;

    public static final int filters_availability = 2132017723;

    public static final int filters_back_to_all_categories = 2132017724;

    public static final int filters_back_to_category = 2132017725;

    public static final int filters_category_title = 2132017727;

    /**
     * Message for a price range the filters screen rejects as invalid.
     */
    public static final int filters_error_invalid_prices_range = 2132017729;

    public static final int filters_in_stock = 2132017731;

    public static final int filters_more_options = 2132017733;

    public static final int filters_section_title_price = 2132017739;

    public static final int filters_section_title_sorting = 2132017740;

    public static final int filters_show_results_few = 2132017742;

    public static final int filters_show_results_many = 2132017743;

    public static final int filters_show_results_one = 2132017744;

    public static final int filters_show_results_other = 2132017745;

    public static final int search_main_recent_searches = 2132018636;
  }
