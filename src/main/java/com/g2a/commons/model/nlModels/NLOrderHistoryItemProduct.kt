/*
 * Carries the catalogue data shown for an order-history item, filled by Gson from the keys named
 * in @SerializedName. Nearly every field is nullable. isPreorder is a plain Boolean, so a missing
 * key reads as false.
 */
package com.g2a.commons.model.nlModels

import com.google.gson.annotations.SerializedName

class NLOrderHistoryItemProduct(
	@SerializedName("platformId") val platformId: Int?,
	@SerializedName("platformName") val platformName: String?,
	@SerializedName("url") val url: String?,
	@SerializedName("title") val title: String?,
	@SerializedName("name") val name: String?,
	@SerializedName("productCatalogId") val productCatalogId: String?,
	@SerializedName("isPreorder") val isPreorder: Boolean,
	@SerializedName("releaseDate") val releaseDate: String?,
	@SerializedName("kindId") val kindId: Int?,
	@SerializedName("image") val image: OrderHistoryItemImage?,
	@SerializedName("isProductEnableForMobile") val isProductEnableForMobile: Boolean?,
)
