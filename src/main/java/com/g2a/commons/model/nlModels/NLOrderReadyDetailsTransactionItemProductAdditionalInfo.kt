/*
 * Carries an optional title and description attached to a product's additional info.
 */
package com.g2a.commons.model.nlModels

import com.google.gson.annotations.SerializedName

class NLOrderReadyDetailsTransactionItemProductAdditionalInfo(
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?
)
