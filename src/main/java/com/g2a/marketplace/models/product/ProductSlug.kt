/*
 * Pairs a catalog ID with its URL path, both required.
 */
package com.g2a.marketplace.models.product

import com.google.gson.annotations.SerializedName

data class ProductSlug(
    @SerializedName("catalogId")
    val catalogId: Long,
    @SerializedName("urlPath")
    val urlPath: String,
)
