/*
 * Holds a titled category link with an optional result count and string parameters, and flattens
 * it into a Parcel and back. CREATOR must read the fields in exactly the order writeToParcel
 * writes them: title, count flag and count, uri, then the parameter pairs.
 */
package com.g2a.common.models.filter

import android.content.Context
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.g2a.common.R
import o0.a0.c0

data class MobileCustomCategory constructor(
    val title: String? = null,
    val numFound: Int? = null,
    val uri: Uri,
    val params: Map<String, String> = uri.c0(),
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        // The inner writeInt(1) runs before the outer writeInt receives its value, so a count of 5
        // is written as 1 then 5, while null is written as a single 0.
        dest.writeInt(numFound?.let {
            dest.writeInt(1)
            it
        } ?: 0)
        dest.writeParcelable(uri, flags)
        dest.writeInt(params.size)
        params.forEach { (key, value) ->
            dest.writeString(key)
            dest.writeString(value)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MobileCustomCategory> {
            override fun createFromParcel(parcel: Parcel) =
                MobileCustomCategory(
                    title = parcel.readString(),
                    numFound = if (parcel.readInt() == 0) null else parcel.readInt(),
                    uri = parcel.readParcelable(MobileCustomCategory::class.java.classLoader)!!,
                    params = parcel.readInt().let { size ->
                        LinkedHashMap<String, String>(size).apply {
                            repeat(size) {
                                put(parcel.readString()!!, parcel.readString()!!)
                            }
                        }
                    }
                )

            override fun newArray(size: Int) = arrayOfNulls<MobileCustomCategory?>(size)
        }

        /**
         * Builds the recommendations entry with a localized title and a fixed uri, leaving
         * numFound null and params at its default.
         */
        fun recommendations(context: Context) = MobileCustomCategory(
            title = context.resources.getString(R.string.recommended),
            uri = Uri.parse("g2a://g2a.com/recommendations"),
        )
    }
}
