/*
 * Gson model of a category node whose children nest recursively as the same type.
 */
package com.g2a.data.entity

import com.google.gson.annotations.SerializedName

/**
 * The JSON key categorySlug fills id, and the JSON key id fills categoryId.
 */
data class CategoryDto(
    @SerializedName("label")
    val label: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("defaultName")
    val defaultName: String?,
    @SerializedName("categorySlug")
    val id: String?,
    @SerializedName("id")
    val categoryId: Long?,
    @SerializedName("childCategories")
    val submenu: List<CategoryDto>? = null,
)
