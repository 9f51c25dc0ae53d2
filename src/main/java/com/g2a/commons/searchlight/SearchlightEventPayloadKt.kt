/*
 * Builds a MarketingInfoPayload from a URI's query parameters and always returns a non-null
 * result, although the return type allows null. The loop copies each recognised parameter value
 * into a payload that is created only when the first one is found. Fallbacks are then applied in
 * order: an organic medium, the URI string as url, a direct source for widget origins, a fixed id
 * for http(s) links with no recognised values, and a default payload for push links that test
 * empty.
 */
@file:JvmName("SearchlightEventPayloadKt")

package com.g2a.commons.searchlight

import android.net.Uri
import com.g2a.commons.utils.parseStringToUTF8
import timber.log.Timber

fun handleMarketingInfoFromUri(
    uri: Uri,
    isFromIxleraPush: Boolean
): MarketingInfoPayload? {
    // Stays null until a recognised parameter appears, which lets hasNoMarketingParams see whether
    // the URI held any.
    var marketingInfo: MarketingInfoPayload? = null

    // Each query name is checked against the slugs, and unknown names are ignored.
    uri.queryParameterNames.forEach { queryParameter ->
        when {
            queryParameter == MarketingInfoParams.ID.slug -> {
                marketingInfo = (marketingInfo ?: MarketingInfoPayload()).copy(
                    id = uri.getQueryParameter(MarketingInfoParams.ID.slug)
                )
            }

            queryParameter == MarketingInfoParams.ADID.slug -> {
                marketingInfo = (marketingInfo ?: MarketingInfoPayload()).copy(
                    adid = uri.getQueryParameter(MarketingInfoParams.ADID.slug)
                )
            }

            // AFFILIATE_ID also writes id, so if ID is present too, the one iterated later wins;
            // AFFILIATE_ADID and ADID share adid the same way.
            queryParameter == MarketingInfoParams.AFFILIATE_ID.slug -> {
                marketingInfo = (marketingInfo ?: MarketingInfoPayload()).copy(
                    id = uri.getQueryParameter(MarketingInfoParams.AFFILIATE_ID.slug)
                )
            }

            queryParameter == MarketingInfoParams.AFFILIATE_ADID.slug -> {
                marketingInfo = (marketingInfo ?: MarketingInfoPayload()).copy(
                    adid = uri.getQueryParameter(MarketingInfoParams.AFFILIATE_ADID.slug)
                )
            }

            queryParameter == MarketingInfoParams.AD.slug -> {
                marketingInfo = (marketingInfo ?: MarketingInfoPayload()).copy(
                    ad = uri.getQueryParameter(MarketingInfoParams.AD.slug)
                )
            }

            queryParameter == MarketingInfoParams.UTM_SOURCE.slug -> {
                marketingInfo = (marketingInfo ?: MarketingInfoPayload()).copy(
                    utmSource = uri.getQueryParameter(MarketingInfoParams.UTM_SOURCE.slug)
                )
            }

            queryParameter == MarketingInfoParams.UTM_MEDIUM.slug -> {
                marketingInfo = (marketingInfo ?: MarketingInfoPayload()).copy(
                    utmMedium = uri.getQueryParameter(MarketingInfoParams.UTM_MEDIUM.slug)
                )
            }

            queryParameter == MarketingInfoParams.UTM_CAMPAIGN.slug -> {
                marketingInfo = (marketingInfo ?: MarketingInfoPayload()).copy(
                    utmCampaign = uri.getQueryParameter(MarketingInfoParams.UTM_CAMPAIGN.slug)
                )
            }

            queryParameter == MarketingInfoParams.GCLID.slug -> {
                marketingInfo = (marketingInfo ?: MarketingInfoPayload()).copy(
                    gclid = uri.getQueryParameter(MarketingInfoParams.GCLID.slug)
                )
            }
        }
    }

    // Computed before any default is filled in, so it reflects only values read from the URI.
    val hasNoMarketingParams = marketingInfo?.isNullOrEmpty() ?: true

    // Example: with utm_medium missing or empty, utmMedium becomes the organic slug, and a payload
    // is created if none existed.
    if (marketingInfo?.utmMedium.isNullOrEmpty()) marketingInfo =
        marketingInfo?.copy(utmMedium = MarketingInfoParams.UTM_MEDIUM_ORGANIC.slug)
            ?: MarketingInfoPayload(utmMedium = MarketingInfoParams.UTM_MEDIUM_ORGANIC.slug)
    // The url is the whole URI string, query included, after passing through parseStringToUTF8.
    val url = parseStringToUTF8(uri.toString())
    var result = marketingInfo?.copy(url = url) ?: MarketingInfoPayload(url = url)

    // When origin is exactly widget, this replaces any utm source read from the URI.
    uri.getQueryParameter("origin")?.let {
        if (it == "widget") {
            result = result.copy(utmSource = MarketingInfoParams.UTM_SOURCE_DIRECT.slug)
        }
    }

    // Replaces the entire result, dropping url, organic medium and widget source, for web links
    // with no recognised values.
    if ((uri.scheme == "https" || uri.scheme == "http") && hasNoMarketingParams) {
        result = MarketingInfoPayload(id = "600")
    }

    // Swaps in a default payload when the push flag is set and the extension check reports the
    // result empty.
    if (isFromIxleraPush && result.isNullOrEmpty()) {
        result = MarketingInfoPayload()
    }

    Timber.d("Marketing info -> from uri $result")

    return result
}
