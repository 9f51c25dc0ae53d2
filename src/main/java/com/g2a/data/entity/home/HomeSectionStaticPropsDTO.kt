package com.g2a.data.entity.home

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Gson fills this class by reflection and leaves any absent key null whatever the Kotlin type
 * says, so every field is nullable and callers must handle null. Image, label and section title
 * each come as a base value plus ES, DE, FR, PL and IT variants, and any one of them can be
 * missing. The Date fields are parsed using the Gson instance's date settings.
 */
data class HomeSectionStaticPropsDTO(
    @SerializedName("deepLink") val deepLink: String?,
    @SerializedName("imageUrl") val imageUrl: String?,
    @SerializedName("imageUrlES") val imageUrlES: String?,
    @SerializedName("imageUrlDE") val imageUrlDE: String?,
    @SerializedName("imageUrlFR") val imageUrlFR: String?,
    @SerializedName("imageUrlPL") val imageUrlPL: String?,
    @SerializedName("imageUrlIT") val imageUrlIT: String?,
    @SerializedName("orientation") val orientation: String?,
    @SerializedName("showMoreDeepLink") val showMoreDeepLink: String?,
    @SerializedName("chipProp") val chipProp: List<ChipElementDTO>?,
    @SerializedName("cheapProducts") val cheapProducts: List<CheapProductDTO>?,
    @SerializedName("imageOrGifUrl") val imageOrGifUrl: String?,
    @SerializedName("gameTitle") val gameTitle: String?,
    @SerializedName("gradientColor") val gradientColor: String?,
    @SerializedName("dealOfTheWeek") val dealOfTheWeek: Boolean?,
    @SerializedName("label") val label: String?,
    @SerializedName("labelES") val labelES: String?,
    @SerializedName("labelDE") val labelDE: String?,
    @SerializedName("labelFR") val labelFR: String?,
    @SerializedName("labelPL") val labelPL: String?,
    @SerializedName("labelIT") val labelIT: String?,
    @SerializedName("top10") val top10: Boolean?,
    @SerializedName("sectionTitle") val sectionTitle: String?,
    @SerializedName("sectionTitleES") val sectionTitleES: String?,
    @SerializedName("sectionTitleDE") val sectionTitleDE: String?,
    @SerializedName("sectionTitleFR") val sectionTitleFR: String?,
    @SerializedName("sectionTitlePL") val sectionTitlePL: String?,
    @SerializedName("sectionTitleIT") val sectionTitleIT: String?,
    @SerializedName("startDate") val startDate: Date?,
    @SerializedName("endDate") val endDate: Date?,
    @SerializedName("promoStartDate") val promoStartDate: Date?
)
