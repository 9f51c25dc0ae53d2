/*
 * Models a number-of-keys variant with a name, label and optional icon, passing icon and name up
 * to VariantDetails and implementing Parcelable by hand. writeToParcel emits two strings and a
 * flag-prefixed icon, and createFromParcel consumes them in that exact sequence to rebuild an
 * equal instance.
 */
package com.g2a.commons.model.variants

import android.os.Parcel
import android.os.Parcelable

/**
 * Class represents NUMBER_OF_KEYS's variant details.
 */
data class NumberOfKeysVariantDetails(
        override val name: String?,
        override val label: String?,
        override val icon: Int?
) : VariantDetails(
        icon,
        name
), Parcelable {

    /**
     * Uses the ordinal of VariantType.NUMBER_OF_KEYS, which shifts if that enum's constants are
     * reordered.
     */
    override fun getViewType(): Int = VariantType.NUMBER_OF_KEYS.ordinal

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(name)
        writeString(label)
        // A null icon costs one int (0); a present icon costs two, such as 1 then 42.
        when (icon) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeInt(icon)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<NumberOfKeysVariantDetails> {
        override fun createFromParcel(parcel: Parcel): NumberOfKeysVariantDetails = with(parcel) {
            NumberOfKeysVariantDetails(
                    readString(),
                    readString(),
                    when (readInt()) {
                        0 -> null
                        else -> readInt()
                    }
            )

        }

        /**
         * Creates an array of the requested size with every slot null, for the Parcelable
         * framework to fill.
         */
        override fun newArray(size: Int): Array<NumberOfKeysVariantDetails?> = arrayOfNulls(size)
    }

}
