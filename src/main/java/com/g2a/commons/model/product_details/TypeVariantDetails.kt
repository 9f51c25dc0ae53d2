/*
 * Describes a variant entry carrying a digital-key or gift type, shown as a list cell, and
 * converts it to and from a Parcel. writeToParcel and createFromParcel must agree on the order:
 * type name, name, icon flag with optional icon, then dropdown flag.
 */
package com.g2a.commons.model.product_details

import android.os.Parcel
import android.os.Parcelable

data class TypeVariantDetails(
    val type: Type,
    override val name: String,
    override val icon: Int?,
    override val dropdownIcon: Boolean
) : VariantDetails(icon, name, dropdownIcon), Parcelable {

    override fun getViewType(): Int {
        // Returns 4, the position of TYPE in VariantType, instead of the base view type of 1.
        return VariantType.TYPE.ordinal
    }

    enum class Type {
        DIGITAL_KEY,
        STEAM_GIFT
    }

    companion object CREATOR : Parcelable.Creator<TypeVariantDetails> {
        override fun createFromParcel(parcel: Parcel): TypeVariantDetails {
            // Reads fields in the order writeToParcel writes them. Type.valueOf throws if the
            // stored name matches no constant.
            return TypeVariantDetails(
                Type.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                if (parcel.readInt() != 0) {
                    parcel.readInt()
                } else null,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<TypeVariantDetails?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        parcel.writeString(name)
        // A presence flag precedes the nullable icon
        if (icon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(icon)
        }
        parcel.writeInt(if (dropdownIcon) 1 else 0)
    }
}
