/*
 * Carries checkout form input (email, country, addresses, shipping types, total price) between
 * Android components as a Parcelable. writeToParcel writes every field in a fixed order, and the
 * nested Creator reads them back in that same order, so both sides must change together. Each
 * nullable nested object travels behind an int presence flag, and shipping types travel as a count
 * followed by enum names.
 */
package com.g2a.commons.model.cart

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.g2a.commons.model.Price

@Keep
data class CartCheckoutInput(val email: String? = null,
							 val baseCountry: String? = null,
                             // region shipping
							 val shippingAddressRequired: Boolean = false,
							 val shippingAddress: ShippingAddress? = null,
							 val parcelLockerAddress: ParcelLockerAddress? = null,
							 val billingAddressVM: BillingAddress? = null,
                             // end region shipping

							 val shippingTypes: List<ShippingType> = emptyList(),
							 var totalPrice: Price? = null): Parcelable {


  // region parcelable implementation
  override fun describeContents() = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
	parcel.writeString(email)
	parcel.writeString(baseCountry)
	// Written as 1 or 0; the Creator treats any non-zero int as true.
	parcel.writeInt(if (shippingAddressRequired) 1 else 0)

	// ShippingAddress
	if (shippingAddress == null) {
	  // A lone 0 flag marks null, so the Creator skips reading a ShippingAddress; a 1 means the
	  // address's own fields follow.
	  parcel.writeInt(0)
	} else {
	  parcel.writeInt(1)
	  shippingAddress.writeToParcel(parcel, flags)
	}

	// ParcelLockerAddress
	if (parcelLockerAddress == null) {
	  parcel.writeInt(0)
	} else {
	  parcel.writeInt(1)
	  parcelLockerAddress.writeToParcel(parcel, flags)
	}

	// BillingAddress
	if (billingAddressVM == null) {
	  parcel.writeInt(0)
	} else {
	  parcel.writeInt(1)
	  billingAddressVM.writeToParcel(parcel, flags)
	}

	// Shipping types: count, then each name
	parcel.writeInt(shippingTypes.size)
	// Names are restored with ShippingType.valueOf, so renaming a constant makes older parcels
	// fail to read; for example, two types write 2 and then two strings.
	for (type in shippingTypes) {
	  parcel.writeString(type.name)
	}

	// Total price
	if (totalPrice == null) {
	  parcel.writeInt(0)
	} else {
	  parcel.writeInt(1)
	  totalPrice!!.writeToParcel(parcel, flags)
	}
  }

  /**
   * Reads fields in the exact order writeToParcel writes them; skipping or reordering one read
   * shifts every later value.
   */
  class Creator : Parcelable.Creator<CartCheckoutInput> {
	override fun createFromParcel(parcel: Parcel): CartCheckoutInput {
	  // strings first
	  val email = parcel.readString()
	  val baseCountry = parcel.readString()
	  val shippingAddressRequired = parcel.readInt() != 0
	  // shipping address
	  val hasShippingAddress = parcel.readInt()
	  val shippingAddress: ShippingAddress? = if (hasShippingAddress == 0) {
		null
	  } else {
		ShippingAddress.CREATOR.createFromParcel(parcel)
	  }
	  // parcel locker address
	  val hasParcelLockerAddress = parcel.readInt()
	  val parcelLocker: ParcelLockerAddress? = if (hasParcelLockerAddress == 0) {
		null
	  } else {
		ParcelLockerAddress.CREATOR.createFromParcel(parcel)
	  }
	  // billing address
	  val hasBillingAddress = parcel.readInt()
	  val billingAddress: BillingAddress? = if (hasBillingAddress == 0) {
		null
	  } else {
		BillingAddress.CREATOR.createFromParcel(parcel)
	  }
	  // shipping types
	  val length = parcel.readInt()
	  val shippingTypes = ArrayList<ShippingType>(length)
	  for (i in 0 until length) {
		val st = parcel.readString()
		shippingTypes.add(ShippingType.valueOf(st!!))
	  }
	  // total price
	  val hasPrice = parcel.readInt()
	  val price: Price? = if (hasPrice == 0) {
		null
	  } else {
		Price.CREATOR.createFromParcel(parcel)
	  }

	  return CartCheckoutInput(email, baseCountry, shippingAddressRequired,
		  shippingAddress, parcelLocker, billingAddress, shippingTypes, price)
	}

	override fun newArray(size: Int): Array<CartCheckoutInput?> {
	  return arrayOfNulls(size)
	}
  }

  companion object {
	@JvmField val CREATOR: Parcelable.Creator<CartCheckoutInput> = Creator()
  }

  // endregion parcelable implementation
}
