/*
 * Holds an optional status code, and adds a bundle check for order items.
 */
package com.g2a.commons.model.nlModels

import com.google.gson.annotations.SerializedName

data class NLOrderReadyStatus(
    @SerializedName("code")
    val code: NLOrderReadyStatusEnum?
)

/**
 * The comparison is exact and case-sensitive, so any other spelling or case of the type string
 * yields false.
 */
val NLOrderReadyItem.isBundle: Boolean
    get() = type == "g2a_bundle"
