/*
 * Pairs an optional product list response with a deep link string, for Gson decoding and for
 * parcelling.
 */
package com.g2a.marketplace.models

import android.os.Parcel
import android.os.Parcelable

import com.g2a.new_layout.models.category.NLProductListResponse

import com.google.gson.annotations.SerializedName

/**
 * SerializedName binds each field to its JSON key for Gson.
 */
data class SimilarPropositions(
    @SerializedName("products")
    val products: NLProductListResponse?,
    @SerializedName("deeplink")
    val deeplink: String
) : Parcelable {
    /**
     * Products stay null when null was written; deeplink must be non-null or the assertion throws.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readParcelable(SimilarPropositions::class.java.classLoader),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(products, flags)
        parcel.writeString(deeplink)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SimilarPropositions> {
        override fun createFromParcel(parcel: Parcel): SimilarPropositions {
            return SimilarPropositions(parcel)
        }

        override fun newArray(size: Int): Array<SimilarPropositions?> {
            return arrayOfNulls(size)
        }
    }
}
