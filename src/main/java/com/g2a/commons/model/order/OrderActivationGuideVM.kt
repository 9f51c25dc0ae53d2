/*
 * Wraps one activation-guide URL as a Parcelable whose parcel holds only that string, and of()
 * maps a nullable URL to a nullable wrapper.
 */
package com.g2a.commons.model.order

import android.os.Parcel
import android.os.Parcelable

data class OrderActivationGuideVM(
	val url: String
) : Parcelable {

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(url)
	}

	companion object {

		@JvmField
		val CREATOR = object : Parcelable.Creator<OrderActivationGuideVM> {
			override fun createFromParcel(parcel: Parcel): OrderActivationGuideVM {
				// The non-null assertion throws if the parcel held a null string where the URL was
				// written.
				return OrderActivationGuideVM(parcel.readString()!!)
			}

			override fun newArray(size: Int): Array<OrderActivationGuideVM?> {
				return arrayOfNulls(size)
			}
		}

		fun of(url: String?): OrderActivationGuideVM? {
			return if (url != null)
				OrderActivationGuideVM(url)
			else
				null
		}
	}
}
