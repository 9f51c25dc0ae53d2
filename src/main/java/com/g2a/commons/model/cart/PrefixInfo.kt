/*
 * Holds a country's name, code and numeric dialling prefix, parcelled as two strings and then an
 * int; ParcelLockerAddress embeds it inline after a presence flag.
 */
package com.g2a.commons.model.cart

import android.os.Parcel
import android.os.Parcelable

data class PrefixInfo(
  val countryName: String,
  val countryCode: String,
  val prefix: Int
) : Parcelable {

  companion object CREATOR : Parcelable.Creator<PrefixInfo> {
    override fun createFromParcel(parcel: Parcel): PrefixInfo {
      // Reads in the same order that writeToParcel writes; a null string here throws.
      return PrefixInfo(parcel.readString()!!, parcel.readString()!!, parcel.readInt())
    }

    override fun newArray(size: Int): Array<PrefixInfo?> {
      return arrayOfNulls(size)
    }
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(countryName)
    dest.writeString(countryCode)
    dest.writeInt(prefix)
  }
}
