/*
 * Parcelable Gson model pairing a product list, which may be null, with a deeplink, read from JSON
 * keys products and deeplink.
 */
package com.g2a.commons.model.cart

import android.os.Parcelable

import com.g2a.commons.model.nlModels.NLProductListResponse
import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class SimilarPropositions(
    @SerializedName("products") val products: NLProductListResponse?,
    @SerializedName("deeplink") val deeplink: String

) : Parcelable
