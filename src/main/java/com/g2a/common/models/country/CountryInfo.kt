/*
 * Pairs a country code with its display name and parcels both as strings, code first then name;
 * CREATOR reads them back in that same order.
 */
package com.g2a.common.models.country

import android.os.Parcel
import android.os.Parcelable

data class CountryInfo(
        val countryCode: String,
        val countryName: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(countryCode)
        dest.writeString(countryName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CountryInfo> = object : Parcelable.Creator<CountryInfo> {
            override fun createFromParcel(source: Parcel): CountryInfo {
                // The !! throws if either string read back is null, which matches the non-null
                // constructor parameters.
                return CountryInfo(source.readString()!!, source.readString()!!)
            }

            override fun newArray(size: Int): Array<CountryInfo?>? {
                return arrayOfNulls(size)
            }
        }
    }
}
