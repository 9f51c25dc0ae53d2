/*
 * Holds one page of product search results with its paging counters, and can be passed between
 * Android components as a Parcelable.
 */
package com.g2a.commons.model.nlModels

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class NLProductListResponse (
    @SerializedName("currentPage")
    val currentPage: Int?,
    @SerializedName("nextPage")
    val nextPage: Int?,
    @SerializedName("products")
    val products: List<NLProduct>?,
    @SerializedName("totalFound")
    val totalFound: Int?,
    @SerializedName("totalPages")
    val totalPages: Int?
): Parcelable
