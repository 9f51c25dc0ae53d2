/*
 * Carries a discount's campaign and type strings, which Gson fills and which are written to a
 * Parcel as two strings in a fixed order.
 */
package com.g2a.commons.model.nlModels

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class NLCartDiscountApply(
    @SerializedName("campaign")
    val campaign: String?,
    @SerializedName("type")
    val type: String?
): Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(campaign)
        dest.writeString(type)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NLCartDiscountApply> = object : Parcelable.Creator<NLCartDiscountApply> {
            override fun createFromParcel(parcel: Parcel): NLCartDiscountApply {
                // The fields are read back in the order writeToParcel wrote them, campaign then
                // type; changing the order on only one side would swap the values.
                return NLCartDiscountApply(
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<NLCartDiscountApply?> = arrayOfNulls(size)
        }
    }
}
