/*
 * Holds four nullable tag strings and copies them to and from an Android Parcel, with CREATOR
 * building instances through the private constructor.
 */
package com.g2a.commons.model.wishlist

import android.os.Parcel
import android.os.Parcelable

data class WishlistProductDetailsTag(
  val icon: String?,
  val name: String?,
  val code: String?,
  val value: String?
) : Parcelable {

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<WishlistProductDetailsTag> = Creator()
  }

  class Creator : Parcelable.Creator<WishlistProductDetailsTag> {
    override fun createFromParcel(parcel: Parcel): WishlistProductDetailsTag =
      WishlistProductDetailsTag(parcel)

    override fun newArray(size: Int): Array<WishlistProductDetailsTag?> =
      arrayOfNulls(size)
  }

  /**
   * Must read icon, name, code and value in exactly the order writeToParcel writes them. Because
   * all four are strings, swapping two would mix up fields without any error.
   */
  private constructor(parcel: Parcel) : this(
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString()
  )

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(icon)
    dest.writeString(name)
    dest.writeString(code)
    dest.writeString(value)
  }
}
