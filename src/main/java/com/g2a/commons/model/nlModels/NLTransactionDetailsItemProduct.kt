/*
 * Product data for a transaction item: catalogue, platform, display and preorder fields, plus an
 * optional additionalInfo object.
 */
package com.g2a.commons.model.nlModels

import com.google.gson.annotations.SerializedName

/**
 * Only isPreorder is a primitive, so Gson leaves it false when its key is absent. Every other
 * field, including the Boolean isProductEnableForMobile, may be null.
 */
class NLTransactionDetailsItemProduct(
    @SerializedName("productCatalogId") val productCatalogId: Long?,
    @SerializedName("platformId") val platformId: String?,
    @SerializedName("url") val url: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("type") val type: NLOrderItemType?,
    @SerializedName("name") val name: String?,
    @SerializedName("isPreorder") val isPreorder: Boolean,
    @SerializedName("releaseDate") val releaseDate: String?,
    @SerializedName("kindId") val kindId: String?,
    @SerializedName("image") val image: String?,
    @SerializedName("platformName") val platformName: String?,
    @SerializedName("isProductEnableForMobile") val isProductEnableForMobile: Boolean?,
    @SerializedName("additionalInfo") val additionalInfo: NLTransactionDetailsItemProductAdditionalInfo?
)
