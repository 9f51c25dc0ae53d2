/*
 * Parcels a seller's fields in declaration order, and Creator reads them back in that same order,
 * so a new field must go at the same position in both. Strings are written directly and rely on
 * Parcel's own null handling, while rating and count are non-null primitives.
 */
package com.g2a.data.entity.seller

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
data class SellerDTO(
  val id: String?,
  val username: String?,
  val rating: Float,
  val count: Int,
  val avatar: String?,
  val encodedUuid: String?
) : Parcelable {

  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(id)
    parcel.writeString(username)
    parcel.writeFloat(rating)
    parcel.writeInt(count)
    parcel.writeString(avatar)
    parcel.writeString(encodedUuid)
  }

  class Creator : Parcelable.Creator<SellerDTO> {
    override fun createFromParcel(source: Parcel): SellerDTO = SellerDTO(
      source.readString(),
      source.readString(),
      source.readFloat(),
      source.readInt(),
      source.readString(),
      source.readString()
    )

    override fun newArray(size: Int): Array<SellerDTO?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<SellerDTO> = Creator()
  }
}
