/*
 * Parcels a search-filter tag with an optional id, name, slug and a nullable list of nullable
 * facets. writeToParcel puts a presence flag before the id, the list and each facet, and Creator
 * reads the same fields in the same order, handing facets to FacetDTO.CREATOR, so both sides must
 * change together.
 */
package com.g2a.data.entity.search.filters

import android.os.Parcel
import android.os.Parcelable

// NL_IGNORE_LINE_LENGTH
data class TagDTO(
  val id: Int?,
  val name: String?,
  val slug: String?,
  val facets: List<FacetDTO?>?
) : Parcelable {

  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // Nullable values are prefixed with a presence flag (0 = null, 1 = present)
    if (id == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(id)
    }
    parcel.writeString(name)
    parcel.writeString(slug)
    if (facets == null) {
      parcel.writeInt(0)
      // A null list writes only its 0 flag and returns, so any field added after facets must also
      // be written on this path.
      return
    }
    parcel.writeInt(1)
    parcel.writeInt(facets.size)
    for (facet in facets) {
      if (facet == null) {
        parcel.writeInt(0)
        continue
      }
      parcel.writeInt(1)
      facet.writeToParcel(parcel, flags)
    }
  }

  class Creator : Parcelable.Creator<TagDTO> {
    override fun createFromParcel(source: Parcel): TagDTO {
      val id = if (source.readInt() == 0) null else source.readInt()
      val name = source.readString()
      val slug = source.readString()
      var facets: ArrayList<FacetDTO?>? = null
      if (source.readInt() != 0) {
        val size = source.readInt()
        facets = ArrayList(size)
        for (i in 0 until size) {
          // Each element consumes its own flag first; for [f, null] the parcel holds 1, 2, 1, f's
          // fields, then 0.
          facets.add(if (source.readInt() == 0) null else FacetDTO.CREATOR.createFromParcel(source))
        }
      }
      return TagDTO(id, name, slug, facets)
    }

    override fun newArray(size: Int): Array<TagDTO?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<TagDTO> = Creator()
  }
}
