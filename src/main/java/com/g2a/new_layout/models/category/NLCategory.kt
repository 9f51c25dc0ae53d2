/*
 * Gson model of a category menu entry; the submenu field holds child entries of the same type, so
 * categories form a tree.
 */
package com.g2a.new_layout.models.category

import com.google.gson.annotations.SerializedName

data class NLCategory(
    @SerializedName("label")
    val label: String?,

    @SerializedName("href")
    val href: String?,

    @SerializedName("id")
    val id: String?,

    @SerializedName("categoryId")
    val categoryId: Long?,

    @SerializedName("submenu")
    val submenu: List<NLCategory>? = null
    )
