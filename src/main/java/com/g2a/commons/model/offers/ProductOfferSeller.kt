/*
 * Holds a seller's details and sends them through a Parcel in field order: two required strings,
 * then the nullable username, rating, votes and nullable logo, and last excellentSeller. The
 * nullable strings rely on Parcel's own null handling. The nullable Boolean is written as a
 * presence flag followed by 1 or 0, so its three states take one or two ints.
 */
package com.g2a.commons.model.offers

import android.os.Parcel
import android.os.Parcelable

data class ProductOfferSeller(
    val id: String,
    val encodedUuid: String,
    val username: String?,
    val rating: Float,
    val votes: Int,
    val customerLogo: String?,
    val excellentSeller: Boolean?
): Parcelable {
    /**
     * A null id or encodedUuid in the parcel fails at !! during construction.
     */
    constructor(parcel: Parcel) : this(
        id = parcel.readString()!!,
        encodedUuid = parcel.readString()!!,
        username = parcel.readString(),
        rating = parcel.readFloat(),
        votes = parcel.readInt(),
        customerLogo = parcel.readString(),
        excellentSeller = parcel.readInt().let { hasExcellentSeller ->
            when (hasExcellentSeller) {
                // A zero flag means null. Otherwise the next int is read, and any nonzero value
                // becomes true.
                0 -> null
                else -> parcel.readInt() != 0
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(encodedUuid)
        parcel.writeString(username)
        parcel.writeFloat(rating)
        parcel.writeInt(votes)
        parcel.writeString(customerLogo)
        // For example, true writes 1 then 1, false writes 1 then 0, and null writes only 0.
        when (excellentSeller) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(if (excellentSeller) 1 else 0)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductOfferSeller> {
        override fun createFromParcel(parcel: Parcel): ProductOfferSeller {
            return ProductOfferSeller(parcel)
        }

        override fun newArray(size: Int): Array<ProductOfferSeller?> {
            return arrayOfNulls(size)
        }
    }
}
