/*
 * Bundles the inputs for cart checkout (email, base country, whether shipping is required, the
 * shipping and billing addresses and the total price) and passes them through an Android Parcel.
 * Each optional nested object is written after a 1 or 0 marker, and the Parcel constructor reads
 * the same fields in the same order.
 */
package com.g2a.common.models.cart

import android.os.Parcel
import android.os.Parcelable
import com.g2a.common.models.Price

data class CartCheckoutInputVM(
    val email: String? = null,
    val baseCountry: String? = null,
    val shippingAddressRequired: Boolean = false,
    val shippingAddress: ShippingAddressVM? = null,
    val billingAddressVM: BillingAddressVM? = null,
    var totalPrice: Price? = null
    ) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        if (parcel.readInt() != 0) ShippingAddressVM.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) BillingAddressVM.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) Price.CREATOR.createFromParcel(parcel) else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
        parcel.writeString(baseCountry)
        parcel.writeInt(if (shippingAddressRequired) 1 else 0)
        // The elvis branch writes 0 only when the object is null, because let returns a non-null
        // Unit otherwise.
        shippingAddress?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        billingAddressVM?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        totalPrice?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes Kotlin expose it as the static CREATOR field that Android
     * uses to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<CartCheckoutInputVM> {
        override fun createFromParcel(parcel: Parcel): CartCheckoutInputVM {
            return CartCheckoutInputVM(parcel)
        }

        override fun newArray(size: Int): Array<CartCheckoutInputVM?> {
            return arrayOfNulls(size)
        }
    }
}
