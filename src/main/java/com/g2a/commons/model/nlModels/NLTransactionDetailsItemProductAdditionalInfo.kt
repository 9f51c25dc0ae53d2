/*
 * Optional extra title and description text for an item's product.
 */
package com.g2a.commons.model.nlModels

import com.google.gson.annotations.SerializedName

class NLTransactionDetailsItemProductAdditionalInfo(
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?
)
