/*
 * Builds analytics attribute maps for recommendation and product events.
 * toBundleRecommendationAttributes turns a bundle into a viewed or clicked payload and hands the
 * product part to mapProducts. The two IxleraProduct mappers build view and cart payloads. Every
 * map is produced by IxleraAnalytics.attributesMapOf.
 */
package com.g2a.data.helper

import com.g2a.commons.dao.room.ixlera.IxleraProduct
import com.g2a.commons.helpers.IxleraAnalytics
import com.g2a.commons.model.horizon.HorizonBundleItem
import java.util.Locale

/**
 * The base product is left out of both the product list and the names. For items A, B and C with
 * base A, a VIEWED event carries items [B, C] and the names of B and C. A CLICKED event carries
 * item set to clickedProductId. Campaign fields are read from the first item only, so items must
 * not be empty or first() throws.
 */
fun HorizonBundleItem.toBundleRecommendationAttributes(
    recommendationType: IxleraAnalytics.RecommendationEvent,
    baseProductId: String?,
    clickedProductId: String?
): HashMap<String, Any> = IxleraAnalytics.attributesMapOf(
    when (recommendationType) {
        IxleraAnalytics.RecommendationEvent.VIEWED -> "items" to this.mapProducts(
            recommendationType,
            baseProductId,
            clickedProductId
        )
        IxleraAnalytics.RecommendationEvent.CLICKED -> "item" to this.mapProducts(
            recommendationType,
            baseProductId,
            clickedProductId
        )
    },
    "names" to this.items.filter { it.meta?.productId != baseProductId }
        .map { it.originalProductName },
    "bundleId" to id.toString(),
    "campaignId" to items.first().meta?.eventsExternal?.ixlera?.campaignId,
    "correlationId" to items.first().meta?.eventsExternal?.ixlera?.correlationId,
    "clientUUID" to items.first().meta?.eventsExternal?.ixlera?.clientUUID,
    "campaignHash" to items.first().meta?.eventsExternal?.ixlera?.correlationId,
)


/**
 * For VIEWED this returns a list of id strings, and for CLICKED it returns the single clicked id,
 * which may be null. The result type therefore depends on the event.
 */
private fun HorizonBundleItem.mapProducts(
    recommendationType: IxleraAnalytics.RecommendationEvent,
    baseProductId: String?,
    clickedProductId: String?
) =
    when (recommendationType) {
        IxleraAnalytics.RecommendationEvent.VIEWED -> this.items.filter { it.meta?.productId != baseProductId }
            .map { it.meta?.productId.toString() }
        IxleraAnalytics.RecommendationEvent.CLICKED -> clickedProductId
    }

fun IxleraProduct.toIxleraViewActionMap(): HashMap<String, Any> =
    IxleraAnalytics.attributesMapOf(
        "productId" to productId.toString(),
        "\$name" to name,
        "platform" to platform,
        "productType" to productType?.lowercase(Locale.ROOT)
    )

/**
 * The cart payload always reports one unit priced via priceInEur in EUR. The product's own
 * currency goes separately under currencyRegion.
 */
fun IxleraProduct.toIxleraCartActionMap(): HashMap<String, Any> =
    IxleraAnalytics.attributesMapOf(
        "\$source" to "MOBILE_APP",
        "\$sku" to productId.toString(),
        "\$name" to name,
        "\$quantity" to 1, // Set quantity to 1 as default value
        "\$finalUnitPrice" to priceInEur,
        "\$currency" to "EUR",
        "platform" to platform,
        "currencyRegion" to currency,
        "productType" to productType?.lowercase(Locale.ROOT)
    )
