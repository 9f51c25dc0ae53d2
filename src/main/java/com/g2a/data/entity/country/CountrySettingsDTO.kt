/*
 * Holds a country's code, city and region plus optional blocking and VAT details, parcels them for
 * Android, and maps the whole tree to CountrySettings. Each nested object is written inline after
 * an int flag, 0 for absent and 1 for present, and createFromParcel checks that flag before
 * handing off to the nested CREATOR.
 */
package com.g2a.data.entity.country

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.g2a.commons.model.country.BlockedInfo
import com.g2a.commons.model.country.CountrySettings
import com.g2a.commons.model.country.VatMossInfo

@Keep
data class CountrySettingsDTO(
    val countryCode: String?,
    val akaCity: String?,
    val akaRegionCode: String?,
    val blockedInfo: BlockedInfoDTO?,
    val vatmossInfo: VatMossInfoDTO?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CountrySettingsDTO> =
            object : Parcelable.Creator<CountrySettingsDTO> {
                override fun createFromParcel(parcel: Parcel): CountrySettingsDTO {
                    return CountrySettingsDTO(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else BlockedInfoDTO.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else VatMossInfoDTO.CREATOR.createFromParcel(parcel)
                    )
                }

                override fun newArray(size: Int): Array<CountrySettingsDTO?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(countryCode)
        parcel.writeString(akaCity)
        parcel.writeString(akaRegionCode)
        // The flag comes first, then the nested fields are written straight into this parcel with
        // no class name, matching the direct CREATOR call on the read side.
        if (blockedInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            blockedInfo.writeToParcel(parcel, flags)
        }
        if (vatmossInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            vatmossInfo.writeToParcel(parcel, flags)
        }
    }
}

fun BlockedInfoDTO.toBlockedInfo(): BlockedInfo {
    return BlockedInfo(
        reason, message, imageUrl, additionalInfo, buttonText, buttonUrl
    )
}

/**
 * A null nested DTO stays null in the model, and a present one is converted by the mappers in this
 * file.
 */
fun CountrySettingsDTO.toCountrySettings(): CountrySettings {
    return CountrySettings(
        countryCode, akaCity, akaRegionCode, blockedInfo?.toBlockedInfo(), vatmossInfo?.toVatMossInfo()
    )
}

/**
 * Copies only the enabled value into the model.
 */
fun VatMossInfoDTO.toVatMossInfo(): VatMossInfo {
    return VatMossInfo(enabled)
}
