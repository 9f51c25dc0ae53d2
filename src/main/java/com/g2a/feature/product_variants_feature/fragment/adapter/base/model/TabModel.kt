/*
 * Carries one variant tab's state (its variants, selected variant, sort order, country selection
 * and expanded cells) and writes it to a Parcel field by field. Enums are stored by name, variants
 * as nested Parcelables, and nullable non-string fields behind presence flags. The Creator must
 * read everything in exactly the writer's order.
 */
package com.g2a.feature.product_variants_feature.fragment.adapter.base.model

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

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // Nullable values are preceded by a presence flag (0 = null, 1 = value follows)
        if (icon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(icon)
        }
        // The enum is stored by name, and the reader's valueOf throws IllegalArgumentException for
        // a name with no matching constant.
        parcel.writeString(type.name)
        // The size is written first so the reader knows how many items to read, and an empty list
        // writes just 0.
        parcel.writeInt(listOfVariants.size)
        listOfVariants.forEach {
            parcel.writeParcelable(it, flags)
        }
        parcel.writeInt(sortOrder.size)
        sortOrder.forEach {
            parcel.writeString(it.name)
        }
        parcel.writeParcelable(selectedVariant, flags)
        parcel.writeInt(if (hasPlus) 1 else 0)
        // writeString accepts null itself and readString returns it as null, so this field needs
        // no presence flag.
        parcel.writeString(selectedCountryCode)
        // A nullable Boolean takes a flag and then a value. For example, false writes 1 then 0,
        // and null writes only 0.
        if (isCountryValid == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isCountryValid == true) 1 else 0)
        }
        parcel.writeString(countryName)
        // Null and empty stay distinct: null writes 0, and an empty list writes 1 then a size of
        // 0.
        if (listOfExpandedCells == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(listOfExpandedCells.size)
            listOfExpandedCells.forEach {
                parcel.writeString(it.name)
            }
        }
        parcel.writeStringList(namesOfTabs)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TabModel> {
        override fun createFromParcel(parcel: Parcel): TabModel {
            return TabModel(
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                CanonicalType.valueOf(parcel.readString()!!),
                mutableListOf<CanonicalProducts.Variant>().apply {
                    repeat(parcel.readInt()) {
                        // TabModel's class loader is used to resolve the Variant class, and the !!
                        // turns a null entry into an exception.
                        add(parcel.readParcelable(TabModel::class.java.classLoader)!!)
                    }
                },
                mutableListOf<CanonicalType>().apply {
                    repeat(parcel.readInt()) {
                        add(CanonicalType.valueOf(parcel.readString()!!))
                    }
                },
                parcel.readParcelable(TabModel::class.java.classLoader)!!,
                parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    mutableListOf<CanonicalType>().apply {
                        repeat(parcel.readInt()) {
                            add(CanonicalType.valueOf(parcel.readString()!!))
                        }
                    }
                },
                parcel.createStringArrayList()!!
            )
        }

        override fun newArray(size: Int): Array<TabModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TabModel> = TabModel.Creator()
    }
}
