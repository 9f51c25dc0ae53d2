/*
 * Holds an optional total and a list of items from JSON. It parcels them in a fixed order: the
 * total flag, the total if present, the item count, then each item.
 */
package com.g2a.commons.model.nlModels

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Simulation(

    @SerializedName("total")
    val total: Int?,

    @SerializedName("items")
    val items: List<Item>

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null total is written as a lone 0. For example, total 5 with two items gives 1, 5, 2
        // followed by both items.
        if (total == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(total)
        }
        // Items are written as their count followed by each item
        dest.writeInt(items.size)
        for (item in items) {
            item.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Simulation> = object : Parcelable.Creator<Simulation> {
            override fun createFromParcel(source: Parcel) = Simulation(
                when (source.readInt() == 0){
                    true -> null
                    false -> source.readInt()
                },
                List(source.readInt()) { Item.CREATOR.createFromParcel(source) }
            )

            override fun newArray(size: Int) = arrayOfNulls<Simulation>(size)
        }
    }
}
