/*
 * Describes a platform variant with an activation instruction URL, product kind, DRM id, name and
 * optional icon; only icon and name go to VariantDetails. The first three properties are mutable
 * vars. The Parcel layout is four strings in constructor order followed by a flag-prefixed icon.
 * createFromParcel reads them by position, so its four readString calls map to the four leading
 * constructor parameters.
 */
package com.g2a.commons.model.variants

import android.os.Parcel
import android.os.Parcelable

/**
 * Class represents PLATFORM's variant details.
 */
data class PlatformVariantDetails(
        var activationInstructionUrl: String? = null,
        var productKind: String?,
        var drmId: String?,
        override val name: String,
        override val icon: Int?
) : VariantDetails(
        icon,
        name
), Parcelable {

    override fun getViewType(): Int = VariantType.PLATFORM.ordinal

    override fun describeContents(): Int = 0

    /**
     * Field order here must mirror createFromParcel exactly; swapping productKind and drmId on one
     * side alone would silently exchange their values after a round trip.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(activationInstructionUrl)
        writeString(productKind)
        writeString(drmId)
        writeString(name)
        when (icon) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeInt(icon)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<PlatformVariantDetails> {
        override fun createFromParcel(parcel: Parcel): PlatformVariantDetails = with(parcel) {
            PlatformVariantDetails(
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    when (readInt()) {
                        // Flag 0 restores a null icon; any other flag value means the next int is
                        // the icon.
                        0 -> null
                        else -> readInt()
                    }
            )

        }

        override fun newArray(size: Int): Array<PlatformVariantDetails?> = arrayOfNulls(size)
    }

}
