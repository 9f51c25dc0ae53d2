/*
 * Lets an item-view analytics event, made of a currency, an optional product list and an optional
 * value, travel as a Parcelable. writeToParcel and Creator.createFromParcel must handle fields in
 * the same order: currency, an items flag with count and items, a value flag with the float, then
 * eventVersion.
 */
package com.g2a.commons.firebase.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * Analytics parameters for viewing an item.
 * @param items The array of objects representing the product(s) shown in the event.
 * @param value Transaction value
 * @param currency Currency code
 */
@Keep
class ViewItemParams(
        val currency: String,
        val items: Array<ItemParams>?,
        val value: Float?,
        override val eventVersion: Float = 1f
) : BaseEventPayload(eventVersion), Parcelable {

    class Creator : Parcelable.Creator<ViewItemParams> {
        override fun createFromParcel(parcel: Parcel): ViewItemParams {
            // Reads back in exactly the order writeToParcel wrote, so any mismatch shifts every
            // later field.
            return ViewItemParams(
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        // The size comes from the count written after the flag, and each
                        // ItemParams reads its own fields in turn.
                        Array(parcel.readInt()) { ItemParams.CREATOR.createFromParcel(parcel) }
                    },
                    if (parcel.readInt() != 0) parcel.readFloat() else null,
                    parcel.readFloat(),
            )
        }

        override fun newArray(size: Int): Array<ViewItemParams?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(currency)
        items?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            for (item: ItemParams in it) {
                item.writeToParcel(dest, flags)
            }
        } ?: run {
            dest.writeInt(0)
        }
        // The flag tells null from 0f: null writes only 0, while 2.5f writes 1 then 2.5.
        value?.let {
            dest.writeInt(1)
            dest.writeFloat(it)
        } ?: run {
            dest.writeInt(0)
        }
        dest.writeFloat(eventVersion)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ViewItemParams> = Creator()
    }
}
