/*
 * Builds the ordered list of product-page cells for an eSIM canonical variant and sends two
 * analytics events about its variant parameters. The main builder adds gallery, region,
 * per-parameter variant cells, offers, activation guide, an optional supported-device cell,
 * description, bundles, last-seen products and a closing separator, taking several from
 * ProductDetailsCanonicalCommonHelper. Each parameter value string is split at spaces into a value
 * and a currency part, and findMatchedVariantBySelectedVariant joins them back with one space to
 * find the value again. The viewed event goes through createVariantsCells, the same path the
 * screen's variant cells use. The object keeps no mutable state.
 */
package com.g2a.feature.product_details.utils

import android.content.Context
import com.g2a.commons.model.ProductPlusPoints
import com.g2a.commons.model.horizon.HorizonBundleItem
import com.g2a.commons.model.offers.ProductOfferAuction
import com.g2a.commons.model.product_details.ProductDetails
import com.g2a.commons.model.variants.CanonicalType
import com.g2a.commons.searchlight.SwitcherValueState
import com.g2a.commons.searchlight.VariantParameterNamesPayload
import com.g2a.commons.searchlight.VariantParametersPayload
import com.g2a.commons.utils.PlatformIconUtils
import com.g2a.commons.utils.toPx
import com.g2a.domain.provider.ISearchlightEventsProvider
import com.g2a.feature.product_details.adapter.main.ActivationGuideCell
import com.g2a.feature.product_details.adapter.main.ESimDetails
import com.g2a.feature.product_details.adapter.main.ESimSupportedDeviceCell
import com.g2a.feature.product_details.adapter.main.ESimVariantCell
import com.g2a.feature.product_details.adapter.main.GalleryCell
import com.g2a.feature.product_details.adapter.main.LastSeenProductsCell
import com.g2a.feature.product_details.adapter.main.ProductDetailCell
import com.g2a.feature.product_details.adapter.main.RegionAndCurrencyCell
import com.g2a.feature.product_details.adapter.main.SeparatorCell
import unnamed.CanonicalProducts

object ProductDetailsESimCanonicalHelper {

    /**
     * Parameters with these codes get no eSIM variant cell; a parameter whose code is null still
     * passes this check and is dropped later in createVariantCell.
     */
    private val excludedParameterCodes = setOf("drmGaming", "regions", "productKind")

    // UI cell generation

    fun toProductDetailsCanonicalESimViewCells(
        context: Context,
        variant: CanonicalProducts.Variant,
        isProgressBarVisible: Boolean,
        labelSelectedABTestOption: Int,
        bundles: List<HorizonBundleItem>?,
        lastSeenProducts: List<ProductDetails>?,
        leadingParameterCode: String,
        isESimSupportedDevice: Boolean,
        eSimSupportedDevicesUrl: String,
        plusPoints: ProductPlusPoints?,
        isESimQuickInstallEnabled: Boolean,
        sponsoredOfferId: String?,
        sponsoredOffer: ProductOfferAuction?,
    ): List<ProductDetailCell> = mutableListOf<ProductDetailCell>().apply {
        val commonHelper = ProductDetailsCanonicalCommonHelper
        // Cells are added in the order they are displayed, so moving an add call moves that
        // section on the page.
        add(GalleryCell(listOf(commonHelper.createMediaItem(variant))))
        add(variant.createRegionCell())
        addAll(variant.createVariantsCells(leadingParameterCode))
        add(commonHelper.createOffersCell(variant, isProgressBarVisible, labelSelectedABTestOption, plusPoints, sponsoredOfferId, sponsoredOffer))
        add(createActivationGuideCell(variant))
        // The supported-device cell appears only when quick install is enabled; the support flag
        // and URL are otherwise unused.
        if (isESimQuickInstallEnabled) {
            add(createESimSupportedDeviceCell(isESimSupportedDevice, eSimSupportedDevicesUrl))
        }
        add(commonHelper.createDescriptionCell(variant))
        // The bundles cell is added only when the common helper returns one; the last-seen cell is
        // added for any non-null list, even an empty one.
        commonHelper.createBundlesCell(bundles)?.let { add(it) }
        lastSeenProducts?.let { add(LastSeenProductsCell(it)) }
        // 60 is converted to pixels with the context's resources, and this separator is always the
        // last cell.
        60.toPx(context.resources).also { add(SeparatorCell(it)) }
    }

    /**
     * Values come from the parameter whose id is the region id. Null values are left out.
     * Currency is always null here.
     */
    private fun CanonicalProducts.Variant.createRegionCell(): RegionAndCurrencyCell {
        // A missing region parameter leaves both regionList and selectedRegion null; with a region
        // parameter but no value marked selected, only selectedRegion is null.
        val regions = variantParameters
            ?.find { it?.parameterId == CanonicalType.REGION.parameterId }
        val selectedRegion = regions?.parameterValues?.find { it?.isSelected == true }?.value
        return RegionAndCurrencyCell(
            regionList = regions?.parameterValues?.mapNotNull { it?.value },
            selectedRegion = selectedRegion,
            currencyList = null,
            selectedCurrency = null,
        )
    }

    /**
     * Returns an empty list when the variant has no parameters. sortedByDescending is stable and
     * puts true before false, so parameters [A, B(leading), C] become [B, A, C] with the others
     * keeping their order.
     */
    private fun CanonicalProducts.Variant.createVariantsCells(
        leadingParameterCode: String,
    ): List<ProductDetailCell> =
        variantParameters
            ?.filter { it?.parameterCode !in excludedParameterCodes }
            ?.filterNotNull()
            ?.map { VariantParameterWithSelection(it, it.parameterCode == leadingParameterCode) }
            // the leading parameter goes first
            ?.sortedByDescending { it.isLeading }
            ?.mapNotNull { (parameter, isLeadingParam) -> createVariantCell(parameter, isLeadingParam) }
            .orEmpty()

    private fun createVariantCell(
        parameter: CanonicalProducts.Variant.VariantParameter,
        isLeading: Boolean,
    ): ESimVariantCell? {
        // A parameter missing either its code or its label produces no cell at all.
        val paramCode = parameter.parameterCode ?: return null
        val title = parameter.parameterLabel ?: return null

        // The selected entry comes from the first value flagged selected, whether or not it is
        // disabled, and is a separate object from the list entries built below.
        val selectedESim = parameter.parameterValues
            ?.find { it?.isSelected == true }
            ?.value
            ?.let { value -> splitValues(value) }
            ?.let { ESimDetails(it.first, it.second, true) }

        // For the leading parameter every non-null value is listed, disabled or not; for the
        // others only values whose isDisabled is exactly false are kept, so a null flag excludes a
        // value. If the selected value is filtered out here, no list entry gets marked, and
        // otherwise the first entry equal in both value and currency is marked.
        val eSimDetailsList = (parameter.parameterValues.orEmpty())
            .filter { isLeading || it?.isDisabled == false }
            .mapNotNull { value ->
                value?.value
                    ?.let { splitValues(it) }
                    ?.let { ESimDetails(it.first, it.second, false) }
            }
            .toMutableList()

        // Mark selected in the list
        eSimDetailsList.find { it.value == selectedESim?.value && it.currency == selectedESim?.currency }
            ?.isSelected = true

        return ESimVariantCell(
            title = title,
            selectedVariant = selectedESim,
            eSimDetailsList = eSimDetailsList,
            parameterCode = paramCode,
        )
    }
    /**
     * Uses only the first two space-separated tokens: "10 GB" gives ("10", "GB"), "5 GB EU" gives
     * ("5", "GB") and "Unlimited" gives ("Unlimited", "").
     */
    private fun splitValues(value: String): Pair<String, String> {
        val parts = value.split(" ")
        return if (parts.size >= 2) parts[0] to parts[1] else value to ""
    }

    fun createActivationGuideCell(
        variant: CanonicalProducts.Variant,
    ): ActivationGuideCell {
        // Null when the variant has no DRM parameter or none of its values is selected; the id is
        // passed to the icon lookup either way.
        val drmIconId = variant.variantParameters
            ?.find { it?.parameterId == CanonicalType.DRM_GAMING.parameterId }
            ?.parameterValues
            ?.find { it?.isSelected == true }
            ?.valueId
        val drmIcon = PlatformIconUtils.getPlatformIconForIdV2(drmIconId)

        // Used when the variant carries no activation guide URL of its own.
        val activationGuideUrl = variant.activationGuideUrl
            ?: "https://supporthub.g2a.com/marketplace/en/"

        return ActivationGuideCell(
            icon = drmIcon,
            activationGuideUrl = activationGuideUrl,
        )
    }

    fun createESimSupportedDeviceCell(
        isESimSupportedDevice: Boolean,
        eSimSupportedDevicesUrl: String
    ) = ESimSupportedDeviceCell(
        isDeviceSupported = isESimSupportedDevice,
        urlSupportedDevices = eSimSupportedDevicesUrl
    )

    // Event helpers

    /** Returns the matched id of the parameter value equal to the requested variant */
    fun findMatchedVariantBySelectedVariant(
        variants: List<CanonicalProducts.Variant?>?,
        requestedVariant: ESimDetails,
        parameterCode: String,
    ): String? {
        // Reverses splitValues for one- or two-token values: ("10", "GB") becomes "10 GB" and
        // ("Unlimited", "") becomes "Unlimited"; a value that had three or more tokens cannot be
        // matched.
        val paramValue = if (requestedVariant.currency.isNotEmpty())
            "${requestedVariant.value} ${requestedVariant.currency}"
        else
            requestedVariant.value

        // Only the first variant that has the parameter code is searched, so if that variant lacks
        // the value the result is null even when a later variant has it.
        return variants?.firstOrNull { variant ->
            variant?.variantParameters?.any { it?.parameterCode == parameterCode } == true
        }?.let { variant ->
            variant.variantParameters
                ?.find { it?.parameterCode == parameterCode }
                ?.parameterValues
                ?.find { it?.value == paramValue }
                ?.matchedId
        }
    }

    // Searchlight events

    suspend fun sendCanonicalParameterNameTapViaESimEvent(
        searchlightEventsProvider: ISearchlightEventsProvider,
        canonicalProducts: CanonicalProducts?,
        eSimDetails: ESimDetails?,
    ) {
        // The current variant is the first one flagged isCurrent; when none is found every product
        // and price field is sent as an empty string.
        val variant = canonicalProducts?.variants?.firstOrNull { it?.isCurrent == true }
        // parameterTypeName is always the AMOUNT slug, whichever parameter was tapped, and
        // parameterName joins value and currency with a space even when the currency is empty.
        searchlightEventsProvider.sendCanonicalParameterNameTapEvent(
            screenName = "productPage",
            productName = variant?.name ?: "",
            stockProductId = variant?.variantId ?: "",
            productBaseName = variant?.title ?: "",
            offerId = variant?.offer?.offerUUID ?: "",
            price = variant?.offer?.prices?.normal?.price ?: "",
            paymentCurrency = variant?.offer?.currency ?: "",
            parameterName = "${eSimDetails?.value} ${eSimDetails?.currency}",
            parameterTypeName = CanonicalType.AMOUNT.slugName,
            switcherValueType = SwitcherValueState.FULLY_AVAILABLE,
            basePrice = variant?.offer?.prices?.normal?.basePrice ?: "",
            priceWithPlus = variant?.offer?.prices?.plus?.price ?: "",
            basePriceWithPlus = variant?.offer?.prices?.plus?.basePrice ?: "",
        )
    }

    suspend fun sendCanonicalParametersViewedViaESimEvent(
        searchlightEventsProvider: ISearchlightEventsProvider,
        canonicalProducts: CanonicalProducts?,
        leadingParameterCode: String,
    ) {
        val variant = canonicalProducts?.variants?.firstOrNull { it?.isCurrent == true }
        // Building through createVariantsCells gives the event the same filtering and
        // leading-first order as the on-screen cells for this leading code; it is null when no
        // current variant exists, and the payload list then becomes empty.
        val parametersList = variant?.createVariantsCells(leadingParameterCode)

        // The cast holds because createVariantCell returns only ESimVariantCell. Entries marked
        // selected are reported as SELECTED and all others, including disabled values of the
        // leading parameter, as FULLY_AVAILABLE, always with isVisible true.
        val preselectedVariants = parametersList?.map { item ->
            val eSimItem = item as ESimVariantCell
            VariantParametersPayload(
                parameterTypeName = eSimItem.parameterCode,
                parameterNames = eSimItem.eSimDetailsList.map { payload ->
                    VariantParameterNamesPayload(
                        parameterName = "${payload.value} ${payload.currency}",
                        isVisible = true,
                        switcherValueState = if(payload.isSelected) SwitcherValueState.SELECTED.slug else SwitcherValueState.FULLY_AVAILABLE.slug
                    )
                }
            )
        }.orEmpty()

        searchlightEventsProvider.sendCanonicalParametersViewedEvent(
            screenName = "productPage",
            productName = variant?.name ?: "",
            stockProductId = variant?.variantId ?: "",
            productBaseName = variant?.title ?: "",
            offerId = variant?.offer?.offerUUID ?: "",
            price = variant?.offer?.prices?.normal?.price ?: "",
            paymentCurrency = variant?.offer?.currency ?: "",
            basePrice = variant?.offer?.prices?.normal?.basePrice ?: "",
            priceWithPlus = variant?.offer?.prices?.plus?.price ?: "",
            basePriceWithPlus = variant?.offer?.prices?.plus?.basePrice ?: "",
            variantParameters = preselectedVariants,
        )
    }

    /**
     * Pairs a parameter with whether its code equals the leading code; createVariantsCells sorts
     * on the flag and destructures the pair.
     */
    data class VariantParameterWithSelection(
        val parameter: CanonicalProducts.Variant.VariantParameter,
        val isLeading: Boolean
    )
}
