/*
 * Lists three kinds of variant content list and makes them Parcelable by writing each constant's
 * name and reading it back.
 */
package com.g2a.feature.product_details.adapter.main

import android.os.Parcel
import android.os.Parcelable

enum class VariantsContentListType: Parcelable {
    COUNTRY_LIST,
    REGION_LIST,
    CURRENCY_LIST;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<VariantsContentListType> {
        override fun createFromParcel(parcel: Parcel): VariantsContentListType {
            // The read fails if the string is null or names no constant, so the parcel must hold a
            // name written by writeToParcel.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<VariantsContentListType?> {
            return arrayOfNulls(size)
        }
    }
}
