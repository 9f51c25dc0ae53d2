/*
 * Lists the sort orders offered for auction results, each pairing the numeric code AuctionFilter
 * sends as its sort parameter with a string resource for its label.
 */
package com.g2a.marketplace.models.auction_filter;

import com.g2a.marketplace.R;

public enum SortMode {
    NAME_FIRST(111, R.string.sort_name_az),
    NAME_LAST(112, R.string.sort_name_za),

    PRICE_LOWEST(131, R.string.sort_price_lowest),
    PRICE_HIGHEST(132, R.string.sort_price_highest),

    POPULARITY_HIGHEST(141, R.string.sort_popular_most),
    POPULARITY_LOWEST(142, R.string.sort_popular_least),

    DATE_RECENT(151, R.string.sort_date_recent),
    DATE_OLDEST(152, R.string.sort_date_oldest),

    DISCOUNT_HIGHEST(161, R.string.sort_discount_highest),
    DISCOUNT_LOWEST(162, R.string.sort_discount_lowest),

    COUNT_STICKERS_MOST(171, R.string.sort_stickers_high),
    COUNT_STICKERS_LEAST(172, R.string.sort_stickers_low),

    WEAR_MOST(181, R.string.sort_wear_highest),
    WEAR_LEAST(182, R.string.sort_wear_lowest);

    public final int value;
    public final int nameRes;
    public boolean showDivider;

    SortMode(int value, int nameRes) {
        this.value = value;
        this.nameRes = nameRes;
    }

    /**
     * Sets mutable state on a shared enum constant, so the flag changes for every holder of that
     * constant; the call returns the same constant for chaining.
     */
    public final SortMode withDivider(final boolean showDivider) {
        this.showDivider = showDivider;
        return this;
    }
}
