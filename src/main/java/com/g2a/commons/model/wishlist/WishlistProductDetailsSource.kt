/*
 * Carries a nullable type string and seller count through an Android Parcel. writeToParcel and the
 * private constructor use the same field order, so a written instance reads back equal.
 */
package com.g2a.commons.model.wishlist

import android.os.Parcel
import android.os.Parcelable

data class WishlistProductDetailsSource(
  val type: String?,
  val sellersCount: Int?
) : Parcelable {

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<WishlistProductDetailsSource> = Creator()
  }

  class Creator : Parcelable.Creator<WishlistProductDetailsSource> {
    override fun createFromParcel(parcel: Parcel): WishlistProductDetailsSource =
      WishlistProductDetailsSource(parcel)

    override fun newArray(size: Int): Array<WishlistProductDetailsSource?> =
      arrayOfNulls(size)
  }

  /**
   * Reads in write order: first the string, then an int flag. A flag of 0 means a null count; any
   * other value means a count int follows.
   */
  private constructor(parcel: Parcel) : this(
    parcel.readString(),
    if (parcel.readInt() == 0) null else parcel.readInt()
  )

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(type)
    // Presence flag, followed by the value when present
    if (sellersCount == null) {
      dest.writeInt(0)
      return
    }
    dest.writeInt(1)
    dest.writeInt(sellersCount)
  }
}
