/*
 * Parcels a category tag holding only an optional id, written as 0 for null or 1 followed by the
 * id.
 */
package com.g2a.data.entity.search.filters

import android.os.Parcel
import android.os.Parcelable

data class TagFromCategoryDTO(
  val id: Int?
) : Parcelable {

  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // Presence flag (0 = null, 1 = present) followed by the value
    if (id == null) {
      parcel.writeInt(0)
      return
    }
    parcel.writeInt(1)
    parcel.writeInt(id)
  }

  class Creator : Parcelable.Creator<TagFromCategoryDTO> {
    /**
     * The if condition runs first, so the flag is consumed before the id is read, matching the
     * write order.
     */
    override fun createFromParcel(source: Parcel): TagFromCategoryDTO = TagFromCategoryDTO(
      if (source.readInt() == 0) null else source.readInt()
    )

    override fun newArray(size: Int): Array<TagFromCategoryDTO?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<TagFromCategoryDTO> = Creator()
  }
}
