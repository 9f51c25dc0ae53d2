/*
 * Gson-mapped gift card product whose countries each carry a list of variants. The catalogId
 * property picks one catalog id by trying the selected country first and then the first listed
 * variant.
 */
package com.g2a.marketplace.models.product

import com.google.gson.annotations.SerializedName

data class PSNGiftCard(
    @SerializedName("backgroundImage")
    val backgroundImage: String?,
    @SerializedName("countriesList")
    val countriesList: List<Country>?,
    @SerializedName("coverImage")
    val coverImage: String?,
    @SerializedName("selectedCountryId")
    val selectedCountryId: Long?,
    @SerializedName("title")
    val title: String?
) {
    /**
     * Catalog id of the selected country's variant, or of the first country's first variant
     * if no selected one is found.
     */
    val catalogId: Long? get() = selectedCatalogId() ?: fallbackCatalogId()

    /**
     * Yields null when countriesList is null or empty, or when the first country's variants are
     * null or empty.
     */
    private fun fallbackCatalogId(): Long? = countriesList?.firstOrNull()?.variants?.firstOrNull()?.catalogId

    private fun selectedCatalogId(): Long? {
        // With no selected country id there is nothing to match, so null is returned and catalogId
        // falls back.
        selectedCountryId ?: return null
        // Uses the first country whose id equals selectedCountryId. A null
        // selectedVariantCatalogId also triggers the fallback, which reads the first country, not
        // the matched one. For example, with selectedCountryId 1 and one country {id 1,
        // selectedVariantCatalogId null, variants [catalogId 5]}, catalogId is 5.
        return countriesList?.find { country -> country.id == selectedCountryId }?.selectedVariantCatalogId
    }

    data class Country(
        @SerializedName("countryName")
        val countryName: String,
        @SerializedName("id")
        val id: Long,
        @SerializedName("selectedVariantCatalogId")
        val selectedVariantCatalogId: Long?,
        @SerializedName("variants")
        val variants: List<Variant>?
    )

    data class Variant(
        @SerializedName("amount")
        val amount: Int,
        @SerializedName("catalogId")
        val catalogId: Long,
        @SerializedName("value")
        val value: String?
    )
}
