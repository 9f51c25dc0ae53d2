/*
 * Groups countryCode, akaCity, akaRegionCode and optional BlockedInfo and VatMossInfo values into
 * one Parcelable. Each nested value goes inline into the same parcel after an int presence flag.
 * createFromParcel reads that flag before handing the parcel to the nested type's CREATOR, so the
 * flag and its payload must stay together and in the same order on both sides.
 */
package com.g2a.commons.model.country

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class CountrySettings(
    val countryCode: String?,
    val akaCity: String?,
    val akaRegionCode: String?,
    val blockedInfo: BlockedInfo?,
    val vatmossInfo: VatMossInfo?
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeString(countryCode)
            writeString(akaCity)
            writeString(akaRegionCode)

            // A leading 1 marks a present nested value, 0 a null one
            blockedInfo?.let {
                writeInt(1)
                it.writeToParcel(dest, flags)
            } ?: writeInt(0)

            vatmossInfo?.let {
                writeInt(1)
                it.writeToParcel(dest, flags)
            } ?: writeInt(0)
        }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CountrySettings> {
        /**
         * Kotlin evaluates the arguments left to right, which keeps the reads in write order:
         * three strings, then flag and BlockedInfo, then flag and VatMossInfo; any nonzero flag
         * counts as present.
         */
        override fun createFromParcel(parcel: Parcel): CountrySettings = with(parcel) {
            CountrySettings(readString(),
                readString(),
                readString(),
                if (readInt() != 0) BlockedInfo.CREATOR.createFromParcel(this) else null,
                if (readInt() != 0) VatMossInfo.CREATOR.createFromParcel(this) else null
            )
        }

        override fun newArray(size: Int): Array<CountrySettings?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CountrySettings> = Creator()
    }
}
