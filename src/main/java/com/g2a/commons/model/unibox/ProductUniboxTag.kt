/*
 * Parcels a product tag of four nullable strings so it can move between Android components; the
 * creator reads them back in the exact order they were written.
 */
package com.g2a.commons.model.unibox

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ProductUniboxTag(
    val icon: String?,
    val name: String?,
    val code: String?,
    val value: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * writeString accepts null, so no presence flags are needed here, unlike the nested and Int
     * fields in the other models.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(icon)
        dest.writeString(name)
        dest.writeString(code)
        dest.writeString(value)
    }

    companion object CREATOR : Parcelable.Creator<ProductUniboxTag> {
        override fun createFromParcel(parcelIn: Parcel): ProductUniboxTag {
            return ProductUniboxTag(
                parcelIn.readString(),
                parcelIn.readString(),
                parcelIn.readString(),
                parcelIn.readString()
            )
        }

        override fun newArray(size: Int): Array<ProductUniboxTag?> {
            return arrayOfNulls(size)
        }
    }
}
