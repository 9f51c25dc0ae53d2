/*
 * Models a parcel locker address with optional contact details and a phone prefix, and parcels it
 * field by field. Reading must follow the exact write order, and a 0/1 int marks whether the
 * nested PrefixInfo follows.
 */
package com.g2a.commons.model.cart

import android.os.Parcel
import android.os.Parcelable

data class ParcelLockerAddress(
  val name: String,
  val countryCode: String,
  val city: String,
  val street: List<String>,
  val postCode: String,
  val telephone: String? = null,
  val firstName: String? = null,
  val lastName: String? = null,
  val prefix: PrefixInfo? = null
) : Parcelable {

  /**
   * A missing telephone, first name or last name makes the address incomplete, while a missing
   * prefix does not.
   */
  fun isIncomplete() = telephone == null || firstName == null || lastName == null

  fun getPrefixFormatted(): String? = prefix?.let { "+" + it.prefix }

  /**
   * Prefix 48 with telephone "123" gives "+48123". With no prefix the number is returned bare, and
   * a null telephone yields null.
   */
  fun getPhoneNumberWithPrefix(): String? = telephone?.let { getPrefixFormatted().orEmpty() + it }

  companion object CREATOR : Parcelable.Creator<ParcelLockerAddress> {
    override fun createFromParcel(parcel: Parcel): ParcelLockerAddress {
      return ParcelLockerAddress(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.createStringArrayList()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else PrefixInfo.createFromParcel(parcel)
      )
    }

    override fun newArray(size: Int): Array<ParcelLockerAddress?> {
      return arrayOfNulls(size)
    }
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    with(dest) {
      writeString(name)
      writeString(countryCode)
      writeString(city)
      writeStringList(street)
      writeString(postCode)
      writeString(telephone)
      writeString(firstName)
      writeString(lastName)
      if (prefix == null) {
        writeInt(0)
      } else {
        writeInt(1)
        // Written inline with no header of its own, right after the flag, which matches how
        // createFromParcel reads it back.
        prefix.writeToParcel(this, flags)
      }
    }
  }
}
