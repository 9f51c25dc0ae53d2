/*
 * Wraps the nullable JSON "url" string as a Parcelable; the parcel holds only that string, so
 * CREATOR reads back exactly what writeToParcel wrote.
 */
package com.g2a.commons.model.nlModels

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProductNotFromMitGroup(
    @SerializedName("url")
    val url: String?,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // A null url round-trips as null through writeString and readString without an extra
        // marker int.
        dest.writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR =
            object : Parcelable.Creator<ProductNotFromMitGroup> {
                override fun createFromParcel(parcel: Parcel) =
                    ProductNotFromMitGroup(
                        parcel.readString(),
                    )

                override fun newArray(size: Int) = arrayOfNulls<ProductNotFromMitGroup>(size)
            }
    }
}
