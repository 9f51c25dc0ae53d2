/*
 * Turns one canonical product variant into the ordered list of product-page cells, and builds
 * analytics payloads about its selectable amounts, regions and currencies. Several methods first
 * pick a driving parameter: the amount parameter unless the product type is "Random", and
 * otherwise the first parameter that offers more than one value. Values of that parameter are
 * strings like "50 EUR", which splitAmount breaks into amount and currency; grouping them by their
 * last word yields the currency list. The entry points are toProductDetailsCanonicalViewCells and
 * the three suspend event senders. The senders take the variant flagged current and send empty
 * strings for any variant field that is missing.
 */
package com.g2a.feature.product_details.utils

import android.content.Context
import com.g2a.commons.model.ProductPlusPoints
import com.g2a.commons.model.horizon.HorizonBundleItem
import com.g2a.commons.model.offers.ProductOfferAuction
import com.g2a.commons.model.product_details.ProductDetails
import com.g2a.commons.model.variants.CanonicalType
import com.g2a.commons.model.variants.SelectedCountry
import com.g2a.commons.searchlight.SwitcherValueState
import com.g2a.commons.searchlight.VariantParameterNamesPayload
import com.g2a.commons.searchlight.VariantParametersPayload
import com.g2a.commons.utils.toPx
import com.g2a.domain.provider.ISearchlightEventsProvider
import com.g2a.feature.product_details.adapter.main.ActivationCountryCell
import com.g2a.feature.product_details.adapter.main.AmountDetails
import com.g2a.feature.product_details.adapter.main.AmountVariantsCell
import com.g2a.feature.product_details.adapter.main.GalleryCell
import com.g2a.feature.product_details.adapter.main.LastSeenProductsCell
import com.g2a.feature.product_details.adapter.main.ProductDetailCell
import com.g2a.feature.product_details.adapter.main.RegionAndCurrencyCell
import com.g2a.feature.product_details.adapter.main.SeparatorCell
import java.util.Locale
import timber.log.Timber
import unnamed.CanonicalProducts

object ProductDetailsCanonicalHelper {

    /**
     * Resolves the code against every ISO 3166 country that java.util.Locale knows, naming each in
     * the default locale. A null or unknown code leaves both the name and the code null, and a
     * null activation flag becomes false.
     */
    private fun createActivationCountryCell(
        countryCode: String?,
        canBeActivated: Boolean?,
    ): ActivationCountryCell {
        val countries = Locale.getISOCountries().map {
            SelectedCountry(
                it,
                Locale("", it).displayCountry,
                null,
            )
        }
        val currentCountry = countries
            .sortedBy { it.countryName }
            .find { it.countryCode == countryCode }
        return ActivationCountryCell(
            canBeActivated ?: false,
            currentCountry?.countryName,
            currentCountry?.countryCode,
        )
    }

    /**
     * Builds the amount selector from the driving parameter's values. Each value is split into
     * amount and currency, and the entry equal to the chosen amount is flagged selected. For
     * amount products the list is then narrowed to the chosen currency. It throws
     * IllegalStateException when the parameter has no values or no entry equals the chosen amount,
     * for example when nothing is flagged selected and no currency is requested. Nothing here
     * catches that exception.
     */
    private fun createAmountsCell(
        currentVariant: CanonicalProducts.Variant,
        requestedCurrency: String?,
        isInitialLoading: Boolean,
    ): AmountVariantsCell {
        // isAmount holds for any productTypeName except "Random". Other products use the first
        // parameter that has at least two values.
        val selectedParameterId = if (currentVariant.isAmount) {
            CanonicalType.AMOUNT.parameterId
        } else {
            currentVariant.filterableVariants?.firstOrNull()?.parameterId
        }
        val parameterValues = currentVariant
            .variantParameters
            ?.find {
                it?.parameterId == selectedParameterId
            }
            ?.parameterValues
        // Only the first value flagged selected counts. When none is flagged, this is null, and a
        // requested currency then falls back to the first value in that currency.
        val currentSelectedAmount = parameterValues
            ?.find { it?.isSelected == true }
            ?.value?.splitAmount()
        // With a requested currency, the same amount in that currency wins; otherwise the first
        // value in that currency is used. For example, selected "50 EUR" and requested "USD" gives
        // "50 USD" if listed, else the first USD value such as "10 USD". If no value has that
        // currency, the currently selected amount is kept.
        val amountForSelectedCurrencyOrCurrentSelected = if (requestedCurrency == null) {
            currentSelectedAmount
        } else {
            (parameterValues?.filter { it?.value?.splitAmount()?.currency == requestedCurrency })
                ?.firstOrNull {
                    it?.value?.splitAmount()?.value == currentSelectedAmount?.value
                }
                ?.value
                ?.splitAmount()
                ?: parameterValues
                    ?.filter { it?.value?.splitAmount()?.currency == requestedCurrency }
                    ?.firstOrNull()
                    ?.value
                    ?.splitAmount()
                ?: currentSelectedAmount
        }
        // mapNotNull drops null entries. The apply block sets the flag on the matched element
        // itself, so the selected flag stays with it through the filtering and sorting below.
        val amountList = parameterValues
            ?.mapNotNull { it?.value?.splitAmount() }
            ?.toMutableList()
            ?.apply {
                val amount = find {
                    it == amountForSelectedCurrencyOrCurrentSelected
                } ?: throw IllegalStateException("Selected value is null")
                amount.isSelected = true
            }
            ?: throw IllegalStateException("Selected value is null")
        return AmountVariantsCell(
            amountVariantsList = try {
                if (currentVariant.isAmount) {
                    // For example, entries "50 USD", "10 USD" and "50 EUR" with USD chosen become
                    // "10 USD", "50 USD".
                    amountList
                        .filter {
                            it?.currency == amountForSelectedCurrencyOrCurrentSelected?.currency
                        }
                        .sortedBy { it?.value?.replace(" ", "")?.toInt() }
                } else {
                    amountList.sortedBy { it?.value?.replace(" ", "")?.toInt() }
                }
            } catch (e: Exception) {
                if (currentVariant.isAmount) {
                    amountList
                        .filter {
                            it?.currency == amountForSelectedCurrencyOrCurrentSelected?.currency
                        }
                } else {
                    amountList
                }
            },
            selectedVariant = amountForSelectedCurrencyOrCurrentSelected,
            isInitialLoading = isInitialLoading,
        )
    }

    /**
     * Reads the region values, and the one flagged selected, from the REGION parameter. The
     * currency keys come from getGroupedValues. The currency list and the selected currency are
     * only filled for amount products; for other products both are null.
     */
    private fun createRegionAndCurrencyCell(
        currentVariant: CanonicalProducts.Variant,
        requestedCurrency: String?,
    ): RegionAndCurrencyCell {
        val selectedRegion = currentVariant
            .variantParameters
            ?.find { it?.parameterId == CanonicalType.REGION.parameterId }
            ?.parameterValues
            ?.firstOrNull { it?.isSelected == true }
            ?.value
        val regionList = currentVariant
            .variantParameters
            ?.find { it?.parameterId == CanonicalType.REGION.parameterId }
            ?.parameterValues
            ?.mapNotNull { it?.value }
        val groupedValues = currentVariant.getGroupedValues()
        // With no requested currency, a currency is reported only when the values span more than
        // one currency. It is taken from the selected driving value: selected "25 EUR" among USD
        // and EUR values gives "EUR". A requested currency is kept only if some value carries it
        // as its last word; otherwise the result is null.
        val currentCurrency = if (requestedCurrency == null) {
            // Elvis binds tighter than >, so a null map counts as size 0 and gives no currency.
            if (groupedValues?.keys?.size ?: 0 > 1) {
                val selectedParameterId = if (currentVariant.isAmount) {
                    CanonicalType.AMOUNT.parameterId
                } else {
                    currentVariant.filterableVariants?.firstOrNull()?.parameterId
                }
                currentVariant
                    .variantParameters
                    ?.find { it?.parameterId == selectedParameterId }
                    ?.parameterValues
                    ?.mapNotNull { it }
                    ?.find { it.isSelected == true }
                    ?.value
                    ?.splitAmount()
                    ?.currency
            } else {
                null
            }
        } else {
            if (groupedValues?.keys?.contains(requestedCurrency) == true) requestedCurrency else null
        }
        val currencyList = if (currentVariant.isAmount) groupedValues?.keys?.filterNotNull() else null
        return RegionAndCurrencyCell(
            regionList,
            selectedRegion,
            currencyList,
            if (currentVariant.isAmount) currentCurrency else null,
        )
    }

    /**
     * A parameter counts only when it offers a real choice, meaning more than one value. Null
     * parameters and parameters with null value lists count as size 0 and are left out. The result
     * is null when variantParameters is null.
     */
    private val CanonicalProducts.Variant.filterableVariants: List<CanonicalProducts.Variant.VariantParameter?>?
        get() = variantParameters?.filter { it?.parameterValues?.size ?: 0 > 1 }

    // Groups the selectable values by their last word (the currency for amounts).
    private fun CanonicalProducts.Variant.getGroupedValues() = variantParameters
        ?.find {
            // The driving parameter is picked the same way as in createAmountsCell.
            it?.parameterId == when {
                isAmount -> CanonicalType.AMOUNT.parameterId
                else -> filterableVariants?.firstOrNull()?.parameterId
            }
        }
        ?.parameterValues
        ?.map { it?.value }
        ?.groupBy {
            // For example, ["10 USD", "50 USD", "10 EUR"] gives keys USD and EUR. A value without
            // a space becomes its own key, and a null value falls under a null key.
            it?.split(" ")?.last()
        }

    /**
     * A null productTypeName also counts as an amount product; only the exact string "Random" does
     * not.
     */
    private val CanonicalProducts.Variant.isAmount get() = productTypeName != "Random"

    /**
     * Builds the analytics names for the driving parameter in a fixed order. First comes the value
     * currently flagged selected, visible as SELECTED. Next come the other values in the chosen
     * currency, visible as FULLY_AVAILABLE. Last comes every entry outside that set that has a
     * value, hidden as PARTIALLY_AVAILABLE. Any exception is logged and turned into a null result.
     */
    private fun prepareListOfVariantParametersPayload(
        currentVariant: CanonicalProducts.Variant,
        currentCurrency: String?,
    ): List<VariantParameterNamesPayload>? {
        try {
            val selectedParameterId = if (currentVariant.isAmount) {
                CanonicalType.AMOUNT.parameterId
            } else {
                currentVariant.filterableVariants?.firstOrNull()?.parameterId
            }
            val parameterValues = currentVariant
                .variantParameters
                ?.find {
                    it?.parameterId == selectedParameterId
                }
                ?.parameterValues
            val list = mutableListOf<VariantParameterNamesPayload>()
            val currentSelectedAmount = parameterValues
                ?.find { it?.isSelected == true }
                ?.value?.splitAmount()
            // The chosen amount is the current amount in the given currency, or else the first
            // value in that currency. Unlike createAmountsCell, nothing falls back to the current
            // selection: first() throws when that currency is absent, and the method returns null.
            // With no currency and nothing flagged selected, the lookup below throws as well.
            val amountForSelectedCurrencyOrCurrentSelected = if (currentCurrency == null) {
                currentSelectedAmount
            } else {
                (parameterValues?.filter { it?.value?.splitAmount()?.currency == currentCurrency })
                    ?.firstOrNull {
                        it?.value?.splitAmount()?.value == currentSelectedAmount?.value
                    }
                    ?.value
                    ?.splitAmount()
                    ?: parameterValues
                        ?.filter { it?.value?.splitAmount()?.currency == currentCurrency }
                        ?.first()
                        ?.value
                        ?.splitAmount()
            }

            // Null parameter values stay in this list as null elements. They survive until the
            // value filter on partlyAvailableValues drops them.
            val itemsValue = parameterValues
                ?.map { it?.value?.splitAmount() }
                ?.toMutableList()
                ?.apply {
                    val amount = find {
                        it == amountForSelectedCurrencyOrCurrentSelected
                    } ?: throw IllegalStateException("Selected value is null")
                    amount.isSelected = true
                }
                ?: throw IllegalStateException("Selected value is null")
            // Take "10 USD", "50 USD" and "50 EUR" with "50 USD" chosen. Fully available is then
            // "10 USD", and partly available holds "50 USD" and "50 EUR". subtract returns a set
            // in list order, so entries that compare equal collapse to one.
            val allValuesWithoutSelected = itemsValue.filter { it != amountForSelectedCurrencyOrCurrentSelected }
            val fullyAvailableValues =
                allValuesWithoutSelected.filter { it?.currency == amountForSelectedCurrencyOrCurrentSelected?.currency }
            val partlyAvailableValues =
                itemsValue.subtract(
                    fullyAvailableValues.toSet()
                ).toList().filter {
                    it?.value != null
                }

            // The SELECTED entry names the originally flagged value, not the chosen one. With "50
            // EUR" flagged and USD passed as the currency, "50 EUR" is still reported as selected.
            if (currentSelectedAmount != null) {
                list.add(
                    VariantParameterNamesPayload(
                        parameterName = if (currentSelectedAmount.currency != null) {
                            currentSelectedAmount.value + " " + currentSelectedAmount.currency
                        } else {
                            currentSelectedAmount.value
                        },
                        isVisible = true,
                        switcherValueState = SwitcherValueState.SELECTED.slug,
                    )
                )
            }
            fullyAvailableValues.forEach {
                list.add(
                    VariantParameterNamesPayload(
                        parameterName = if (it?.currency != null) {
                            it.value + " " + it.currency
                        } else {
                            it?.value
                        },
                        isVisible = true,
                        switcherValueState = SwitcherValueState.FULLY_AVAILABLE.slug,
                    )
                )
            }
            partlyAvailableValues.forEach {
                list.add(
                    VariantParameterNamesPayload(
                        parameterName = if (it?.currency != null) {
                            it.value + " " + it.currency
                        } else {
                            it?.value
                        },
                        isVisible = false,
                        switcherValueState = SwitcherValueState.PARTIALLY_AVAILABLE.slug,
                    )
                )
            }
            return list
        } catch (e: Exception) {
            Timber.e("canonical gift card analytics error -> prepareListOfVariantParameterPayload $e")
            return null
        }
    }

    // Splits a value like "100 USD" into its amount and currency parts.
    private fun String.splitAmount(): AmountDetails {
        // The amount part is digits and spaces ending in a digit, followed by one whitespace and a
        // suffix that starts with a letter or digit. "1 000 USD" gives value "1 000" and currency
        // "USD". "Global" and "12.5 USD" do not match, so they come back whole as the value with a
        // null currency.
        val pattern = "^([\\d\\s]*\\d)\\s([a-zA-Z\\d].*+)$"
        Regex(pattern).find(this)?.let {
            val (value, currency) = it.destructured
            // AmountDetails takes the currency first, then the value.
            return AmountDetails(
                currency,
                value,
            )
        }
        return AmountDetails(null, this)
    }

    /**
     * For amount products, returns the matchedId of the amount value whose text is exactly "value
     * currency". Other products search canonicalVariants for a variant whose value, in this
     * variant's first multi-valued parameter, is selected and whose value and originalValue both
     * equal that text. The text is the bare value when the currency is null. That variant's
     * variantId is returned. Without canonicalVariants, the non-amount branch yields null.
     */
    fun CanonicalProducts.Variant.findMatchedIdByAmountDetails(
        amountDetails: AmountDetails?,
        canonicalVariants: CanonicalProducts? = null,
    ): String? {
        if (this.isAmount) {
            return this
                .variantParameters
                ?.find { it?.parameterId == CanonicalType.AMOUNT.parameterId }
                ?.parameterValues
                ?.find { it?.value == "${amountDetails?.value} ${amountDetails?.currency}" }
                ?.matchedId
        } else {
            return canonicalVariants
                ?.variants
                ?.find {
                    it
                        ?.variantParameters
                        ?.find { it?.parameterId == this.filterableVariants?.first()?.parameterId }
                        ?.parameterValues
                        ?.find {
                            (
                                it?.value == if (amountDetails?.currency != null) {
                                    "${amountDetails.value} ${amountDetails.currency}"
                                } else {
                                    amountDetails?.value
                                }
                                ) && it?.isSelected == true
                        }
                        ?.originalValue ==
                            if (amountDetails?.currency != null) {
                                "${amountDetails.value} ${amountDetails.currency}"
                            } else {
                                amountDetails?.value
                            }
                }
                ?.variantId
        }
    }

    /**
     * Maps a currency switch to a target id. It keeps the current amount if that currency offers
     * it, and otherwise takes the first value in that currency. For example, current "50 EUR"
     * switching to USD picks "50 USD" if it is listed, else the first USD value. No variant list
     * is passed on, so only amount products can produce an id.
     */
    fun CanonicalProducts.Variant.findMatchedIdByCurrency(currency: String): String? {
        val selectedParameterId = if (this.isAmount) {
            CanonicalType.AMOUNT.parameterId
        } else {
            this.filterableVariants?.firstOrNull()?.parameterId
        }
        val parameterValues = this
            .variantParameters
            ?.find {
                it?.parameterId == selectedParameterId
            }
            ?.parameterValues
        val currentSelectedAmount = parameterValues
            ?.find { it?.isSelected == true }
            ?.value?.splitAmount()
        val amountForSelectedCurrencyOrCurrentSelected =
            (parameterValues?.filter { it?.value?.splitAmount()?.currency == currency })
                ?.firstOrNull {
                    it?.value?.splitAmount()?.value == currentSelectedAmount?.value
                }
                ?.value
                ?: (parameterValues?.filter { it?.value?.splitAmount()?.currency == currency })
                    ?.first()
                    ?.value
        return findMatchedIdByAmountDetails(
            amountDetails = amountForSelectedCurrencyOrCurrentSelected?.splitAmount(),
        )
    }

    /**
     * Returns the selected DURATION value paired with the parameter's label. The result is null
     * when the variant has no such parameter, and the first element is null when nothing is
     * selected.
     */
    fun CanonicalProducts.Variant.getDuration(): Pair<String?, String?>? {
        return this.variantParameters
            ?.find { it?.parameterId == CanonicalType.DURATION.parameterId }
            ?.let {
                Pair(it.parameterValues?.find { it?.isSelected == true }?.value, it.parameterLabel)
            }
    }

    /**
     * Same shape as getDuration, for the EDITION_GAMING parameter.
     */
    fun CanonicalProducts.Variant.getEdition(): Pair<String?, String?>? {
        return this.variantParameters
            ?.find { it?.parameterId == CanonicalType.EDITION_GAMING.parameterId }
            ?.let {
                Pair(it.parameterValues?.find { it?.isSelected == true }?.value, it.parameterLabel)
            }
    }

    /**
     * Same shape as getDuration, for the LICENSE_TYPE parameter.
     */
    fun CanonicalProducts.Variant.getLicense(): Pair<String?, String?>? {
        return this.variantParameters
            ?.find {
                it?.parameterId == CanonicalType.LICENSE_TYPE.parameterId
            }
            ?.let {
                Pair(
                    it.parameterValues?.find { it?.isSelected == true }?.value,
                    it.parameterLabel
                )
            }
    }

    /**
     * Same shape as getDuration, for the NUMBER_OF_KEYS parameter.
     */
    fun CanonicalProducts.Variant.getNumberOfKeys(): Pair<String?, String?>? {
        return this.variantParameters
            ?.find { it?.parameterId == CanonicalType.NUMBER_OF_KEYS.parameterId }
            ?.let {
                Pair(
                    it.parameterValues?.find { it?.isSelected == true }?.value,
                    it.parameterLabel
                )
            }
    }

    /**
     * Products other than "Random" always qualify. A "Random" product qualifies with exactly one
     * multi-valued parameter, or with exactly two when REGION is one of them, whatever the other
     * is. It does not qualify with none, with more than two, or when its parameters are null.
     */
    fun CanonicalProducts.Variant.isGiftCardViewCanBeShow(): Boolean {
        if (this.productTypeName == "Random") {
            val numberOfKeys = filterableVariants?.find {
                it?.parameterId == CanonicalType.NUMBER_OF_KEYS.parameterId
            }
            val region = filterableVariants?.find {
                it?.parameterId == CanonicalType.REGION.parameterId
            }
            return when {
                filterableVariants?.size == 2 && numberOfKeys != null && region != null -> true
                filterableVariants?.size == 2 && numberOfKeys == null && region != null -> true
                filterableVariants?.size == 1 -> true
                else -> false
            }
        } else {
            return true
        }
    }

    /**
     * Reports a tap on the hidden-parameter button. Every region other than the selected one goes
     * into the hidden list, under the REGION type slug. A missing region list is sent as an empty
     * list.
     */
    suspend fun sendAppCanonicalHiddenParameterButtonTapSearchlightViaGiftCardEvent(
        searchlightEventsProvider: ISearchlightEventsProvider,
        canonicalProducts: CanonicalProducts?,
    ) {
        val currentVariant = canonicalProducts?.variants?.find { it?.isCurrent == true }
        val regionAndCurrency = currentVariant?.let {
            createRegionAndCurrencyCell(
                currentVariant = it,
                requestedCurrency = null,
            )
        }
        val nonSelectedRegion = regionAndCurrency?.regionList?.filter {
            it != regionAndCurrency.selectedRegion
        }

        searchlightEventsProvider.sendCanonicalHiddenParameterButtonTapEvent(
            screenName = "productPage",
            productName = currentVariant?.name ?: "",
            stockProductId = currentVariant?.variantId ?: "",
            productBaseName = currentVariant?.title ?: "",
            offerId = currentVariant?.offer?.offerUUID ?: "",
            price = currentVariant?.offer?.prices?.normal?.price ?: "",
            paymentCurrency = currentVariant?.offer?.currency ?: "",
            basePrice = currentVariant?.offer?.prices?.normal?.basePrice ?: "",
            priceWithPlus = currentVariant?.offer?.prices?.plus?.price ?: "",
            basePriceWithPlus = currentVariant?.offer?.prices?.plus?.basePrice ?: "",
            parameterTypeName = CanonicalType.REGION.slugName ?: "",
            hiddenParameterList = nonSelectedRegion?.filterNotNull() ?: emptyList(),
        )
    }

    /**
     * Reports a tap on an amount name. The name is formatted as "100 USD", as the bare value when
     * there is no currency, or as empty when amountDetails is null. It is always typed
     * PARTIALLY_AVAILABLE.
     */
    suspend fun sendCanonicalParameterNameTapViaGiftCardEvent(
        searchlightEventsProvider: ISearchlightEventsProvider,
        canonicalProducts: CanonicalProducts?,
        amountDetails: AmountDetails?,
    ) {
        val currentVariant = canonicalProducts?.variants?.find { it?.isCurrent == true }
        searchlightEventsProvider.sendCanonicalParameterNameTapEvent(
            screenName = "productPage",
            productName = currentVariant?.name ?: "",
            stockProductId = currentVariant?.variantId ?: "",
            productBaseName = currentVariant?.title ?: "",
            offerId = currentVariant?.offer?.offerUUID ?: "",
            price = currentVariant?.offer?.prices?.normal?.price ?: "",
            paymentCurrency = currentVariant?.offer?.currency ?: "",
            basePrice = currentVariant?.offer?.prices?.normal?.basePrice ?: "",
            priceWithPlus = currentVariant?.offer?.prices?.plus?.price ?: "",
            basePriceWithPlus = currentVariant?.offer?.prices?.plus?.basePrice ?: "",
            parameterTypeName = CanonicalType.AMOUNT.slugName,
            parameterName = amountDetails?.let {
                if (it.currency != null) {
                    "${it.value} ${it.currency}"
                } else {
                    it.value ?: ""
                }
            } ?: "",
            switcherValueType = SwitcherValueState.PARTIALLY_AVAILABLE,
        )
    }

    /**
     * Reports the parameters shown for the current variant. The selected currency comes from
     * createRegionAndCurrencyCell with no request, so it is null for non-amount products and for
     * values in a single currency. That currency is passed to
     * prepareListOfVariantParametersPayload. A null result from that call is still sent as the
     * parameter names.
     */
    suspend fun sendCanonicalParametersViewedViaGiftCardEvent(
        searchlightEventsProvider: ISearchlightEventsProvider,
        canonicalProducts: CanonicalProducts?,
    ) {
        val currentVariant = canonicalProducts?.variants?.find { it?.isCurrent == true }
        val variantParametersPayload = currentVariant?.let {
            createRegionAndCurrencyCell(
                currentVariant = it,
                requestedCurrency = null,
            )
        }
        val listOfVariantParametersPayload = currentVariant?.let {
            prepareListOfVariantParametersPayload(
                currentVariant = it,
                currentCurrency = variantParametersPayload?.selectedCurrency,
            )
        }
        searchlightEventsProvider.sendCanonicalParametersViewedEvent(
            screenName = "productPage",
            productName = currentVariant?.name ?: "",
            stockProductId = currentVariant?.variantId ?: "",
            productBaseName = currentVariant?.title ?: "",
            offerId = currentVariant?.offer?.offerUUID ?: "",
            price = currentVariant?.offer?.prices?.normal?.price ?: "",
            paymentCurrency = currentVariant?.offer?.currency ?: "",
            basePrice = currentVariant?.offer?.prices?.normal?.basePrice ?: "",
            priceWithPlus = currentVariant?.offer?.prices?.plus?.price ?: "",
            basePriceWithPlus = currentVariant?.offer?.prices?.plus?.basePrice ?: "",
            variantParameters = listOf(
                VariantParametersPayload(
                    parameterTypeName = CanonicalType.AMOUNT.slugName,
                    parameterNames = listOfVariantParametersPayload,
                ),
            ),
        )
    }

    /**
     * Adds the cells in this order: gallery, region and currency, activation country, amounts,
     * offers, optional extra description, activation guide, description, optional bundles,
     * optional last seen products, and a trailing separator. requestedCurrency is passed to both
     * the region/currency cell and the amounts cell. An IllegalStateException from
     * createAmountsCell is not caught here and reaches the caller.
     */
    fun toProductDetailsCanonicalViewCells(
        context: Context,
        currentVariant: CanonicalProducts.Variant,
        countryCode: String?,
        canBeActivated: Boolean?,
        requestedCurrency: String?,
        isProgressBarVisible: Boolean,
        isInitialLoading: Boolean,
        labelSelectedABTestOption: Int,
        lastSeenProducts: List<ProductDetails>?,
        bundles: List<HorizonBundleItem>?,
        plusPoints: ProductPlusPoints?,
        sponsoredOfferId: String?,
        sponsoredOffer: ProductOfferAuction?,
    ): List<ProductDetailCell> = mutableListOf<ProductDetailCell>().apply {
        // with makes ProductDetailsCanonicalCommonHelper the receiver, so calls such as
        // createMediaItem and createOffersCell that this object does not define can resolve
        // against it.
        with(ProductDetailsCanonicalCommonHelper) {
            add(
                GalleryCell(
                    listOf(
                        createMediaItem(currentVariant),
                    ),
                ),
            )

            add(
                createRegionAndCurrencyCell(
                    currentVariant = currentVariant,
                    requestedCurrency = requestedCurrency,
                ),
            )

            add(
                createActivationCountryCell(
                    countryCode = countryCode,
                    canBeActivated = canBeActivated,
                ),
            )

            add(
                createAmountsCell(
                    currentVariant = currentVariant,
                    requestedCurrency = requestedCurrency,
                    isInitialLoading = isInitialLoading,
                ),
            )

            add(
                createOffersCell(
                    variant = currentVariant,
                    isProgressBarVisible = isProgressBarVisible,
                    labelSelectedABTestOption = labelSelectedABTestOption,
                    plusPoints = plusPoints,
                    sponsoredOfferId = sponsoredOfferId,
                    sponsoredOffer = sponsoredOffer,
                ),
            )

            val extraDescriptionCell = createExtraDescriptionCell(currentVariant)
            // The extra description cell and the bundles cell are added only when their builders
            // return non-null. Last seen products are added only when the list is non-null.
            if (extraDescriptionCell != null) {
                add(extraDescriptionCell)
            }

            add(ProductDetailsESimCanonicalHelper.createActivationGuideCell(currentVariant))

            add(
                createDescriptionCell(
                    variant = currentVariant,
                ),
            )

            val bundlesCell = createBundlesCell(bundles)
            if (bundlesCell != null) {
                add(bundlesCell)
            }

            lastSeenProducts?.let {
                add(
                    LastSeenProductsCell(it),
                )
            }

            add(
                SeparatorCell(
                    60.toPx(context.resources),
                ),
            )
        }
    }
}
