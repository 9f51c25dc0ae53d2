package com.g2a.data.entity.home

import com.google.gson.annotations.SerializedName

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
