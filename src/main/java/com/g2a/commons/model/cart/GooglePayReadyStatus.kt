/*
 * Lists Google Pay readiness states and parcels each one as its constant name, which reading turns
 * back into a constant with valueOf.
 */
package com.g2a.commons.model.cart

import android.os.Parcel
import android.os.Parcelable

enum class GooglePayReadyStatus : Parcelable {

  NONE, ACCEPTED, IN_PROGRESS, DECLINED;

  companion object CREATOR : Parcelable.Creator<GooglePayReadyStatus> {
    /**
     * Throws if the parcel holds null or a name that matches none of the four constants.
     */
    override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)
    override fun newArray(size: Int) = arrayOfNulls<GooglePayReadyStatus>(size)
  }

  override fun describeContents(): Int = 0
  override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(name)
}
