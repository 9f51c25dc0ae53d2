/*
 * Holds one editable shipping address and derives display values from it: a localized country
 * name, the phone prefix with a leading plus, and the full phone number. It is Parcelable, so
 * writeToParcel and CREATOR must write and read the fields in the same order. The nullable prefix
 * is preceded by an int flag. The factory of builds an instance from loose fields and returns null
 * when any required field is missing.
 */
package com.g2a.common.models.cart

import android.os.Parcel
import android.os.Parcelable
import com.g2a.common.models.phone.PrefixInfo
import java.util.Locale

data class ShippingAddressVM(

        var id: Long = 0,
        var firstName: String? = null,
        var lastName: String? = null,
        var countryCode: String? = null,
        var street: String? = null,
        var zipCode: String? = null,
        var city: String? = null,
        var prefix: PrefixInfo? = null,
        var phoneNumber: String? = null,
        var emailAddress: String? = null,
        var label: String? = null

) : Parcelable {

    val countryName: String?
        get() = countryCode?.let { Locale("", it).displayCountry ?: it }

    val prefixFormatted: String?
        get() = if (prefix != null) "+" + this.prefix!!.prefix else null

    val phoneNumberWithPrefix: String?
        get() = this.phoneNumber?.let { (this.prefixFormatted ?: "") + it }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(this.id)
        dest.writeString(this.firstName)
        dest.writeString(this.lastName)
        dest.writeString(this.countryCode)
        dest.writeString(this.street)
        dest.writeString(this.zipCode)
        dest.writeString(this.city)

        // The 1/0 flag records whether a PrefixInfo follows, so createFromParcel knows whether to
        // call PrefixInfo.CREATOR or use null.
        if (prefix != null) {
            dest.writeInt(1)
            prefix!!.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }

        dest.writeString(this.phoneNumber)
        dest.writeString(this.emailAddress)
        dest.writeString(this.label)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShippingAddressVM> = object : Parcelable.Creator<ShippingAddressVM> {
            override fun createFromParcel(source: Parcel): ShippingAddressVM {
                // The arguments are positional and must follow the write order exactly; any
                // mismatch shifts every later field.
                return ShippingAddressVM(
                        source.readLong(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        if (source.readInt() != 0) PrefixInfo.CREATOR.createFromParcel(source) else null,
                        source.readString(),
                        source.readString(),
                        source.readString()
                )
            }

            override fun newArray(size: Int): Array<ShippingAddressVM?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * The parameter order differs from the constructor's, so the arguments are remapped by
         * position below.
         */
        fun of(
                id: Long,
                firstName: String?,
                lastName: String?,
                emailAddress: String?,
                city: String?,
                street: String?,
                phoneNumber: String?,
                zipCode: String?,
                countryCode: String?
        ): ShippingAddressVM? {
            return try {
                // Each !! on firstName, lastName, street, zipCode and city throws when that value
                // is null, and the catch turns it into a null result. countryCode, phone and email
                // may be null, while prefix and label are always null.
                ShippingAddressVM(
                        id,
                        firstName!!,
                        lastName!!,
                        countryCode,
                        street!!,
                        zipCode!!,
                        city!!,
                        null,
                        phoneNumber,
                        emailAddress,
                        null
                )
            } catch (e: Exception) {
                null
            }
        }
    }
}
