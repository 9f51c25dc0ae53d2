/*
 * Describes an order item's digital status as a Parcelable in which each nullable field keeps its
 * null across the parcel.
 */
package com.g2a.commons.model.order

import android.os.Parcel
import android.os.Parcelable

data class OrderItemDigitalStatusVM(
	val status: OrderStatusVM?,
	val deliveryTime: String?,
	val showDefaultDescription: Boolean? = false
) : Parcelable {

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// Writes a presence flag before the enum's name, so a null status writes only 0.
		if (status != null) {
			parcel.writeInt(1)
			parcel.writeString(status.name)
		} else parcel.writeInt(0)
		parcel.writeString(deliveryTime)

		// Uses the same flag scheme: null writes 0, true writes 1 then 1, and false writes 1 then
		// 0.
		if (showDefaultDescription != null) {
			parcel.writeInt(1)
			parcel.writeInt(if (showDefaultDescription) 1 else 0)
		} else parcel.writeInt(0)
	}

	companion object {

		@JvmField
		val CREATOR = object : Parcelable.Creator<OrderItemDigitalStatusVM> {
			override fun createFromParcel(parcel: Parcel): OrderItemDigitalStatusVM {
				// Reads in the written order, and a 0 flag yields null, so a null
				// showDefaultDescription stays null instead of taking the false default.
				return OrderItemDigitalStatusVM(
					status = if (parcel.readInt() == 0) null else OrderStatusVM.valueOf(parcel.readString()!!),
					deliveryTime = parcel.readString(),
					showDefaultDescription = if (parcel.readInt() == 0) null else parcel.readInt() != 0
				)
			}

			override fun newArray(size: Int): Array<OrderItemDigitalStatusVM?> {
				return arrayOfNulls(size)
			}
		}
	}
}
