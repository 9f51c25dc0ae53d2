/*
 * Gson gift card model whose countries each list variants; catalogId picks the selected country's
 * chosen variant, else the first country's first variant.
 */
package com.g2a.marketplace.models.product

import com.google.gson.annotations.SerializedName

data class GiftCard(
    @SerializedName("backgroundImage") val backgroundImage: String?,
    @SerializedName("countriesList") val countriesList: List<Country>?,
    @SerializedName("coverImage") val coverImage: String?,
    @SerializedName("selectedCountryId") val selectedCountryId: Long?,
    @SerializedName("title") val title: String?
) {
    data class Country(
        @SerializedName("countryName") val countryName: String,
        @SerializedName("id") val id: Long,
        @SerializedName("selectedVariantCatalogId") val selectedVariantCatalogId: Long?,
        @SerializedName("variants") val variants: List<Variant>?
    )

    data class Variant(
        @SerializedName("amount") val amount: Int,
        @SerializedName("catalogId") val catalogId: Long,
        @SerializedName("value") val value: String?
    )

    /**
     * Null when no country is selected, none matches that id, or the match has no chosen variant.
     */
    private fun selectedCatalogId(): Long? {
        val selectedCountryId = selectedCountryId ?: return null
        val selectedCountry = countriesList?.find { it.id == selectedCountryId } ?: return null

        return selectedCountry.selectedVariantCatalogId
    }

    private fun fallbackCatalogId(): Long? {
        // Ignores the selection; null if either list is null or empty.
        return countriesList?.firstOrNull()?.variants?.firstOrNull()?.catalogId
    }

    /**
     * E.g. selected country 5 with no chosen variant falls back to countriesList[0].variants[0].
     */
    val catalogId: Long?
        get() = selectedCatalogId() ?: fallbackCatalogId()
}
