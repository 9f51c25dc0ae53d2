/*
 * Holds a payment method configuration made of nullable string lists, strings and a nullable flag,
 * and carries it through an Android Parcel. writeToParcel and CREATOR.createFromParcel must handle
 * the fields in the same order: two string lists, three strings, then the flag. Changing the order
 * on one side only shifts every later read.
 */
package com.g2a.commons.model.payment_method

import android.os.Parcel
import android.os.Parcelable

data class ConfigPaymentMethod(
    val allowedAuthMethods: List<String>?,
    val allowedCardNetworks: List<String>?,
    val gatewayMerchantId: String?,
    val merchantId: String?,
    val merchantName: String?,
    val paymentMethodRequired: Boolean?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(allowedAuthMethods)
        parcel.writeStringList(allowedCardNetworks)
        parcel.writeString(gatewayMerchantId)
        parcel.writeString(merchantId)
        parcel.writeString(merchantName)
        // A nullable boolean is written as 0 for null, otherwise 1 followed by the value
        val paymentMethodRequired = this.paymentMethodRequired
        // For null, only the 0 marker is written and no value follows. For example, false is
        // written as 1 then 0, and null as a single 0.
        if (paymentMethodRequired == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(if (paymentMethodRequired) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ConfigPaymentMethod> {
            override fun createFromParcel(parcel: Parcel): ConfigPaymentMethod {
                return ConfigPaymentMethod(
                    parcel.createStringArrayList(),
                    parcel.createStringArrayList(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<ConfigPaymentMethod?> {
                return arrayOfNulls(size)
            }
        }
    }
}
