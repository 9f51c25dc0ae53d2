/*
 * Mutable billing address model that writes itself to a Parcel field by field and exposes display
 * helpers for the country, the phone number with its prefix, and the status. The Parcel layout is
 * positional, so createFromParcel must read the strings, the flagged prefix and the status in
 * exactly the order writeToParcel writes them. The factory `of` builds an address from loose
 * nullable values and returns null when a required part is missing.
 */
package com.g2a.commons.model.cart

import android.os.Parcel
import android.os.Parcelable
import java.util.Locale

data class BillingAddress(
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
) : Parcelable {

    // Falls back to the display name derived from the country code when not set
    var countryName: String? = null
        get() = field ?: countryCode?.let { Locale("", it).displayCountry } ?: countryCode

    /**
     * This is null only when phoneNumber is null; without a prefix the number is returned bare.
     * For example, prefix value 48 and number 123456 give "+48123456".
     */
    val phoneNumberWithPrefix: String?
        get() = phoneNumber?.let { "${prefixFormatted.orEmpty()}$it" }

    val prefixFormatted: String?
        get() = prefix?.let { "+${it.prefix}" }

    /**
     * When status is null, this falls back to the display value of a freshly created
     * IndividualStatus.
     */
    val statusFormatted: String?
        get() = status?.valueToDisplay ?: IndividualStatus().valueToDisplay

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BillingAddress> = object : Parcelable.Creator<BillingAddress> {

            // Positional reads mirror writeToParcel; the prefix is preceded by an int flag, and 0
            // means no PrefixInfo follows.
            override fun createFromParcel(parcel: Parcel): BillingAddress {
                return BillingAddress(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else  PrefixInfo.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readParcelable(BillingAddress::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<BillingAddress?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * requireNotNull throws for a missing firstName, lastName, city, street or postcode, and
         * the catch turns that into a null result. Email, telephone and countryCode may be null,
         * and fields not passed in stay null.
         */
        fun of(firstName: String?,
               lastName: String?,
               email: String?,
               city: String?,
               street: String?,
               telephone: String?,
               postcode: String?,
               countryCode: String?) = try {
            BillingAddress(
                firstName = requireNotNull(firstName),
                lastName = requireNotNull(lastName),
                emailAddress = email,
                city = requireNotNull(city),
                street = requireNotNull(street),
                zipCode = requireNotNull(postcode),
                phoneNumber = telephone,
                countryCode = countryCode
            )
        } catch (e: Exception) {
            null
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(companyName)
            writeString(taxNumber)
            writeString(firstName)
            writeString(lastName)
            writeString(countryCode)
            writeString(street)
            writeString(zipCode)
            writeString(city)
            // also returns the non-null prefix, so the elvis branch writes 0 only when prefix is
            // null.
            prefix?.also {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: writeInt(0)
            writeString(phoneNumber)
            writeString(emailAddress)
            writeString(label)
            // Written as a parcelable and read back with this class's class loader.
            writeParcelable(status, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
