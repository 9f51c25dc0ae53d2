/*
 * Converts the Gson-parsed JSON for a Horizon section's static properties into the domain
 * HorizonSectionStaticProps. HorizonSectionStaticPropsDTO holds the raw values, every one
 * nullable, as strings, booleans or lists of nested DTOs. toHorizonSectionStaticProps copies each
 * field across. It sends the chip and cheap-product lists through toChipElement and
 * toCheapProduct, and passes the four date strings through DateHelper.parseDate. No state is
 * shared. The conversion only reads the DTO, so it can run any number of times once Gson has
 * filled the object.
 */
package com.g2a.data.entity.home

import com.g2a.commons.model.horizon.CheapProduct
import com.g2a.commons.model.horizon.ChipElement
import com.g2a.commons.model.horizon.HorizonSectionStaticProps
import com.g2a.commons.utils.DateHelper
import com.google.gson.annotations.SerializedName

/**
 * The value is passed by position, not by name, so it binds to whatever CheapProduct's first
 * parameter is. If that constructor's parameters were reordered, this call must be checked by
 * hand.
 */
fun CheapProductDTO.toCheapProduct() = CheapProduct(
    this.upToPrice
)

/**
 * The three values are passed by position in the order title, image URL, deeplink. If
 * ChipElement's constructor had two parameters of the same type swapped, values would land in the
 * wrong fields with no compile error. This differs from toHorizonSectionStaticProps, which uses
 * named arguments.
 */
fun ChipElementDTO.toChipElement() = ChipElement(
    this.chipTitle,
    this.chipImageUrl,
    this.chipDeeplink
)

/**
 * Named arguments tie each of the many same-typed string fields to its target, so the order of
 * fields here does not matter. Most fields are copied unchanged, nulls included. The two lists use
 * ?.mapNotNull, which keeps a null list as null and drops null elements: [chipA, null, chipB]
 * becomes two ChipElements, and an empty list stays empty. startDate, endDate, promoStartDate and
 * promoEndDate are the only fields converted, through DateHelper.parseDate. Any new DTO field must
 * also be added here, or it never reaches the domain model.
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
    chipProp = chipProp?.mapNotNull { it?.toChipElement() },
    cheapProducts = cheapProducts?.mapNotNull { it?.toCheapProduct() },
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

data class HorizonSectionStaticPropsDTO(
    @SerializedName("deepLink")
    val deepLink: String?,
    @SerializedName("imageUrl")
    val imageUrl: String?,
    @SerializedName("imageUrlES")
    val imageUrlES: String?,
    @SerializedName("imageUrlDE")
    val imageUrlDE: String?,
    @SerializedName("imageUrlFR")
    val imageUrlFR: String?,
    @SerializedName("imageUrlPL")
    val imageUrlPL: String?,
    @SerializedName("imageUrlIT")
    val imageUrlIT: String?,
    @SerializedName("orientation")
    val orientation: String?,
    @SerializedName("showMoreDeepLink")
    val showMoreDeepLink: String?,
    @SerializedName("chipProp")
    val chipProp: List<ChipElementDTO?>?,

    @SerializedName("cheapProducts")
    val cheapProducts: List<CheapProductDTO?>?,

    @SerializedName("imageOrGifUrl")
    val imageOrGifUrl: String?,

    @SerializedName("gameTitle")
    val gameTitle: String?,

    @SerializedName("gradientColor")
    val gradientColor: String?,

    @SerializedName("dealOfTheWeek")
    val dealOfTheWeek: Boolean?,

    @SerializedName("label")
    val label: String?,

    @SerializedName("labelES")
    val labelES: String?,

    @SerializedName("labelDE")
    val labelDE: String?,

    @SerializedName("labelFR")
    val labelFR: String?,

    @SerializedName("labelPL")
    val labelPL: String?,

    @SerializedName("labelIT")
    val labelIT: String?,

    @SerializedName("top10")
    val top10: Boolean?,

    @SerializedName("sectionTitle")
    val sectionTitle: String?,

    @SerializedName("sectionTitleES")
    val sectionTitleES: String?,

    @SerializedName("sectionTitleDE")
    val sectionTitleDE: String?,

    @SerializedName("sectionTitleFR")
    val sectionTitleFR: String?,

    @SerializedName("sectionTitlePL")
    val sectionTitlePL: String?,

    @SerializedName("sectionTitleIT")
    val sectionTitleIT: String?,

    @SerializedName("startDate")
    val startDate: String?,

    @SerializedName("endDate")
    val endDate: String?,

    @SerializedName("promoStartDate")
    val promoStartDate: String?,

    @SerializedName("adId")
    val adId: String?,

    @SerializedName("largeSize")
    val largeSize: Boolean?,

    @SerializedName("backgroundColor")
    val backgroundColor: String?,

    @SerializedName("termsAndConditions")
    val termsAndConditions: String?,

    @SerializedName("promoEndDate")
    val promoEndDate: String?,

    @SerializedName("discountCategories")
    val discountCategories: String?,

    @SerializedName("discountCode")
    val discountCode: String?,

    @SerializedName("termsAndConditionsUrl")
    val termsAndConditionsUrl: String?,

    @SerializedName("discountValue")
    val discountValue: String?,

    @SerializedName("discountUnit")
    val discountUnit: String?,

    @SerializedName("consentDescription")
    val consentDescription: String?,

    @SerializedName("consentDescriptionDE")
    val consentDescriptionDE: String?,

    @SerializedName("consentDescriptionES")
    val consentDescriptionES: String?,

    @SerializedName("consentDescriptionFR")
    val consentDescriptionFR: String?,

    @SerializedName("consentDescriptionID")
    val consentDescriptionID: String?,

    @SerializedName("consentDescriptionIT")
    val consentDescriptionIT: String?,

    @SerializedName("consentDescriptionNL")
    val consentDescriptionNL: String?,

    @SerializedName("consentDescriptionPL")
    val consentDescriptionPL: String?,

    @SerializedName("descLoggedWithConsent")
    val descLoggedWithConsent: String?,

    @SerializedName("descLoggedWithConsentDE")
    val descLoggedWithConsentDE: String?,

    @SerializedName("descLoggedWithConsentES")
    val descLoggedWithConsentES: String?,

    @SerializedName("descLoggedWithConsentFR")
    val descLoggedWithConsentFR: String?,

    @SerializedName("descLoggedWithConsentID")
    val descLoggedWithConsentID: String?,

    @SerializedName("descLoggedWithConsentIT")
    val descLoggedWithConsentIT: String?,

    @SerializedName("descLoggedWithConsentNL")
    val descLoggedWithConsentNL: String?,

    @SerializedName("descLoggedWithConsentPL")
    val descLoggedWithConsentPL: String?,

    @SerializedName("descLoggedWithoutConsent")
    val descLoggedWithoutConsent: String?,

    @SerializedName("descLoggedWithoutConsentDE")
    val descLoggedWithoutConsentDE: String?,

    @SerializedName("descLoggedWithoutConsentES")
    val descLoggedWithoutConsentES: String?,

    @SerializedName("descLoggedWithoutConsentFR")
    val descLoggedWithoutConsentFR: String?,

    @SerializedName("descLoggedWithoutConsentID")
    val descLoggedWithoutConsentID: String?,

    @SerializedName("descLoggedWithoutConsentIT")
    val descLoggedWithoutConsentIT: String?,

    @SerializedName("descLoggedWithoutConsentNL")
    val descLoggedWithoutConsentNL: String?,

    @SerializedName("descLoggedWithoutConsentPL")
    val descLoggedWithoutConsentPL: String?,

    @SerializedName("descNotLogged")
    val descNotLogged: String?,

    @SerializedName("descNotLoggedDE")
    val descNotLoggedDE: String?,

    @SerializedName("descNotLoggedES")
    val descNotLoggedES: String?,

    @SerializedName("descNotLoggedFR")
    val descNotLoggedFR: String?,

    @SerializedName("descNotLoggedID")
    val descNotLoggedID: String?,

    @SerializedName("descNotLoggedIT")
    val descNotLoggedIT: String?,

    @SerializedName("descNotLoggedNL")
    val descNotLoggedNL: String?,

    @SerializedName("descNotLoggedPL")
    val descNotLoggedPL: String?,

    @SerializedName("textBackgroundColor")
    val textBackgroundColor: String?,

    @SerializedName("textColor")
    val textColor: String?,

    @SerializedName("privacyPolicyUrl")
    val privacyPolicyUrl: String?
)
