/*
 * Holds the filter, paging and sorting options of a promotions listing query; the setters write
 * the public fields. fromJson builds one from a JSON string. Gson first parses the text into a
 * generic map, then only keys whose values have the expected JSON type are copied over, and the
 * rest keep their defaults. List and sort entries become enum values, and entries that do not
 * resolve are dropped. Any exception during parsing is printed and yields a query with all
 * defaults.
 */
package com.ixlera.sdk.promotions.model.promotion;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixlera.sdk.core.types.enums.ApiQuerySortingOrder;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PromotionsApiQuery {

    public List<PromotionStatus> statuses;
    /**
     * These defaults stay in place when fromJson finds the key missing or holding a value of
     * another JSON type.
     */
    public int limit = 100;
    public int page = 1;
    /**
     * Null unless set; fromJson stores it only when at least one entry resolves, filled in the
     * parsed map's iteration order.
     */
    public LinkedHashMap<PromotionSortingKey, ApiQuerySortingOrder> sortParameters;
    public boolean includeMeta = false;
    public boolean checkGlobalActivationLimits = true;
    public boolean includeVouchers = false;
    public boolean presentOnly = true;
    public List<PromotionType> types;

    public PromotionsApiQuery() {}

    public void setCheckGlobalActivationLimits(boolean checkGlobalActivationLimits) {
        this.checkGlobalActivationLimits = checkGlobalActivationLimits;
    }

    public void setIncludeMeta(boolean includeMeta) {
        this.includeMeta = includeMeta;
    }

    public void setIncludeVouchers(boolean includeVouchers) {
        this.includeVouchers = includeVouchers;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPresentOnly(boolean presentOnly) {
        this.presentOnly = presentOnly;
    }

    public void setSortParameters(LinkedHashMap<PromotionSortingKey, ApiQuerySortingOrder> sortParameters) {
        this.sortParameters = sortParameters;
    }

    public void setStatuses(List<PromotionStatus> statuses) {
        this.statuses = statuses;
    }

    public void setTypes(List<PromotionType> types) {
        this.types = types;
    }

    /**
     * Never returns null: on failure a fresh default query is returned, so anything parsed before
     * the failing step is discarded.
     */
    public static PromotionsApiQuery fromJson(String value) {
        try {
            Gson gson = new Gson();
            PromotionsApiQuery promotionsApiQuery = new PromotionsApiQuery();

            Type mapType = new TypeToken<Map<String, Object>>() {}.getType();
            // Gson yields null for empty input, so the containsKey call below then throws and
            // control goes to the catch block.
            Map<String, Object> map = gson.fromJson(value, mapType);

            // Gson reads JSON numbers in an Object map as Double, so intValue truncates: {"limit":
            // 25} gives 25.0 and then 25, while 2.9 becomes 2.
            if (map.containsKey("limit") && map.get("limit") instanceof Number) {
                promotionsApiQuery.setLimit(((Number) map.get("limit")).intValue());
            }
            if (map.containsKey("page") && map.get("page") instanceof Number) {
                promotionsApiQuery.setPage(((Number) map.get("page")).intValue());
            }
            // Only JSON true or false passes; a quoted "true" string fails the instanceof check
            // and the default is kept.
            if (map.containsKey("includeMeta") && map.get("includeMeta") instanceof Boolean) {
                promotionsApiQuery.setIncludeMeta((Boolean) map.get("includeMeta"));
            }
            if (map.containsKey("checkGlobalActivationLimits") && map.get("checkGlobalActivationLimits") instanceof Boolean) {
                promotionsApiQuery.setCheckGlobalActivationLimits((Boolean) map.get("checkGlobalActivationLimits"));
            }
            if (map.containsKey("includeVouchers") && map.get("includeVouchers") instanceof Boolean) {
                promotionsApiQuery.setIncludeVouchers((Boolean) map.get("includeVouchers"));
            }
            if (map.containsKey("presentOnly") && map.get("presentOnly") instanceof Boolean) {
                promotionsApiQuery.setPresentOnly((Boolean) map.get("presentOnly"));
            }
            if (map.containsKey("statuses") && map.get("statuses") instanceof List) {
                Object statuses = map.get("statuses");
                List<?> statusesList = (List<?>) statuses;
                List<String> statusesString = new ArrayList<>();
                for (Object stringStatus : statusesList) {
                    if (stringStatus instanceof String) {
                        statusesString.add((String) stringStatus);
                    }
                }
                // If no element is a string, statuses stays null; otherwise a list is stored even
                // when every name fails to resolve and it ends up empty.
                if (!statusesString.isEmpty()) {
                    List<PromotionStatus> statusList = new ArrayList<>();
                    for (String status : statusesString) {
                        PromotionStatus promotionStatus = PromotionStatus.getByPromotionStatus(status);
                        // A lookup result of UNKNOWN is kept only when the input was literally
                        // "UNKNOWN"; any other string that resolves to UNKNOWN is dropped.
                        if (promotionStatus != PromotionStatus.UNKNOWN || status.equals("UNKNOWN")) {
                            statusList.add(promotionStatus);
                        }
                    }
                    promotionsApiQuery.setStatuses(statusList);
                }
            }
            // Same filtering as statuses: non-string elements are skipped, and UNKNOWN survives
            // only for the literal string "UNKNOWN".
            if (map.containsKey("types") && map.get("types") instanceof List) {
                Object types = map.get("types");
                List<?> typesList = (List<?>) types;
                List<String> typesString = new ArrayList<>();
                for (Object stringType : typesList) {
                    if (stringType instanceof String) {
                        typesString.add((String) stringType);
                    }
                }
                if (!typesString.isEmpty()) {
                    List<PromotionType> typeList = new ArrayList<>();
                    for (String type : typesString) {
                        PromotionType promotionType = PromotionType.getByPromotionType(type);
                        if (promotionType != PromotionType.UNKNOWN || type.equals("UNKNOWN")) {
                            typeList.add(promotionType);
                        }
                    }
                    promotionsApiQuery.setTypes(typeList);
                }
            }

            if (map.containsKey("sortParameters") && map.get("sortParameters") instanceof Map) {
                Object sortParameters = map.get("sortParameters");
                Map<?, ?> sortParametersMap = (Map<?, ?>) sortParameters;
                if (!sortParametersMap.isEmpty()) {
                    LinkedHashMap<PromotionSortingKey, ApiQuerySortingOrder> sortParametersLinkedHashMap = new LinkedHashMap<>();
                    for (Map.Entry<?, ?> entry : sortParametersMap.entrySet()) {
                        // Gson map keys are strings, but a non-string value makes the cast on the
                        // next line throw ClassCastException, which discards the whole query.
                        PromotionSortingKey key = PromotionSortingKey.getByPromotionSortingKey((String) entry.getKey());
                        // The order name is lowercased before lookup, so its case in the input
                        // does not matter; pairs whose key or order lookup returns null are
                        // skipped.
                        ApiQuerySortingOrder sortingOrder = ApiQuerySortingOrder.getBySortingOrder(((String) entry.getValue()).toLowerCase());
                        if (key != null && sortingOrder != null) {
                            sortParametersLinkedHashMap.put(key, sortingOrder);
                        }
                    }
                    // Stays null rather than an empty map when no pair resolves.
                    if (!sortParametersLinkedHashMap.isEmpty()) {
                        promotionsApiQuery.setSortParameters(sortParametersLinkedHashMap);
                    }
                }
            }

            return promotionsApiQuery;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new PromotionsApiQuery();
    }
}
