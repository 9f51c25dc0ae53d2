/*
 * Gson model for pagination metadata, where each field is read from the JSON key of the same name
 * and @Keep stops shrinking from removing it.
 */
package com.g2a.commons.utils

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class NLPagination(
    @SerializedName("page")
    val page: Int,
    @SerializedName("itemsPerPage")
    val itemsPerPage: Int,
    @SerializedName("totalResults")
    val totalResults: Int,
    @SerializedName("hasNext")
    val hasNext: Boolean,
    @SerializedName("hasPrevious")
    val hasPrevious: Boolean
)
