/*
 * Holds a category's name and url as given in JSON, and parcels them as two strings with name
 * first.
 */
package com.g2a.commons.model.nlModels

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Category(
    @SerializedName("name")
    val name: String?,

    @SerializedName("url")
    val url: String?
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Category> = object: Parcelable.Creator<Category> {
            // Argument order must match writeToParcel, since both values are plain strings and a
            // swap would not be caught at compile time.
            override fun createFromParcel(parcel: Parcel): Category {
                return Category(
                    parcel.readString(),
                    parcel.readString()
                )
            }

            // Creates an array of the requested size with every slot null, for the framework's
            // use.
            override fun newArray(size: Int): Array<Category?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "Category(name=$name, url=$url)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(url)
    }
}
