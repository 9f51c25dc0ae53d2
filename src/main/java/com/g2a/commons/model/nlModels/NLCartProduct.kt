/*
 * Models a cart product parsed from JSON by Gson, each property bound to the key named in its
 * annotation.
 */
package com.g2a.commons.model.nlModels

import com.google.gson.annotations.SerializedName

/**
 * Property typeCode reads the JSON key productTypeCode, and tags holds NLCartProductTag entries or
 * null.
 */
data class NLCartProduct(
    @SerializedName("id")
    val id: Long,
    @SerializedName("slug")
    val slug: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("sku")
    val sku: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("isPreorder")
    val isPreorder: Boolean,
    @SerializedName("preorderReleaseDate")
    val preorderReleaseDate: String?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("productTypeCode")
    val typeCode: String?,
    @SerializedName("tags")
    val tags: List<NLCartProductTag>?
)
