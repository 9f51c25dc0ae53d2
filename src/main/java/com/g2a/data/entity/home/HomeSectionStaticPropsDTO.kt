/*
 * Describes the JSON shape of a home section's static properties and converts it into the domain
 * HomeSectionStaticProps. Gson fills each field from the key named in its @SerializedName
 * annotation. toHomeSectionStaticProps copies the scalar fields straight across and sends the chip
 * and cheap-product lists through two private per-element converters. Every field is nullable, so
 * keys missing from the payload reach the domain object as null.
 */
package com.g2a.data.entity.home

import com.google.gson.annotations.SerializedName
import java.util.Date
import com.g2a.commons.model.home.CheapProduct
import com.g2a.commons.model.home.ChipElement
import com.g2a.commons.model.home.HomeSectionStaticProps

/**
 * Each base image URL, label and section title has separate ES, DE, FR, PL and IT variants. The
 * conversion copies every variant as it is, with no fallback to the base value.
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

private fun ChipElementDTO.toHomeChipElement(): ChipElement {
    // Arguments are passed by position, so their order must follow ChipElement's constructor:
    // title, image URL, deep link.
    return ChipElement(this.chipTitle, this.chipImageUrl, this.chipDeeplink)
}

private fun CheapProductDTO.toHomeCheapProduct(): CheapProduct {
    // Only upToPrice is carried into the domain object.
    return CheapProduct(this.upToPrice)
}

fun HomeSectionStaticPropsDTO.toHomeSectionStaticProps(): HomeSectionStaticProps {
    // All 31 values are passed by position in the DTO's declaration order. Many share the type
    // String?, so a misplaced field would still compile. A null list stays null through ?.map, and
    // an empty list maps to an empty list.
    return HomeSectionStaticProps(
        this.deepLink,
        this.imageUrl,
        this.imageUrlES,
        this.imageUrlDE,
        this.imageUrlFR,
        this.imageUrlPL,
        this.imageUrlIT,
        this.orientation,
        this.showMoreDeepLink,
        this.chipProp?.map { it.toHomeChipElement() },
        this.cheapProducts?.map { it.toHomeCheapProduct() },
        this.imageOrGifUrl,
        this.gameTitle,
        this.gradientColor,
        this.dealOfTheWeek,
        this.label,
        this.labelES,
        this.labelDE,
        this.labelFR,
        this.labelPL,
        this.labelIT,
        this.top10,
        this.sectionTitle,
        this.sectionTitleES,
        this.sectionTitleDE,
        this.sectionTitleFR,
        this.sectionTitlePL,
        this.sectionTitleIT,
        this.startDate,
        this.endDate,
        this.promoStartDate
    )
}
