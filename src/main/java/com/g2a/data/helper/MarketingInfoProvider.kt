/*
 * Keeps a single marketing payload as Gson JSON in SharedPreferences under one fixed key.
 */
package com.g2a.data.helper

import android.content.SharedPreferences
import com.g2a.commons.searchlight.MarketingInfoPayload
import com.google.gson.Gson

class MarketingInfoProvider(
    private val sharedPreferences: SharedPreferences,
    private val gson: Gson
) {
    /**
     * If nothing is stored, getString returns null and Gson's fromJson returns null for null
     * input.
     */
    fun getMarketingInfoPayload(): MarketingInfoPayload? =
        gson.fromJson(sharedPreferences.getString(MARKETING_INFO_PAYLOAD_KEY, null), MarketingInfoPayload::class.java)

    fun setMarketingInfoPayload(marketingInfoPayload: MarketingInfoPayload?) {
        // apply() writes asynchronously. A null payload is stored as the JSON text "null", which
        // reads back as null.
        sharedPreferences.edit().putString(MARKETING_INFO_PAYLOAD_KEY, gson.toJson(marketingInfoPayload)).apply()
    }

    companion object {
        private const val MARKETING_INFO_PAYLOAD_KEY = "MARKETING_INFO_PAYLOAD_KEY"
    }
}
