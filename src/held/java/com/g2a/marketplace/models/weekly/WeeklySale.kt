/*
 * Holds one weekly sale and flattens it into an Android Parcel and back, so it can be passed
 * between components.
 */
package com.g2a.marketplace.models.weekly

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class WeeklySale(val banner: String?,
					  val weeklySaleTitle: String?,
					  val items: List<WeeklyItem>,
					  val dateEnd: Date?,
					  val shareText: String?,
					  val url: String?) : Parcelable {

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Fields are written in the order createFromParcel reads them. Items go as a count, then one
	 * record per item, so two items write 2 followed by two WeeklyItem records.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
		writeString(banner)
		writeString(weeklySaleTitle)
		writeInt(items.size)
		items.forEach { it.writeToParcel(parcel, 0) }
		writeSerializable(dateEnd)
		writeString(shareText)
		writeString(url)
	}

	companion object CREATOR : Parcelable.Creator<WeeklySale> {
		override fun createFromParcel(parcel: Parcel): WeeklySale {
			return WeeklySale(parcel.readString(), parcel.readString(), MutableList(parcel.readInt()) {
				WeeklyItem.CREATOR.createFromParcel(parcel)
			},
					parcel.readSerializable() as Date?, parcel.readString(), parcel.readString())
		}

		override fun newArray(size: Int): Array<WeeklySale?> {
			return arrayOfNulls(size)
		}
	}

}
