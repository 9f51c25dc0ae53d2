/*
 * Gson-mapped campaign reference that Android can parcel as two strings plus a loosely typed
 * details value. Reads and writes follow the same order.
 */
package com.g2a.commons.model.nlModels

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Campaign(

	@field:SerializedName("slug")
	val slug: String?,

	@field:SerializedName("termsAndConditionUrl")
	val termsAndConditionUrl: String?,

	@field:SerializedName("details")
	val details: Any?
): Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(slug)
		dest.writeString(termsAndConditionUrl)
		// writeValue tags the value with its type, and it throws a RuntimeException if details
		// holds a type Parcel cannot marshal.
		dest.writeValue(details)
	}

	class Creator : Parcelable.Creator<Campaign> {
		override fun createFromParcel(parcel: Parcel): Campaign {
			return Campaign(
				parcel.readString(),
				parcel.readString(),
				parcel.readValue(Campaign::class.java.classLoader)
			)
		}

		override fun newArray(size: Int): Array<Campaign?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<Campaign> = Creator()
	}
}
