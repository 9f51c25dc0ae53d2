/*
 * Holds an edition variant's name, label and optional icon, and flattens it into an Android Parcel
 * and back. writeToParcel and CREATOR.createFromParcel must handle the fields in the same order:
 * name, label, then an icon presence flag, followed by the icon value only when it is present.
 */
package com.g2a.commons.model.variants

import android.os.Parcel
import android.os.Parcelable

/**
 * Class represents EDITION's variant details.
 */
data class EditionVariantDetails(
        override val name: String?,
        override val label: String?,
        override val icon: Int?
) : VariantDetails(
        icon,
        name
), Parcelable {

    /**
     * Returns the ordinal of VariantType.EDITION, so reordering that enum changes the value
     * returned here.
     */
    override fun getViewType(): Int = VariantType.EDITION.ordinal

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(name)
        writeString(label)
        // A 0 flag marks a null icon; otherwise 1 is written before the value, so icon 7 writes 1
        // then 7.
        when (icon) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeInt(icon)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<EditionVariantDetails> {
        override fun createFromParcel(parcel: Parcel): EditionVariantDetails = with(parcel) {
            EditionVariantDetails(
                    readString(),
                    readString(),
                    when (readInt()) {
                        0 -> null
                        else -> readInt()
                    }
            )

        }

        override fun newArray(size: Int): Array<EditionVariantDetails?> = arrayOfNulls(size)
    }

}
