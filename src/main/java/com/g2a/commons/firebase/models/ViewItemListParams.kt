package com.g2a.commons.firebase.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Analytics parameters for viewing an item list.
 * @param items The array of objects representing the product(s) shown in the event.
 * @param itemListName The name of the list.
 * @param itemListId The ID of the list in which the item was presented to the user.
 */
class ViewItemListParams(
        val items: Array<ItemParams>?,
        val itemListName: String?,
        val itemListId: String?,
        override val eventVersion: Float = 1f
) : BaseEventPayload(eventVersion), Parcelable {

    class Creator : Parcelable.Creator<ViewItemListParams> {
        override fun createFromParcel(parcel: Parcel): ViewItemListParams {
            // Reads fields in the same order writeToParcel wrote them. The final float is
            // eventVersion, passed by position.
            return ViewItemListParams(
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        Array(parcel.readInt()) { ItemParams.CREATOR.createFromParcel(parcel) }
                    },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readFloat(),
            )
        }

        override fun newArray(size: Int): Array<ViewItemListParams?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Items go out as a 1/0 presence flag, then the count and each item only when present.
        // This keeps a null list distinct from an empty one.
        items?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            for (item: ItemParams in it) {
                item.writeToParcel(dest, flags)
            }
        } ?: run {
            dest.writeInt(0)
        }

        dest.writeString(itemListName)
        dest.writeString(itemListId)
        dest.writeFloat(eventVersion)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ViewItemListParams> = Creator()
    }
}
