/*
 * Carries a weekly sale promotion across Android Parcel boundaries with a hand-written Parcelable
 * implementation. writeToParcel writes the fields in a fixed order and CREATOR.createFromParcel
 * reads them back in that same order. Adding, removing or reordering a property therefore requires
 * changing both sides together. Items are written inline by each WeeklyItemDTO's own writeToParcel
 * and read back through parcelableCreator.
 */
package com.g2a.data.entity.promo

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.parcelableCreator

data class WeeklySaleDTO(
    val banner: String?,
    val weeklySaleTitle: String?,
    val items: List<WeeklyItemDTO>,
    val dateEnd: Date?,
    val shareText: String?,
    val url: String?,
    val discountCode: String?,
    val discountCodeDescription: String?,
) : Parcelable {

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<WeeklySaleDTO> {
            // Reads must mirror writeToParcel step for step, because a mismatched order shifts
            // every later read and yields wrong values.
            override fun createFromParcel(source: Parcel): WeeklySaleDTO {
                return WeeklySaleDTO(
                    source.readString(),
                    source.readString(),
                    // Item count followed by the items themselves, without per-item null markers
                    List(source.readInt()) { parcelableCreator<WeeklyItemDTO>().createFromParcel(source) },
                    source.readSerializable() as Date?,
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString()
                )
            }

            override fun newArray(size: Int): Array<WeeklySaleDTO?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(banner)
            writeString(weeklySaleTitle)
            // The count comes before the items so createFromParcel knows how many to read; for
            // example, two items write 2 followed by both bodies.
            writeInt(items.size)
            for (item in items) {
                item.writeToParcel(this, flags)
            }
            // dateEnd goes through Java serialization, which accepts null, and readSerializable
            // returns it as null.
            writeSerializable(dateEnd)
            writeString(shareText)
            writeString(url)
            writeString(discountCode)
            writeString(discountCodeDescription)
        }
    }
}
