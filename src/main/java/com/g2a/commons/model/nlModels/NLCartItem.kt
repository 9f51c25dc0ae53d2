/*
 * Holds one cart row as Gson maps it from the JSON keys named in each SerializedName annotation,
 * nesting product, auction, discount, bundle and gift models. The optional items list holds more
 * rows of this same type, so rows can nest to any depth.
 */
package com.g2a.commons.model.nlModels

import com.google.gson.annotations.SerializedName

/**
 * Most price and total fields arrive as strings, while suggestedPrice, discountAmount and
 * youSavedPrice are Double and youSavedPercent is Int. Gson fills the fields by reflection, so a
 * key missing from the JSON can leave even a non-null property null. The generated equals compares
 * every field, nested items included.
 */
data class NLCartItem(
    @SerializedName("id") val id: String,
    @SerializedName("product") val product: NLCartProduct,
    @SerializedName("auction") val auction: NLCartAuction,
    @SerializedName("items") val items: List<NLCartItem>?,
    @SerializedName("quantity") val quantity: Int,
    @SerializedName("price") val price: String,
    @SerializedName("finalPrice") val finalPrice: String,
    @SerializedName("netRowTotal") val netRowTotal: String,
    @SerializedName("rowTotal") val rowTotal: String,
    @SerializedName("rowTotalWithDiscount") val rowTotalWithDiscount: String,
    @SerializedName("invalidationCodes") val invalidationCodes: List<String>?,
    @SerializedName("basePrice") val basePrice: String?,
    @SerializedName("baseFinalPrice") val baseFinalPrice: String?,
    @SerializedName("baseNetRowTotal") val baseNetRowTotal: String?,
    @SerializedName("baseRowTotal") val baseRowTotal: String?,
    @SerializedName("rowTaxFeeTotal") val rowTaxFeeTotal: String?,
    @SerializedName("suggestedPrice") val suggestedPrice: Double?,
    @SerializedName("youSavedPercent") val youSavedPercent: Int?,
    @SerializedName("globalDiscount") val globalDiscount: Boolean?,
    @SerializedName("context") val context: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("discount") val discount: NLCartDiscount?,
    @SerializedName("bundle") val bundle: NLBundle?,
    @SerializedName("discountAmount") val discountAmount: Double?,
    @SerializedName("discountType") val discountType: String?,
    @SerializedName("youSavedPrice") val youSavedPrice: Double?,
    @SerializedName("isProductEnableForMobile") val isProductEnableForMobile: Boolean?,
    @SerializedName("giveAsGift") val giveAsGift: GAAG?
    )
