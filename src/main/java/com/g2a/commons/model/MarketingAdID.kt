/*
 * Holds an affiliate id together with its two affiliate strings.
 */
package com.g2a.commons.model

data class MarketingAdID(
        val affiliateId: Int,
        val affiliateAdid: String,
        val affiliateDs: String
)
