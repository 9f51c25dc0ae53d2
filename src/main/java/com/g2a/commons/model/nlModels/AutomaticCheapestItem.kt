/*
 * Gson-mapped cheapest-item discount rule that Android can parcel. writeToParcel stores minItems,
 * then a presence int and the nested discount. Creator.createFromParcel reads them back in exactly
 * that order.
 */
package com.g2a.commons.model.nlModels

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AutomaticCheapestItem(

	@field:SerializedName("minItems")
	val minItems: String?,

	@field:SerializedName("discount")
	val discount: DiscountDetails?
) : Parcelable {

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		// Parcel.writeString encodes null itself, so minItems needs no separate presence flag.
		dest.writeString(minItems)
		if (discount == null) {
			dest.writeInt(0)
			return
		}
		dest.writeInt(1)
		discount.writeToParcel(dest, flags)
	}

	class Creator : Parcelable.Creator<AutomaticCheapestItem> {
		/**
		 * The string must be read first, or the presence int would be misread from the string's
		 * bytes.
		 */
		override fun createFromParcel(parcel: Parcel): AutomaticCheapestItem {
			return AutomaticCheapestItem(
				parcel.readString(),
				if (parcel.readInt() == 0) {
					null
				} else {
					parcelableCreator<DiscountDetails>().createFromParcel(parcel)
				}
			)
		}

		override fun newArray(size: Int): Array<AutomaticCheapestItem?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<AutomaticCheapestItem> = Creator()
	}
}
