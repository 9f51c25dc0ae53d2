/*
 * Holds a product's offer list, its selected and sponsored offers, the lowest price and a
 * currency, and lets Android pass them as a Parcelable. The Parcel constructor reads the fields in
 * exactly the order that writeToParcel writes them, so the two must change together. Each offer is
 * stored through ProductOfferAuction's own parceling.
 */
package com.g2a.commons.model.offers

import android.os.Parcel
import android.os.Parcelable

data class ProductOffers(
    val auctions: List<ProductOfferAuction>?,
    val selectedOffer: ProductOfferAuction?,
    val sponsoredOffer: ProductOfferAuction?,
    val lowestPrice: Double?,
    val currency: String
) : Parcelable {
    /**
     * Fields are read in the same order writeToParcel writes them; a mismatch would shift every
     * later field.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else {
            // The count comes right after the presence flag, so a two-item list is read as 1, then
            // 2, then two auctions.
            val size = parcel.readInt()
            val list = ArrayList<ProductOfferAuction>(size)
            repeat(size) { list.add(ProductOfferAuction.CREATOR.createFromParcel(parcel)) }
            list
        },
        if (parcel.readInt() == 0) null else ProductOfferAuction.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else ProductOfferAuction.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() != 0) parcel.readDouble() else null,
        parcel.readString()!!
    )

    // Each nullable value is preceded by a 0/1 presence flag.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (auctions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(auctions.size)
            auctions.forEach { it.writeToParcel(parcel, flags) }
        }
        if (selectedOffer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            selectedOffer.writeToParcel(parcel, flags)
        }
        if (sponsoredOffer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            sponsoredOffer.writeToParcel(parcel, flags)
        }
        if (lowestPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(lowestPrice)
        }
        // currency has no presence flag, and the constructor reads it with !!, so a null string in
        // the parcel throws there.
        parcel.writeString(currency)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this companion through its CREATOR name and uses it to rebuild ProductOffers
     * from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<ProductOffers> {
        override fun createFromParcel(parcel: Parcel): ProductOffers {
            return ProductOffers(parcel)
        }

        override fun newArray(size: Int): Array<ProductOffers?> {
            return arrayOfNulls(size)
        }
    }
}
