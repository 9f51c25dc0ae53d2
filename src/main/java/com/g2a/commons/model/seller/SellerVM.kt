/*
 * Holds a seller's display data, built from a Seller by the companion's converters and passed
 * between Android components as a Parcel. toSellerRatingsVm keeps a Seller only when exactly one
 * of id or encodedUuid is non-blank. toSellerVMOrNoSeller replaces a rejected Seller with the
 * shared NO_SELLER instance. Writing and reading the Parcel use the same seven-field order, with
 * excellentSeller stored as an Int.
 */
package com.g2a.commons.model.seller

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class SellerVM(
    val uuid: String,
    val encodedUuid: String? = null,
    val username: String? = null,
    val avatar: String? = null,
    val rating: Float = 0.0F,
    val votes: Int = 0,
    val excellentSeller: Boolean = false,
) : Parcelable {
    /**
     * True when either identifier is non-blank; NO_SELLER gives false here.
     */
    fun hasId(): Boolean = !encodedUuid.isNullOrBlank() || uuid.isNotBlank()

    /**
     * encodedUuid wins whenever it is non-null, even if it is blank.
     */
    fun id(): String = encodedUuid ?: uuid

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(uuid)
            writeString(encodedUuid)
            writeString(username)
            writeString(avatar)
            writeFloat(rating)
            writeInt(votes)
            // Stored as 1 or 0; createFromParcel treats any non-zero value as true.
            writeInt(if (excellentSeller) 1 else 0)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        private val NO_SELLER = SellerVM(uuid = "")

        fun toSellerRatingsVm(seller: Seller?): SellerVM? {
            if (seller == null) return null
            // Exactly one of id and encodedUuid must be present, otherwise there is no usable seller
            val (uuid, encodedUuid) = if (!seller.id.isNullOrBlank() && seller.encodedUuid.isNullOrBlank()) {
                seller.id to null
            } else if (!seller.id.isNullOrBlank() || seller.encodedUuid.isNullOrBlank()) {
                return null
            } else {
                null to seller.encodedUuid
            }

            return SellerVM(
                uuid = uuid.orEmpty(),
                encodedUuid = encodedUuid,
                username = seller.username,
                avatar = seller.avatar,
                rating = seller.rating,
                votes = seller.count
            )
        }

        fun toSellerVMOrNoSeller(seller: Seller?): SellerVM = toSellerRatingsVm(seller) ?: NO_SELLER

        @JvmField
        val CREATOR = object : Parcelable.Creator<SellerVM> {
            override fun createFromParcel(parcel: Parcel): SellerVM = SellerVM(
                uuid = parcel.readString()!!,
                encodedUuid = parcel.readString(),
                username = parcel.readString(),
                avatar = parcel.readString(),
                rating = parcel.readFloat(),
                votes = parcel.readInt(),
                excellentSeller = parcel.readInt() != 0,
            )

            override fun newArray(size: Int): Array<SellerVM?> = arrayOfNulls(size)
        }
    }
}
