/*
 * Holds paging, app, sort and free-form filter values for an auction query and turns them into a
 * string parameter map. getParameterMap writes the fixed fields first and the filters map after
 * them, so a filter key equal to a fixed key wins, then fills in missing ends of the price and
 * wear ranges. advancePage moves offset between requests, and getFilterCount reports how many user
 * filters are set.
 */
package com.g2a.marketplace.models.auction_filter;

import com.g2a.marketplace.managers.CurrencyManager;
import com.g2a.marketplace.views.pipe.products.filter.factory.FilterItemFactory;

import java.beans.ConstructorProperties;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"rowsPerPage", "offset", "appId", "sort"})))
@ToString @Builder
public class AuctionFilter implements Serializable {
    public static final int MAX_PRICE = 3000;

    public final Map<String, String> filters = new HashMap<>(10);

    private final Integer rowsPerPage;
    /** Item offset, advanced by rowsPerPage for each page. */
    @Setter private Integer offset;
    @Setter private Integer appId;
    @Setter private SortMode sort;

    public Map<String, String> getParameterMap(final CurrencyManager currencyManager) {
        final Map<String, String> map = new HashMap<>(16);
        addToMap(map, FilterItemFactory.OFFSET, offset);
        addToMap(map, FilterItemFactory.ROWS_PER_PAGE, rowsPerPage);
        addToMap(map, FilterItemFactory.APP_ID, appId);
        addToMap(map, FilterItemFactory.SORT, sort != null ? String.valueOf(sort.value) : null);
        for (final Map.Entry<String, String> e : filters.entrySet()) {
            addToMap(map, e.getKey(), e.getValue());
        }

        final String priceMax = map.get(FilterItemFactory.PRICE_MAX);
        final String priceMin = map.get(FilterItemFactory.PRICE_MIN);
        // Once either price bound is set, both are sent. A given bound is parsed as an integer,
        // converted by currencyManager and formatted with two decimals under Locale.US, so the
        // separator is a dot. A missing minimum becomes "0" and a missing maximum becomes 3000,
        // unconverted. Example: only PRICE_MAX "50" yields PRICE_MIN "0" and PRICE_MAX
        // convertPrice(50) in two decimals.
        if (priceMax != null || priceMin != null) {
            final Locale usLocale = Locale.US;
            map.put(FilterItemFactory.PRICE_MIN, priceMin != null ? String.format(usLocale, "%.2f", currencyManager.convertPrice(Integer.valueOf(priceMin))) : "0");
            map.put(FilterItemFactory.PRICE_MAX, priceMax != null ? String.format(usLocale, "%.2f", currencyManager.convertPrice(Integer.valueOf(priceMax))) : String.valueOf(MAX_PRICE));
        }
        final String wearMin = map.get(FilterItemFactory.WEAR_MIN);
        final String wearMax = map.get(FilterItemFactory.WEAR_MAX);
        // Wear bounds pass through unchanged; a missing one defaults to "0" or "100".
        if (wearMax != null || wearMin != null) {
            map.put(FilterItemFactory.WEAR_MIN, wearMin == null ? "0" : wearMin);
            map.put(FilterItemFactory.WEAR_MAX, wearMax == null ? "100" : wearMax);
        }

        return map;
    }

    private void addToMap(final Map<String, String> map, final String key, final Integer value) {
        if (value != null)
            map.put(key, String.valueOf(value));
    }

    private void addToMap(final Map<String, String> map, final String key, final String value) {
        if (value != null)
            map.put(key, value);
    }

    public void advancePage() {
        // Both Integers are unboxed, so offset and rowsPerPage must be non-null; offset 0 with 20
        // rows per page becomes 20.
        offset += rowsPerPage;
    }

    public int getFilterCount() {
        // Example: keys PRICE_MIN, PRICE_MAX and WEAR_MIN give 3 - 1 = 2.
        int s = filters.size();
        // paired keys count as a single filter
        if (filters.containsKey(FilterItemFactory.PRICE_MIN) && filters.containsKey(FilterItemFactory.PRICE_MAX)) --s;
        if (filters.containsKey(FilterItemFactory.WEAR_MIN) && filters.containsKey(FilterItemFactory.WEAR_MAX)) --s;
        // This pair is merged only when appId is 730, the SteamApp.COUNTER_STRIKE value; appId is
        // unboxed only when both keys exist, so it must then be non-null.
        if (filters.containsKey(FilterItemFactory.CS_PAIRED_FIRST) && filters.containsKey(FilterItemFactory.CS_PAIRED_SECOND) && appId == 730) --s;
        return s;
    }

    // Copies the given entries into the final map instead of keeping the caller's map.
    public void setFilters(Map<String, String> filters) {
        this.filters.clear();
        this.filters.putAll(filters);
    }

    public void clearFilters() {
        filters.clear();
    }
}
