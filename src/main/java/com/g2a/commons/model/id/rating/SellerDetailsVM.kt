/*
 * Holds a seller's id, rating, rating details, names, links and order count, and carries them
 * across Android Parcels. The Parcel constructor must read fields in exactly the order
 * writeToParcel writes them. Each nullable Float, RatingsVM and Int is preceded by an int flag: 1
 * when present, 0 when null. getRatingPercentage and getReviewCount turn the nullable values into
 * display numbers with fallbacks.
 */
package com.g2a.commons.model.id.rating

import android.os.Parcel
import android.os.Parcelable

data class SellerDetailsVM(
        val id: String?,
        val rating: Float?,
        val ratings: RatingsVM?,
        val publicName: String?,
        val aboutUrl: String?,
        val termsUrl: String?,
        val ordersCount: Int?,
        val isExcellentSeller: Boolean = false,
        val sellerCompanyName: String?,
) : Parcelable {

    /**
     * A 0 flag yields null and reads no value; any nonzero flag reads the value that follows it.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readFloat() },
            parcel.readInt().takeIf { it != 0 }?.let { RatingsVM.CREATOR.createFromParcel(parcel) },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
            parcel.readInt() != 0,
            parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        rating?.let {
            parcel.writeInt(1)
            parcel.writeFloat(it)
        } ?: run {
            parcel.writeInt(0)
        }
        ratings?.let {
            parcel.writeInt(1)
            // RatingsVM writes its fields inline here, and the constructor reads them back through
            // RatingsVM.CREATOR.
            it.writeToParcel(parcel, flags)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeString(publicName)
        parcel.writeString(aboutUrl)
        parcel.writeString(termsUrl)
        ordersCount?.let {
            parcel.writeInt(1)
            parcel.writeInt(ordersCount)
        } ?: run {
            parcel.writeInt(0)
        }
        // compareTo(false) gives 1 for true and 0 for false, which matches the reader's != 0
        // check.
        parcel.writeInt(isExcellentSeller.compareTo(false))
        parcel.writeString(sellerCompanyName)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Scales rating by 100 and rounds, so 0.987 becomes 98.7 and then 99.0; returns -1.0 when
     * rating is null.
     */
    fun getRatingPercentage(): Float {
        rating?.let { return Math.round(it * 100.0f).toFloat() }
        return -1.0f
    }

    /**
     * Falls back to 0 when ordersCount is null.
     */
    fun getReviewCount(): Int {
        ordersCount?.let { return it }
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SellerDetailsVM> {
        override fun createFromParcel(parcel: Parcel): SellerDetailsVM {
            return SellerDetailsVM(parcel)
        }

        override fun newArray(size: Int): Array<SellerDetailsVM?> {
            return arrayOfNulls(size)
        }
    }

}
