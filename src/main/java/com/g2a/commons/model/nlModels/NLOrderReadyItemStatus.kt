/*
 * Describes an item's status as a display label, optional string values and an optional code from
 * NLOrderReadyStatusEnum.
 */
package com.g2a.commons.model.nlModels

import com.google.gson.annotations.SerializedName

data class NLOrderReadyItemStatus(
    @SerializedName("label")
    val label: String,
    @SerializedName("value")
    val value: List<String>?,
    @SerializedName("code")
    val code: NLOrderReadyStatusEnum?
)
