/*
 * Carries a license variant's name, label and nullable icon, and serializes them through an
 * Android Parcel. The superclass receives only icon and name, while label lives only in this
 * class. Writing and reading share one field order, so changing either side alone corrupts every
 * field read after the change.
 */
package com.g2a.commons.model.variants

import android.os.Parcel
import android.os.Parcelable

/**
 * Class represents LICENSE's variant details.
 */
data class LicenseVariantDetails(
        override val name: String?,
        override val label: String?,
        override val icon: Int?
) : VariantDetails(
        icon,
        name
), Parcelable {

    /**
     * The view type is the ordinal of VariantType.LICENSE, so it depends on that enum's
     * declaration order.
     */
    override fun getViewType(): Int = VariantType.LICENSE.ordinal

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(name)
        writeString(label)
        when (icon) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeInt(icon)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<LicenseVariantDetails> {
        override fun createFromParcel(parcel: Parcel): LicenseVariantDetails = with(parcel) {
            LicenseVariantDetails(
                    readString(),
                    readString(),
                    when (readInt()) {
                        // A zero flag means the writer stored no icon, so no second int is read.
                        0 -> null
                        else -> readInt()
                    }
            )

        }

        override fun newArray(size: Int): Array<LicenseVariantDetails?> = arrayOfNulls(size)
    }

}
