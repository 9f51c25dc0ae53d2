/*
 * Holds a cart alert read from JSON through Gson's SerializedName keys, and passes it between
 * Android components as a Parcelable. writeToParcel and the CREATOR share one layout: eight fields
 * in declaration order, each preceded by an int flag, with 0 for null and 1 for present. Nested
 * objects write and read their own data. Both sides must change together, because adding, removing
 * or reordering a field on one side shifts every later read.
 */
package com.g2a.commons.model.nlModels

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CartAlert(
    @SerializedName("coinDetails")
    val coinDetails: CoinDetails?,

    @SerializedName("automatic")
    val automatic: Automatic?,

    @SerializedName("progressiveAutomatic")
    val progressiveAutomatic: Progressive?,

    @SerializedName("progressiveCode")
    val progressiveCode: Progressive?,

    @SerializedName("code")
    val code: Code?,

    @SerializedName("discountActivatedFor")
    val discountActivatedFor: DiscountActivatedFor?,

    @SerializedName("vars")
    val vars: Map<String, String>?,

    @SerializedName("cartNotification")
    val cartNotification: CartNotification?
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CartAlert> = object: Parcelable.Creator<CartAlert> {
            // Kotlin evaluates constructor arguments left to right, so each let block takes its
            // data from the parcel in the order writeToParcel wrote it. Every block reads the
            // presence flag before any payload.
            override fun createFromParcel(parcel: Parcel): CartAlert {
                return CartAlert(
                    parcel.let {
                        // For coinDetails, code and discountActivatedFor, the creator is looked up
                        // with parcelize's parcelableCreator instead of a CREATOR field, but the
                        // bytes still come from that type's writeToParcel.
                        if (parcel.readInt() == 0) null
                        else parcelableCreator<CoinDetails>().createFromParcel(parcel)
                    },
                    parcel.let {
                        if (parcel.readInt() == 0) null
                        else Automatic.CREATOR.createFromParcel(parcel)
                    },
                    parcel.let {
                        if (parcel.readInt() == 0) null
                        else Progressive.CREATOR.createFromParcel(parcel)
                    },
                    parcel.let {
                        // progressiveCode uses Progressive's creator, as progressiveAutomatic
                        // does. Only its position tells the two apart.
                        if (parcel.readInt() == 0) null
                        else Progressive.CREATOR.createFromParcel(parcel)
                    },
                    parcel.let {
                        if (parcel.readInt() == 0) null
                        else parcelableCreator<Code>().createFromParcel(parcel)
                    },
                    parcel.let {
                        if (parcel.readInt() == 0) null
                        else parcelableCreator<DiscountActivatedFor>().createFromParcel(parcel)
                    },
                    parcel.let {
                        if (parcel.readInt() == 0) null
                        else {
                            // After its flag, the map carries an entry count and then alternating
                            // key and value strings. For example, {"a":"1"} is laid out as int 1,
                            // int 1, "a", "1".
                            val size = parcel.readInt()
                            // Keys and values are stored as read, nulls included
                            val map = LinkedHashMap<String?, String?>(size)
                            // A LinkedHashMap keeps entries in the order they were read, and the
                            // count also sets its initial capacity.
                            repeat(size) { _ ->
                                map.put(parcel.readString(), parcel.readString())
                            }
                            @Suppress("UNCHECKED_CAST")
                            val result = map as Map<String, String>
                            result
                        }
                    },
                    parcel.let {
                        // cartNotification is read last, matching the last block written.
                        if (parcel.readInt() == 0) null
                        else CartNotification.CREATOR.createFromParcel(parcel)
                    }
                )
            }

            // The framework uses this to build typed arrays, and every slot starts as null.
            override fun newArray(size: Int): Array<CartAlert?> {
                return arrayOfNulls<CartAlert?>(size)
            }
        }
    }

    /**
     * Returns 0, which reports no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the same sequence that the CREATOR reads. Each nullable field is read once into a
     * local, then written either as flag 0 alone or as flag 1 followed by its data.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val hashDetails = coinDetails
        if (hashDetails == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            // Nested objects receive the same flags value that was passed in here.
            hashDetails.writeToParcel(dest, flags)
        }
        val hashAutomatic = automatic
        if (hashAutomatic == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            hashAutomatic.writeToParcel(dest, flags)
        }
        val hashProgAutomatic = progressiveAutomatic
        if (hashProgAutomatic == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            hashProgAutomatic.writeToParcel(dest, flags)
        }
        val hashProgCode = progressiveCode
        if (hashProgCode == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            hashProgCode.writeToParcel(dest, flags)
        }
        val hashCode = code
        if (hashCode == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            hashCode.writeToParcel(dest, flags)
        }
        val hashDiscountActivatedFor = discountActivatedFor
        if (hashDiscountActivatedFor == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            hashDiscountActivatedFor.writeToParcel(dest, flags)
        }
        val hashVars = vars
        if (hashVars == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            // The count comes before the pairs so the reader knows how many key and value strings
            // follow.
            val size = hashVars.size
            dest.writeInt(size)
            hashVars.forEach {
                dest.writeString(it.key)
                dest.writeString(it.value)
            }
        }
        val hashNotification = cartNotification
        if (hashNotification == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            hashNotification.writeToParcel(dest, flags)
        }
    }
}
