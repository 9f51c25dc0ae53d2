/*
 * Gson-parsed, parcelable shape of a child search category. Every field is nullable, so JSON keys
 * that are absent stay null instead of failing the parse.
 */
package com.g2a.data.entity.search.filters

import android.os.Parcelable
import com.g2a.data.entity.search.TranslationDTO
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The SerializedName keys fix the JSON names, so renaming a property does not change how responses
 * are read.
 */
@Parcelize
data class SearchCategoryChildrenDTO(
    @SerializedName("id")
    val id: Long?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("slug")
    val slug: String?,
    @SerializedName("translations")
    val translations: List<TranslationDTO>?,
    @SerializedName("count")
    val count: Int?,
) : Parcelable
