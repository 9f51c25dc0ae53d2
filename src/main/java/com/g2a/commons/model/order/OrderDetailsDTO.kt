/*
 * Carries the three identifiers of one order item as a Parcelable, written and read as three
 * strings in the same fixed order.
 */
package com.g2a.commons.model.order

import android.os.Parcel
import android.os.Parcelable

data class OrderDetailsDTO(

	val transactionId: String,

	val orderId: String,

	val orderItemId: String

) : Parcelable {

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(transactionId)
		parcel.writeString(orderId)
		parcel.writeString(orderItemId)
	}

	companion object {

		@JvmField
		val CREATOR = object : Parcelable.Creator<OrderDetailsDTO> {
			override fun createFromParcel(parcel: Parcel): OrderDetailsDTO {
				// Reads must follow writeToParcel's order of transaction, order, then item, and
				// each non-null assertion throws on a null string.
				return OrderDetailsDTO(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
			}

			override fun newArray(size: Int): Array<OrderDetailsDTO?> {
				return arrayOfNulls(size)
			}
		}
	}
}
