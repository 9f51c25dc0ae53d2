/*
 * Holds a checkout billing address as mutable, nullable fields, adds derived display values for
 * country name, phone prefix and status, and converts to and from an Android Parcel. writeToParcel
 * and the Parcel constructor must keep the same field order, because the Parcel carries no field
 * names. The of factory builds an instance only when the required address parts are present.
 */
package com.g2a.common.models.cart

import android.os.Parcel
import android.os.Parcelable
import com.g2a.common.models.phone.PrefixInfo
import com.g2a.commons.model.cart.IndividualStatus
import com.g2a.commons.model.cart.StatusType
import java.util.Locale

data class BillingAddressVM(
    var companyName: String? = null,
    var taxNumber: String? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var countryCode: String? = null,
    var street: String? = null,
    var zipCode: String? = null,
    var city: String? = null,
    var prefix: PrefixInfo? = null,
    var phoneNumber: String? = null,
    var emailAddress: String? = null,
    var label: String? = null,
    var status: StatusType? = null,
): Parcelable {

    /**
     * Declared outside the constructor, so it is left out of equals, copy and the Parcel. When
     * unset it is derived from countryCode through Locale in the default display locale, and it
     * stays null while countryCode is also null.
     */
    var countryName: String? = null
        get() = if (field == null) countryCode?.let { Locale("", it).displayCountry } ?: countryCode else field

    /**
     * A missing prefix adds nothing: prefix 48 with phone 123456 gives +48123456, no prefix gives
     * 123456, and a null phoneNumber gives null.
     */
    val phoneNumberWithPrefix: String?
        get() = phoneNumber?.let { (prefixFormatted ?: "") + it }

    val prefixFormatted: String?
        get() = prefix?.let { "+${it.prefix}" }

    /**
     * A null status falls back to the display value of a new IndividualStatus, so this is null
     * only if that value is.
     */
    val statusFormatted: String?
        get() = status?.valueToDisplay ?: IndividualStatus().valueToDisplay

    /**
     * Reads fields in writeToParcel's order. The int before the prefix says whether PrefixInfo
     * data follows, and status is read back with this class's class loader.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) PrefixInfo.createFromParcel(parcel) else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(BillingAddressVM::class.java.classLoader)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(companyName)
        parcel.writeString(taxNumber)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(countryCode)
        parcel.writeString(street)
        parcel.writeString(zipCode)
        parcel.writeString(city)
        // A 1 or 0 marker comes before the prefix so the reader knows whether to call
        // PrefixInfo.createFromParcel.
        prefix?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeString(phoneNumber)
        parcel.writeString(emailAddress)
        parcel.writeString(label)
        parcel.writeParcelable(status, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BillingAddressVM> = object : Parcelable.Creator<BillingAddressVM> {
            override fun createFromParcel(parcel: Parcel): BillingAddressVM {
                return BillingAddressVM(parcel)
            }

            override fun newArray(size: Int): Array<BillingAddressVM?> {
                return arrayOfNulls(size)
            }
        }

        fun of(
            firstName: String?,
            lastName: String?,
            emailAddress: String?,
            city: String?,
            street: String?,
            phoneNumber: String?,
            zipCode: String?,
            countryCode: String?): BillingAddressVM? {
            // The !! checks throw when firstName, lastName, city, street or zipCode is null, and
            // the catch turns that into a null result. Email, phone and country may be null.
            return try {
                BillingAddressVM(
                    firstName = firstName!!,
                    lastName = lastName!!,
                    emailAddress = emailAddress,
                    city = city!!,
                    street = street!!,
                    phoneNumber = phoneNumber,
                    zipCode = zipCode!!,
                    countryCode = countryCode
                )
            } catch (e: Exception) {
                null
            }
        }

    }
}
