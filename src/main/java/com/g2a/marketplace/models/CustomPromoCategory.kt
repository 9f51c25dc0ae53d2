/*
 * Carries a promo category's query parameters, optional title, optional share URL and Uri, and
 * parcels them. The map is written as a size and then key/value pairs, followed by the title,
 * share URL and Uri. The private constructor reads these back in the same order.
 */
package com.g2a.marketplace.models

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class CustomPromoCategory(
    val params: Map<String, String>,
    val title: String?,
    val shareUrl: String? = null,
    val uri: Uri
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        mutableMapOf<String, String>().apply {
            repeat(parcel.readInt()) {
                // Key is read before value, as writeToParcel writes them; a null key or value
                // throws at the assertion.
                put(parcel.readString()!!, parcel.readString()!!)
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable<Uri>(CustomPromoCategory::class.java.classLoader)!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(params.size)
        params.forEach {
            parcel.writeString(it.key)
            parcel.writeString(it.value)
        }
        parcel.writeString(title)
        parcel.writeString(shareUrl)
        parcel.writeParcelable(uri, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion object is named CREATOR, so it serves as the creator that parcel unpacking
     * looks up.
     */
    companion object CREATOR : Parcelable.Creator<CustomPromoCategory> {
        override fun createFromParcel(parcel: Parcel): CustomPromoCategory {
            return CustomPromoCategory(parcel)
        }

        override fun newArray(size: Int): Array<CustomPromoCategory?> {
            return arrayOfNulls(size)
        }
    }
}
