/*
 * A StatusType with the fixed arguments "person" and "Individual". It has no fields of its own, so
 * parcelling writes one int that reading then skips.
 */
package com.g2a.commons.model.cart

import android.os.Parcel
import android.os.Parcelable

class IndividualStatus : StatusType("person", "Individual"), Parcelable {

  companion object CREATOR : Parcelable.Creator<IndividualStatus> {

    override fun createFromParcel(parcel: Parcel): IndividualStatus {
      // Consumes the marker int from writeToParcel so the parcel position stays aligned for
      // whatever is read next.
      parcel.readInt()
      return IndividualStatus()
    }

    override fun newArray(size: Int) = arrayOfNulls<IndividualStatus?>(size)
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(1)
  }
}
