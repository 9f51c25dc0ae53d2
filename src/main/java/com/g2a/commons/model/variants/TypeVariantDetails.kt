/*
 * Describes a variant by its delivery type, name and optional icon, and supplies its view-type
 * int. It parcels itself as the type name, then the name, then a flagged icon, and
 * createFromParcel reads them back in that order.
 */
package com.g2a.commons.model.variants

import android.os.Parcel
import android.os.Parcelable

data class TypeVariantDetails(
    val type: Type,
    override val name: String,
    override val icon: Int?
) : VariantDetails(
    icon = icon,
    name = name
) {

    /**
     * This is the ordinal of TYPE, so it changes if the VariantType constants are reordered.
     */
    override fun getViewType(): Int = VariantType.TYPE.ordinal

    enum class Type { DIGITAL_KEY, STEAM_GIFT }

    companion object CREATOR : Parcelable.Creator<TypeVariantDetails> {
        override fun createFromParcel(parcel: Parcel): TypeVariantDetails {
            return TypeVariantDetails(
                type = Type.valueOf(parcel.readString()!!),
                name = parcel.readString()!!,
                icon = if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<TypeVariantDetails?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type.name)
        dest.writeString(name)
        if (icon == null) {
            dest.writeInt(0)
            // Returning here leaves a lone 0 flag, which createFromParcel reads as a null icon.
            return
        }
        dest.writeInt(1)
        dest.writeInt(icon)
    }
}
