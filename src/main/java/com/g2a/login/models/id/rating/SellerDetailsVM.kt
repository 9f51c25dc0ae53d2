/*
 * Holds seller profile data for display and parcels it by hand. The nullable numbers and the
 * nested ratings are each written as a 1 or 0 presence flag followed by the value only when the
 * flag is 1. Strings are written directly. createFromParcel reads everything back in exactly the
 * order writeToParcel writes it, and uses RatingsVM's creator for the nested counts.
 */
package com.g2a.login.models.id.rating

import android.os.Parcel
import android.os.Parcelable

data class SellerDetailsVM(
        val id: String?,

        /**
         * Number from a range 0-1.
         * E.g. 0.87
         */
        val rating: Float?,

        val ratings: RatingsVM?,

        val publicName: String?,

        val aboutUrl: String?,

        val termsUrl: String?,

        val ordersCount: Int?,

        val isExcellentSeller: Boolean = false,
) : Parcelable {

    /**
     * Scales the 0-1 rating to a rounded percentage, so 0.874 becomes 87.4 and rounds to 87f. A
     * null rating yields -1f.
     */
    val ratingPercentage: Float
        get() {
            return rating?.let { Math.round(it * 100.0f).toFloat() } ?: -1f
        }

    /**
     * A null order count is read as zero reviews.
     */
    val reviewCount: Int
        get() = ordersCount ?: 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        if (rating != null) {
            parcel.writeInt(1)
            parcel.writeFloat(rating)
        } else parcel.writeInt(0)
        // The nested ratings are written inline here, so the reader must parse them at this same
        // position.
        if (ratings != null) {
            parcel.writeInt(1)
            ratings.writeToParcel(parcel, 0)
        } else parcel.writeInt(0)
        parcel.writeString(publicName)
        parcel.writeString(aboutUrl)
        parcel.writeString(termsUrl)
        if (ordersCount != null) {
            parcel.writeInt(1)
            parcel.writeInt(ordersCount)
        } else parcel.writeInt(0)
        parcel.writeInt(if (isExcellentSeller) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SellerDetailsVM> = object : Parcelable.Creator<SellerDetailsVM> {
            override fun createFromParcel(parcel: Parcel): SellerDetailsVM {
                return SellerDetailsVM(
                        parcel.readString(),
                        if (parcel.readInt() != 0) parcel.readFloat() else null,
                        if (parcel.readInt() != 0) RatingsVM.CREATOR.createFromParcel(parcel) else null,
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() != 0) parcel.readInt() else null,
                        parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<SellerDetailsVM?> {
                return arrayOfNulls(size)
            }
        }
    }
}
