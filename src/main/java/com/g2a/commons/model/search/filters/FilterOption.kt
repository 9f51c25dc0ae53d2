/*
 * Carries one filter choice, a name with an optional count, and moves it into an Android Parcel
 * and back. Both directions read and write the fields in the same fixed order, so a round trip
 * rebuilds an equal value.
 */
package com.g2a.commons.model.search.filters

import android.os.Parcel
import android.os.Parcelable

data class FilterOption(val name: String?, val count: Int?) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        // A leading 0/1 flag marks whether the count is present
        if (count == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(count)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FilterOption> {
        override fun createFromParcel(parcel: Parcel): FilterOption {
            return FilterOption(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<FilterOption?> {
            return arrayOfNulls(size)
        }
    }
}
