/*
 * Sends an auction, its label and its currency between Android components through a Parcel. The
 * parcel constructor must read in exactly the order writeToParcel writes: auction, then the label
 * name, then currency.
 */
package com.g2a.commons.model.offers

import android.os.Parcel
import android.os.Parcelable

data class ProductOfferAuctionLabeled(
    val auction: ProductOfferAuction,
    val label: ProductOfferLabel,
    val currency: String
): Parcelable {
    /**
     * The label is sent as its enum name. valueOf throws if the name is not a ProductOfferLabel
     * constant, and a null string fails at !!.
     */
    constructor(parcel: Parcel) : this(
        auction = ProductOfferAuction.CREATOR.createFromParcel(parcel),
        label = parcel.readString()!!.let { ProductOfferLabel.valueOf(it) },
        currency = parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        auction.writeToParcel(parcel, flags)
        parcel.writeString(label.name)
        parcel.writeString(currency)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductOfferAuctionLabeled> {
        override fun createFromParcel(parcel: Parcel): ProductOfferAuctionLabeled {
            return ProductOfferAuctionLabeled(parcel)
        }

        override fun newArray(size: Int): Array<ProductOfferAuctionLabeled?> {
            return arrayOfNulls(size)
        }
    }
}
