package com.g2a.data.entity.home

import com.g2a.commons.model.horizon.CheapProduct
import com.g2a.commons.model.horizon.ChipElement
import com.g2a.commons.model.horizon.HorizonSectionStaticProps
import com.g2a.commons.utils.DateHelper

/**
 * Only upToPrice is carried over, copied as is.
 */
fun CheapProductDTO.toCheapProduct() = CheapProduct(
    this.upToPrice
)

/**
 * Arguments are positional, so reordering ChipElement's constructor parameters would silently swap
 * these values if their types match.
 */
fun ChipElementDTO.toChipElement() = ChipElement(
    this.chipTitle,
    this.chipImageUrl,
    this.chipDeeplink
)

/**
 * Four date strings are parsed through DateHelper.parseDate; every other field is copied
 * unchanged, with no fallback between locale variants. The chipProp and cheapProducts lists keep
 * null as null, map empty to empty, and convert each element in its original order.
 */
fun HorizonSectionStaticPropsDTO.toHorizonSectionStaticProps() = HorizonSectionStaticProps(
    deepLink = deepLink,
    imageUrl = imageUrl,
    imageUrlES = imageUrlES,
    imageUrlDE = imageUrlDE,
    imageUrlFR = imageUrlFR,
    imageUrlPL = imageUrlPL,
    imageUrlIT = imageUrlIT,
    orientation = orientation,
    showMoreDeepLink = showMoreDeepLink,
    chipProp = chipProp?.map { it.toChipElement() },
    cheapProducts = cheapProducts?.map { it.toCheapProduct() },
    imageOrGifUrl = imageOrGifUrl,
    gameTitle = gameTitle,
    gradientColor = gradientColor,
    dealOfTheWeek = dealOfTheWeek,
    label = label,
    labelES = labelES,
    labelDE = labelDE,
    labelFR = labelFR,
    labelPL = labelPL,
    labelIT = labelIT,
    top10 = top10,
    sectionTitle = sectionTitle,
    sectionTitleES = sectionTitleES,
    sectionTitleDE = sectionTitleDE,
    sectionTitleFR = sectionTitleFR,
    sectionTitlePL = sectionTitlePL,
    sectionTitleIT = sectionTitleIT,
    startDate = DateHelper.parseDate(startDate),
    endDate = DateHelper.parseDate(endDate),
    promoStartDate = DateHelper.parseDate(promoStartDate),
    adId = adId,
    largeSize = largeSize,
    backgroundColor = backgroundColor,
    termsAndConditions = termsAndConditions,
    promoEndDate = DateHelper.parseDate(promoEndDate),
    discountCategories = discountCategories,
    discountCode = discountCode,
    termsAndConditionsUrl = termsAndConditionsUrl,
    discountValue = discountValue,
    discountUnit = discountUnit,
    consentDescription = consentDescription,
    consentDescriptionDE = consentDescriptionDE,
    consentDescriptionES = consentDescriptionES,
    consentDescriptionFR = consentDescriptionFR,
    consentDescriptionID = consentDescriptionID,
    consentDescriptionIT = consentDescriptionIT,
    consentDescriptionNL = consentDescriptionNL,
    consentDescriptionPL = consentDescriptionPL,
    descLoggedWithConsent = descLoggedWithConsent,
    descLoggedWithConsentDE = descLoggedWithConsentDE,
    descLoggedWithConsentES = descLoggedWithConsentES,
    descLoggedWithConsentFR = descLoggedWithConsentFR,
    descLoggedWithConsentID = descLoggedWithConsentID,
    descLoggedWithConsentIT = descLoggedWithConsentIT,
    descLoggedWithConsentNL = descLoggedWithConsentNL,
    descLoggedWithConsentPL = descLoggedWithConsentPL,
    descLoggedWithoutConsent = descLoggedWithoutConsent,
    descLoggedWithoutConsentDE = descLoggedWithoutConsentDE,
    descLoggedWithoutConsentES = descLoggedWithoutConsentES,
    descLoggedWithoutConsentFR = descLoggedWithoutConsentFR,
    descLoggedWithoutConsentID = descLoggedWithoutConsentID,
    descLoggedWithoutConsentIT = descLoggedWithoutConsentIT,
    descLoggedWithoutConsentNL = descLoggedWithoutConsentNL,
    descLoggedWithoutConsentPL = descLoggedWithoutConsentPL,
    descNotLogged = descNotLogged,
    descNotLoggedDE = descNotLoggedDE,
    descNotLoggedES = descNotLoggedES,
    descNotLoggedFR = descNotLoggedFR,
    descNotLoggedID = descNotLoggedID,
    descNotLoggedIT = descNotLoggedIT,
    descNotLoggedNL = descNotLoggedNL,
    descNotLoggedPL = descNotLoggedPL,
    textBackgroundColor = textBackgroundColor,
    textColor = textColor,
    privacyPolicyUrl = privacyPolicyUrl
)
