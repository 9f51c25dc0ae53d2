package com.g2a.feature.search;

/**
 * Layout resource identifiers; each one is inflated as a whole screen or as a single list row.
 */
public abstract class R$layout {
    public static final int filter_attributes_container_item = 2131558557;

    public static final int filter_category_container_recycler_item = 2131558558;

    public static final int filter_category_recycler_item = 2131558559;

    /**
     * Single chip layout for one active filter, added to the chip groups at run time.
     */
    public static final int filter_chip = 2131558560;

    public static final int filter_facet_recycler_item = 2131558561;

    public static final int filter_price_recycler_item = 2131558563;

    public static final int filter_show_available_products_for_item = 2131558564;

    public static final int filter_sorting_container_recycler_item = 2131558565;

    public static final int filter_sorting_recycler_item = 2131558566;

    public static final int filter_tag_container_recycler_item = 2131558567;

    public static final int filter_tag_recycler_item = 2131558568;

    public static final int fragment_filters = 2131558573;

    public static final int fragment_product_list = 2131558592;

    public static final int fragment_search = 2131558598;

    public static final int fragment_search_list = 2131558599;

    /**
     * Product list and search result rows each come in a horizontal and a vertical layout, one for
     * each list or grid view mode.
     */
    public static final int product_list_horizontal_item = 2131558801;

    public static final int product_list_vertical_item = 2131558802;

    public static final int recent_search_recycler_item = 2131558817;

    public static final int search_result_horizontal_item = 2131558838;

    public static final int search_result_vertical_item = 2131558839;

    public static final int search_segment_element_recycler_item = 2131558840;

    public static final int search_segment_recycler_item = 2131558841;
  }
