package com.g2a.data.entity.home

import com.g2a.commons.model.home.CheapProduct
import com.g2a.commons.model.home.ChipElement
import com.g2a.commons.model.home.HomeSectionStaticProps

/**
 * Fields map by position: title, image URL, then deeplink.
 */
fun ChipElementDTO.toChipElement(): ChipElement {
    return ChipElement(this.chipTitle, this.chipImageUrl, this.chipDeeplink)
}

fun CheapProductDTO.toCheapProduct(): CheapProduct {
    return CheapProduct(this.upToPrice)
}

/**
 * Arguments are positional, so their order must match the HomeSectionStaticProps constructor
 * exactly. A null chip or cheap-product list stays null rather than becoming empty.
 */
fun HomeSectionStaticPropsDTO.toHomeSectionStaticProps(): HomeSectionStaticProps {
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
        this.chipProp?.map { it.toChipElement() },
        this.cheapProducts?.map { it.toCheapProduct() },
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
