/*
 * Gson-parsed, parcelable shape of a parent search category, mirroring the child DTO but without a
 * count. All fields may be null.
 */
package com.g2a.data.entity.search.filters

import android.os.Parcelable
import com.g2a.data.entity.search.TranslationDTO
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchCategoryParentDTO(
    @SerializedName("id")
    val id: Long?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("slug")
    val slug: String?,
    @SerializedName("translations")
    val translations: List<TranslationDTO>?,
) : Parcelable
