/*
 * Describes the catalog product behind a transaction item, with its platform, links, preorder
 * state, optional image and extra info, read from the product key of
 * NLOrderReadyDetailsTransactionItem.
 */
package com.g2a.commons.model.nlModels

import com.google.gson.annotations.SerializedName

/**
 * Only productCatalogId and isPreorder are non-null primitives, so when their keys are absent Gson
 * leaves them as 0 and false rather than null.
 */
class NLOrderReadyDetailsTransactionItemProduct(
    @SerializedName("platformId")
    val platformId: Int?,
    @SerializedName("platformName")
    val platformName: String?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("productCatalogId")
    val productCatalogId: Long,
    @SerializedName("isPreorder")
    val isPreorder: Boolean,
    @SerializedName("releaseDate")
    val releaseDate: String?,
    @SerializedName("kindId")
    val kindId: Int?,
    @SerializedName("image")
    val image: NLOrderReadyDetailsTransactionItemProductImage?,
    @SerializedName("isProductEnableForMobile")
    val isProductEnableForMobile: Boolean?,
    @SerializedName("additionalInfo")
    val additionalInfo: NLOrderReadyDetailsTransactionItemProductAdditionalInfo?
)
