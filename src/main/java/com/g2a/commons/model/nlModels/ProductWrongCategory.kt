/*
 * Carries the nullable list of expected Category values from JSON as a Parcelable. writeToParcel
 * flattens it into a presence int, a count and each Category's own parcel data, and CREATOR
 * rebuilds the list by reading those in the same order through Category.CREATOR.
 */
package com.g2a.commons.model.nlModels

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProductWrongCategory(
    @SerializedName("expectedCategories")
    val expectedCategories: List<Category>?,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // Presence flag, then size, then each element
        if (expectedCategories == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The count tells the reader how many Category records follow; an empty list writes 1
            // then 0 and reads back as an empty, non-null list.
            dest.writeInt(expectedCategories.size)
            for (category in expectedCategories) {
                category.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR =
            object : Parcelable.Creator<ProductWrongCategory> {
                override fun createFromParcel(parcel: Parcel) =
                    ProductWrongCategory(
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            val size = parcel.readInt()
                            val list = ArrayList<Category>(size)
                            // Each pass consumes one Category's data, so a count of 3 reads three
                            // records in sequence.
                            repeat(size) {
                                list.add(Category.CREATOR.createFromParcel(parcel))
                            }
                            list
                        },
                    )

                override fun newArray(size: Int) = arrayOfNulls<ProductWrongCategory>(size)
            }
    }
}
