/*
 * Groups the optional discount messages for each kind of promotion (cheapest item, progressive by
 * quantity, progressive by price), each mapped from its JSON key and parcelable.
 */
package com.g2a.commons.model.nlModels

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The applied cheapest-item message reuses AutomaticCheapestItem, and both quantity keys share
 * ProgressiveByQuantity, so each pair is read with one structure; any key absent from the JSON
 * leaves its field null.
 */
@Parcelize
data class DiscountMessage(
    @SerializedName("automaticCheapestItem")
    val automaticCheapestItem : AutomaticCheapestItem?,
    @SerializedName("automaticCheapestItemApplied")
    val automaticCheapestItemApplied : AutomaticCheapestItem?,
    @SerializedName("progressiveByQuantity")
    val progressiveByQuantity : ProgressiveByQuantity?,
    @SerializedName("progressiveByOneQuantity")
    val progressiveByOneQuantity : ProgressiveByQuantity?,
    @SerializedName("progressiveByPrice")
    val progressiveByPrice : ProgressiveByPrice?
) : Parcelable
