/*
 * Wraps a product tag's four optional strings as a Parcelable that is written and read strictly by
 * position.
 */
package com.g2a.data.entity.wishlist

import android.os.Parcel
import android.os.Parcelable

data class WishlistProductDetailsTagDTO(
    val icon: String?,
    val name: String?,
    val code: String?,
    val value: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(icon)
        parcel.writeString(name)
        parcel.writeString(code)
        // The order is icon, name, code, value, and createFromParcel reads them back in that
        // sequence, so swapping any two writes would silently swap fields on the receiving side.
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WishlistProductDetailsTagDTO> {
        override fun createFromParcel(parcel: Parcel): WishlistProductDetailsTagDTO {
            // Each readString may yield null, which the nullable constructor parameters accept.
            return WishlistProductDetailsTagDTO(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<WishlistProductDetailsTagDTO?> {
            return arrayOfNulls(size)
        }
    }
}
