/*
 * Holds one order item's rating-related details and converts them to and from an Android Parcel.
 * writeToParcel writes every field in constructor order, and Creator.createFromParcel reads them
 * back in that same order. The two methods must therefore stay aligned field by field. The
 * companion CREATOR field is how the framework finds the Creator when it rebuilds an instance.
 */
package com.g2a.commons.model.rate_transaction

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * Keeps the class and its members from being removed or renamed by code shrinking.
 */
@Keep
data class RateTransactionOrderDetails(
    val auctionId: String?,
    val catalogId: String?,
    val createdAt: String?,
    val itemQty: Int?,
    val offerId: String?,
    val orderStatus: String?,
    val platformName: String?,
    val productId: String?,
    val productImage: String?,
    val productKind: String?,
    val productName: String?,
    val productUrl: String?,
    val rating: Int?,
    val ratingSummary: Int?,
    val sellerAvatar: String?,
    val sellerName: String?,
    val sellerUuid: String?,
    val hash: String?,
    val orderId: String?,
    val itemId: String?
) : Parcelable {

    /**
     * Strings go through writeString, which also accepts null. The write order here is the only
     * contract with createFromParcel. A new field must be written and read at the same position in
     * both methods, or every later field shifts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(auctionId)
        parcel.writeString(catalogId)
        parcel.writeString(createdAt)
        // Nullable ints are written as a presence flag followed by the value
        if (itemQty == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(itemQty)
        }
        parcel.writeString(offerId)
        parcel.writeString(orderStatus)
        parcel.writeString(platformName)
        parcel.writeString(productId)
        parcel.writeString(productImage)
        parcel.writeString(productKind)
        parcel.writeString(productName)
        parcel.writeString(productUrl)
        // rating and ratingSummary use the same flag scheme as itemQty. For example, rating = 4
        // writes 1 then 4, while null writes only 0. This is why the reader must check the flag
        // before reading a value.
        if (rating == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(rating)
        }
        if (ratingSummary == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(ratingSummary)
        }
        parcel.writeString(sellerAvatar)
        parcel.writeString(sellerName)
        parcel.writeString(sellerUuid)
        parcel.writeString(hash)
        parcel.writeString(orderId)
        parcel.writeString(itemId)
    }

    /**
     * Returns 0 because no field is a file descriptor or other special object.
     */
    override fun describeContents(): Int = 0

    override fun toString(): String {
        return "RateTransactionOrderDetails(" +
                "auctionId=$auctionId, " +
                "catalogId=$catalogId, " +
                "createdAt=$createdAt, " +
                "itemQty=$itemQty, " +
                "offerId=$offerId, " +
                "orderStatus=$orderStatus, " +
                "platformName=$platformName, " +
                "productId=$productId, " +
                "productImage=$productImage, " +
                "productKind=$productKind, " +
                "productName=$productName, " +
                "productUrl=$productUrl, " +
                "rating=$rating, " +
                "ratingSummary=$ratingSummary, " +
                "sellerAvatar=$sellerAvatar, " +
                "sellerName=$sellerName, " +
                "sellerUuid=$sellerUuid, " +
                "hash=$hash, " +
                "orderId=$orderId, " +
                "itemId=$itemId" +
                ")"
    }

    class Creator : Parcelable.Creator<RateTransactionOrderDetails> {
        override fun createFromParcel(parcel: Parcel): RateTransactionOrderDetails {
            // Arguments are evaluated left to right, matching the write order. For each nullable
            // Int, the flag is read first, and the value is read only when the flag is not 0. This
            // consumes exactly the one or two ints that writeToParcel wrote.
            return RateTransactionOrderDetails(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Gives the framework a null-filled array of the requested size.
         */
        override fun newArray(size: Int): Array<RateTransactionOrderDetails?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposes CREATOR as a static field on the class itself instead of a getter on the
         * companion, which is where Parcelable lookup expects it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<RateTransactionOrderDetails> = Creator()
    }
}
