/*
 * Holds one variant tab's state and flattens it to and from an Android Parcel by hand.
 * writeToParcel emits the fields in a fixed sequence, and CREATOR.createFromParcel reads them back
 * in that same sequence, because a Parcel carries no field names. Nullable fields get an int flag
 * first, 0 for null and 1 for present, and enums travel as their name strings.
 */
package com.g2a.commons.model.variants

import android.os.Parcel
import android.os.Parcelable
import unnamed.CanonicalProducts

data class TabModel(
    val title: String,
    val icon: Int?,
    val type: CanonicalType,
    val listOfVariants: List<CanonicalProducts.Variant>,
    val sortOrder: List<CanonicalType>,
    var selectedVariant: CanonicalProducts.Variant,
    val hasPlus: Boolean,
    var selectedCountryCode: String?,
    var isCountryValid: Boolean?,
    var countryName: String?,
    val listOfExpandedCells: List<CanonicalType>?,
    val namesOfTabs: List<String>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        // The flag comes before the value, and createFromParcel reads the value only when the flag
        // is nonzero.
        if (icon == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(icon)
        }
        dest.writeString(type.name)
        dest.writeInt(listOfVariants.size)
        for (variant in listOfVariants) {
            variant.writeToParcel(dest, flags)
        }
        // writeStringList writes a count and then each string, so reading sortOrder as readInt
        // plus that many readString calls matches it.
        dest.writeStringList(sortOrder.map { it.name })
        selectedVariant.writeToParcel(dest, flags)
        dest.writeInt(if (hasPlus) 1 else 0)
        dest.writeString(selectedCountryCode)
        // The local copy lets the var smart-cast to Boolean. False is written as 1 then 0, and
        // null as a single 0.
        val countryValid = isCountryValid
        if (countryValid == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (countryValid) 1 else 0)
        }
        dest.writeString(countryName)
        if (listOfExpandedCells == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(listOfExpandedCells.size)
            for (cell in listOfExpandedCells) {
                dest.writeString(cell.name)
            }
        }
        dest.writeStringList(namesOfTabs)
    }

    companion object CREATOR : Parcelable.Creator<TabModel> {
        override fun createFromParcel(parcel: Parcel): TabModel {
            // Named arguments are evaluated in the order written here, so this list must follow
            // the write order. Moving one argument shifts every later read.
            return TabModel(
                title = parcel.readString()!!,
                icon = if (parcel.readInt() == 0) null else parcel.readInt(),
                type = CanonicalType.valueOf(parcel.readString()!!),
                listOfVariants = mutableListOf<CanonicalProducts.Variant>().apply {
                    repeat(parcel.readInt()) {
                        add(CanonicalProducts.Variant.CREATOR.createFromParcel(parcel))
                    }
                },
                sortOrder = mutableListOf<CanonicalType>().apply {
                    repeat(parcel.readInt()) {
                        // valueOf throws if a stored name matches no CanonicalType constant.
                        add(CanonicalType.valueOf(parcel.readString()!!))
                    }
                },
                selectedVariant = CanonicalProducts.Variant.CREATOR.createFromParcel(parcel),
                hasPlus = parcel.readInt() != 0,
                selectedCountryCode = parcel.readString(),
                isCountryValid = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                countryName = parcel.readString(),
                listOfExpandedCells = if (parcel.readInt() == 0) null else mutableListOf<CanonicalType>().apply {
                    repeat(parcel.readInt()) {
                        add(CanonicalType.valueOf(parcel.readString()!!))
                    }
                },
                namesOfTabs = parcel.createStringArrayList()!!
            )
        }

        override fun newArray(size: Int): Array<TabModel?> {
            return arrayOfNulls(size)
        }
    }
}
