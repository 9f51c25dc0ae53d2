/*
 * Carries a physical order item's shipping status enum with its display label and an optional
 * value. It flattens them into an Android Parcel as three strings in a fixed order, which the
 * Parcel constructor reads back in that same order.
 */
package com.g2a.commons.model.order

import android.os.Parcel
import android.os.Parcelable

data class OrderItemPhysicalStatusVM(val status: OrderItemPhysicalStatusEnum, val label: String, val value: String?):
    Parcelable {
    /**
     * The enum is rebuilt from its name, so a missing or unknown name throws rather than falling
     * back to a default.
     */
    constructor(parcel: Parcel) : this(
        enumValueOf(parcel.readString()!!),
        parcel.readString()!!,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status.name)
        parcel.writeString(label)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderItemPhysicalStatusVM> {
        override fun createFromParcel(parcel: Parcel): OrderItemPhysicalStatusVM {
            return OrderItemPhysicalStatusVM(parcel)
        }

        override fun newArray(size: Int): Array<OrderItemPhysicalStatusVM?> {
            return arrayOfNulls(size)
        }
    }
}
