package com.g2a.commons.model.nlModels

import com.google.gson.annotations.SerializedName

/**
 * Cover image of a product in the order history.
 */
data class OrderHistoryItemImage(
    @SerializedName("url") val url: String?
)
