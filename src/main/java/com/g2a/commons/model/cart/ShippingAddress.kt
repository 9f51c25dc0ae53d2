/*
 * Holds a mutable shipping address and moves it between Android components through a Parcel.
 * writeToParcel writes the fields in a fixed order, with a 0/1 int marker before the optional
 * PrefixInfo. CREATOR reads them back in that same order, so the two must always change together.
 * The companion's of builds an address only when the name, street, postcode and city are all
 * present.
 */
package com.g2a.commons.model.cart

import android.os.Parcel
import android.os.Parcelable
import java.util.Locale

data class ShippingAddress(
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
    companion object {

        @JvmField val CREATOR: Parcelable.Creator<ShippingAddress> = object : Parcelable.Creator<ShippingAddress> {
            // Reads exactly in writeToParcel's order; reordering either side would shift every
            // later field.
            override fun createFromParcel(source: Parcel): ShippingAddress = ShippingAddress(
                source.readLong(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else PrefixInfo.CREATOR.createFromParcel(source),
                source.readString(),
                source.readString(),
                source.readString()
            )

            override fun newArray(size: Int): Array<ShippingAddress?> = arrayOfNulls(size)
        }

        /**
         * Returns null rather than throwing when firstName, lastName, street, postcode or city is
         * null; countryCode, telephone and email may be null, while prefix and label are left
         * null.
         */
        fun of(
            id: Long,
            firstName: String?,
            lastName: String?,
            email: String?,
            city: String?,
            street: String?,
            telephone: String?,
            postcode: String?,
            countryCode: String?
        ): ShippingAddress? {
            return try {
                ShippingAddress(
                    id = id,
                    firstName = requireNotNull(firstName),
                    lastName = requireNotNull(lastName),
                    countryCode = countryCode,
                    street = requireNotNull(street),
                    zipCode = requireNotNull(postcode),
                    city = requireNotNull(city),
                    phoneNumber = telephone,
                    emailAddress = email
                )
            } catch (e: Exception) {
                // requireNotNull throws IllegalArgumentException on a missing field, which lands
                // here.
                null
            }
        }
    }

    /**
     * With a PrefixInfo whose prefix is 48, this gives "+48"; with no prefix it gives null.
     */
    val prefixFormatted get() = this.prefix?.let { "+${it.prefix}" }

    /**
     * Example: prefix 48 and phoneNumber "123456" give "+48123456"; with no prefix the result is
     * "123456"; it is null whenever phoneNumber is null.
     */
    val phoneNumberWithPrefix: String? get() = phoneNumber?.let { (prefixFormatted ?: "") + it }

    /**
     * Builds a Locale that has only the country set and takes its display name in the default
     * locale; when countryCode is null the result is null.
     */
    val countryName get() = countryCode?.let { Locale("", it).displayCountry } ?: countryCode

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeLong(id)
        writeString(firstName)
        writeString(lastName)
        writeString(countryCode)
        writeString(street)
        writeString(zipCode)
        writeString(city)
        // The int marker tells createFromParcel whether PrefixInfo data follows.
        this@ShippingAddress.prefix.let { prefixInfo ->
            if (prefixInfo == null) {
                writeInt(0)
            } else {
                writeInt(1)
                prefixInfo.writeToParcel(this, flags)
            }
        }
        writeString(phoneNumber)
        writeString(emailAddress)
        writeString(label)
    }
}
