/*
 * Holds four optional text values for a cart alert, named by Gson keys, and passes them through a
 * Parcel as four strings.
 */
package com.g2a.commons.model.nlModels

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CartAlertParams(
    @SerializedName("tiers")
    val tiers: String?,

    @SerializedName("data")
    val data: String?,

    @SerializedName("rules")
    val rules: String?,

    @SerializedName("termsAndConditionUrl")
    val termsAndConditionUrl: String?
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CartAlertParams> = object: Parcelable.Creator<CartAlertParams> {
            // Reads the strings in the order writeToParcel writes them. Parcel.readString gives
            // back null where null was written, so absent values survive the round trip without a
            // flag.
            override fun createFromParcel(parcel: Parcel): CartAlertParams {
                return CartAlertParams(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<CartAlertParams?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Lists every field by name, in the same shape as a data class's generated text.
     */
    override fun toString(): String {
        return "CartAlertParams(tiers=$tiers, data=$data, rules=$rules, termsAndConditionUrl=$termsAndConditionUrl)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tiers)
        parcel.writeString(data)
        parcel.writeString(rules)
        parcel.writeString(termsAndConditionUrl)
    }
}
