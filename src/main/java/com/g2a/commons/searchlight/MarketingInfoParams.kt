package com.g2a.commons.searchlight

import androidx.annotation.Keep

/** This enum class is a convenience collection of hardcoded values important for all Marketing Info param calls */
@Keep
enum class MarketingInfoParams(val slug: String) {
    /** media campaign */
    ID("id"),
    /** media channel */
    ADID("adid"),
    /** affiliate id param */
    AFFILIATE_ID("affiliate_id"),
    /** affiliate adid param */
    AFFILIATE_ADID("affiliate_adid"),
    /** facebook media channel */
    AD("ad"),
    /** url param */
    URL("url"),
    /** UTM source param */
    UTM_SOURCE("utm_source"),
    /** UTM medium param */
    UTM_MEDIUM("utm_medium"),
    /** UTM campaign param */
    UTM_CAMPAIGN("utm_campaign"),
    /** gclid param */
    GCLID("gclid"),

    /** UTM medium, "organic" value */
    UTM_MEDIUM_ORGANIC("organic"),

    /** UTM source, "direct" value */
    UTM_SOURCE_DIRECT("direct"),
}
