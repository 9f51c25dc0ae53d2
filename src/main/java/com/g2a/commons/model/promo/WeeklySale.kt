/*
 * Holds one weekly promotion as a value that can be passed between Android components through a
 * Parcel. Equality and hashing use all eight properties. writeToParcel and the nested Creator must
 * handle fields in the same order: two strings, the item count and each item's data, the end date,
 * then four strings.
 */
package com.g2a.commons.model.promo

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class WeeklySale constructor(
    val banner: String?,
    val weeklySaleTitle: String?,
    val items: List<WeeklyItem>,
    val dateEnd: Date?,
    val shareText: String?,
    val url: String?,
    val discountCode: String?,
    val discountCodeDescription: String?
) : Parcelable {

    /**
     * Properties are compared in declaration order and the first mismatch returns false; items
     * uses List equality, so item order and WeeklyItem equality both count.
     */
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is WeeklySale -> false

        banner != other.banner -> false
        weeklySaleTitle != other.weeklySaleTitle -> false
        items != other.items -> false
        dateEnd != other.dateEnd -> false
        shareText != other.shareText -> false
        url != other.url -> false
        discountCode != other.discountCode -> false
        discountCodeDescription != other.discountCodeDescription -> false

        else -> true
    }

    override fun hashCode(): Int {
        // Null properties add 0, and each step multiplies by 31 before adding the next field, so
        // equal objects always hash alike.
        var result = banner?.hashCode() ?: 0
        result = 31 * result + (weeklySaleTitle?.hashCode() ?: 0)
        result = 31 * result + items.hashCode()
        result = 31 * result + (dateEnd?.hashCode() ?: 0)
        result = 31 * result + (shareText?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (discountCode?.hashCode() ?: 0)
        result = 31 * result + (discountCodeDescription?.hashCode() ?: 0)
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(banner)
        parcel.writeString(weeklySaleTitle)
        // Items are written as a count followed by each item's own parcel data
        parcel.writeInt(items.size)
        for (item in items) {
            item.writeToParcel(parcel, flags)
        }
        // Writing the date as a serializable lets null pass through; the Creator reads it back
        // with readSerializable and casts it to Date?.
        parcel.writeSerializable(dateEnd)
        parcel.writeString(shareText)
        parcel.writeString(url)
        parcel.writeString(discountCode)
        parcel.writeString(discountCodeDescription)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<WeeklySale> {
        override fun createFromParcel(parcel: Parcel): WeeklySale {
            val banner = parcel.readString()
            val weeklySaleTitle = parcel.readString()
            // This count tells the loop how many items to read back, and each item's creator must
            // read exactly the bytes that item's writeToParcel wrote.
            val count = parcel.readInt()
            val items = ArrayList<WeeklyItem>(count)
            for (i in 0 until count) {
                items.add(parcelableCreator<WeeklyItem>().createFromParcel(parcel))
            }
            return WeeklySale(
                banner,
                weeklySaleTitle,
                items,
                parcel.readSerializable() as Date?,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<WeeklySale?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WeeklySale> = Creator()
    }
}
