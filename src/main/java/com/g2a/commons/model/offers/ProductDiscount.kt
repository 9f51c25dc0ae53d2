/*
 * ProductDiscount holds optional prices and a discount percent and moves them through an Android
 * Parcel by hand. Each field is written as an int marker, 0 for null and 1 for present, with the
 * Double or Int value after a 1. createFromParcel reads the markers in the same order.
 */
package com.g2a.commons.model.offers

import android.os.Parcel
import android.os.Parcelable

data class ProductDiscount(
    val price: Double?,
    val suggestedPrice: Double?,
    val basePrice: Double?,
    val discountPercent: Int?
) : Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Both with and run make dest the receiver, so the bare writeInt and writeDouble calls all go
     * to dest.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        dest.run {
            if (price == null) {
                writeInt(0)
            } else { writeInt(1); writeDouble(price) }
            if (suggestedPrice == null) {
                writeInt(0)
            } else { writeInt(1); writeDouble(suggestedPrice) }
            if (basePrice == null) {
                writeInt(0)
            } else { writeInt(1); writeDouble(basePrice) }
            if (discountPercent == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(discountPercent)}
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductDiscount> = Creator()
    }

    class Creator : Parcelable.Creator<ProductDiscount> {
        /**
         * For example, price 9.99 with the other fields null is stored as 1, 9.99, 0, 0, 0 and
         * reads back unchanged.
         */
        override fun createFromParcel(parcel: Parcel): ProductDiscount = with(parcel) {
            ProductDiscount(
                if (readInt() == 0) null else readDouble(),
                if (readInt() == 0) null else readDouble(),
                if (readInt() == 0) null else readDouble(),
                if (readInt() == 0) null else readInt()
            )
        }

        override fun newArray(i: Int): Array<ProductDiscount?> = arrayOfNulls(i)
    }
}
