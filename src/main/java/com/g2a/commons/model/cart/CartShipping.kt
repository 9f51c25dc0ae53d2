/*
 * Describes one shipping choice and writes it to a Parcel by hand for Android. writeToParcel and
 * the Parcel constructor must use the same field order. Optional fields are written as an int flag
 * followed by the value, and the Parcel constructor reads the flag first to choose null or a
 * value.
 */
package com.g2a.commons.model.cart

import android.os.Parcel
import android.os.Parcelable
import com.g2a.commons.model.Price

data class CartShipping(
    val id: String,
    val methodId: String,
    val ids: List<String>,
    val deliveryTime: ShippingDeliveryTime?,
    val name: String,
    val price: Price,
    val type: ShippingType? = ShippingType.STANDARD
) : Parcelable {

    /**
     * Worked out once from type when the object is built; a null type gives false.
     */
    private val isParcelLockerShipping = ShippingType.PARCEL_LOCKER == type

    fun isParcelLockerShipping() = isParcelLockerShipping

    /**
     * Any required string read as null fails on !!, and an unknown type name makes valueOf throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.createStringArrayList()!!,
        if (parcel.readInt() == 0) null else ShippingDeliveryTime.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        Price.CREATOR.createFromParcel(parcel),
        if(parcel.readInt() != 0) ShippingType.valueOf(parcel.readString()!!) else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(methodId)
        parcel.writeStringList(ids)
        // Flag 0 means absent; the constructor then reads no delivery time.
        if (deliveryTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            deliveryTime.writeToParcel(parcel, flags)
        }

        parcel.writeString(name)
        price.writeToParcel(parcel, flags)

        // A type restored from a Parcel can be null even though the default is STANDARD.
        if(type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Stored by enum name, so renaming a ShippingType constant breaks reading older data.
            parcel.writeString(type.name)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<CartShipping> {
        override fun createFromParcel(parcel: Parcel) = CartShipping(parcel)
        override fun newArray(size: Int) = arrayOfNulls<CartShipping>(size)
    }
}
