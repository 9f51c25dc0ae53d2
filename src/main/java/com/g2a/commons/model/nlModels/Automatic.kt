/*
 * Gson-mapped discount settings that Android can parcel by hand. writeToParcel and
 * Creator.createFromParcel must keep the same field order: automaticDisabled, campaign, withPlus,
 * then message. Each nullable field is a presence int followed by its value. Nested objects are
 * written through their own writeToParcel and read back through their creators.
 */
package com.g2a.commons.model.nlModels

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Automatic(

	@field:SerializedName("automaticDisabled")
	val automaticDisabled: Boolean?,

	@field:SerializedName("campaign")
	val campaign: Campaign?,

	@field:SerializedName("withPlus")
	val withPlus: Boolean?,

	@field:SerializedName("message")
	val message: DiscountMessage?
) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	// Each nullable value is preceded by a presence flag (0 = null, 1 = present)
	override fun writeToParcel(dest: Parcel, flags: Int) {
		if (automaticDisabled == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			// Booleans travel as ints, so a present false is written as 1 then 0, which reads back
			// as false.
			dest.writeInt(if (automaticDisabled) 1 else 0)
		}
		if (campaign == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			// Only the campaign's fields are written, with no type tag, so the read side must call
			// Campaign.CREATOR directly.
			campaign.writeToParcel(dest, flags)
		}
		if (withPlus == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(if (withPlus) 1 else 0)
		}
		if (message == null) {
			dest.writeInt(0)
			// Because message is the last field, returning here ends the parcel without writing
			// any value.
			return
		}
		dest.writeInt(1)
		message.writeToParcel(dest, flags)
	}

	class Creator : Parcelable.Creator<Automatic> {
		override fun createFromParcel(parcel: Parcel): Automatic {
			// Kotlin evaluates arguments left to right, so each presence int is consumed just
			// before its value, matching the write order.
			return Automatic(
				if (parcel.readInt() == 0) null else parcel.readInt() != 0,
				if (parcel.readInt() == 0) null else Campaign.CREATOR.createFromParcel(parcel),
				if (parcel.readInt() == 0) null else parcel.readInt() != 0,
				if (parcel.readInt() == 0) null else parcelableCreator<DiscountMessage>().createFromParcel(parcel)
			)
		}

		override fun newArray(size: Int): Array<Automatic?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<Automatic> = Creator()
	}
}
