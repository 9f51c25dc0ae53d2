/*
 * Wraps one nullable discount-application value and makes it Parcelable by writing a presence flag
 * before the nested object, so the reader knows whether to rebuild it.
 */
package com.g2a.commons.model.nlModels

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class NLCartDiscount(
    @SerializedName("discountApply")
    val discountApply: NLCartDiscountApply?
): Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A 0 marks null and a 1 comes before the nested fields; createFromParcel reads this flag
        // first, so both sides must keep the same order.
        if (discountApply == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            discountApply.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NLCartDiscount> = object : Parcelable.Creator<NLCartDiscount> {
            override fun createFromParcel(parcel: Parcel): NLCartDiscount {
                return NLCartDiscount(
                    if (parcel.readInt() == 0) null else NLCartDiscountApply.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<NLCartDiscount?> = arrayOfNulls(size)
        }
    }
}
