/*
 * Builds the state of a product's variant picker from its canonical variants and reports picker
 * interactions to an events provider. prepareOrder fixes the order of parameter types, initialTabs
 * splits the variants into one tab per value of the first type, and createCells turns one TabModel
 * into cells whose chips narrow the variant pool for each following cell. Chip states (SELECTED,
 * ACTIVE, INACTIVE) then decide whether a configuration-change dialog is needed, how long chip
 * rows collapse and which switcher state each event reports. No state is kept between calls:
 * everything moves through the TabModel, ChipModel and VariantCell values that callers pass in.
 */
package com.g2a.feature.product_variants_feature.fragment

import android.text.SpannableStringBuilder

import com.g2a.commons.model.variants.CanonicalType
import com.g2a.commons.model.variants.ChipModel
import com.g2a.commons.model.variants.ChipState
import com.g2a.commons.model.variants.TabModel
import com.g2a.commons.searchlight.SwitcherValueState
import com.g2a.commons.searchlight.VariantParameterNamesPayload
import com.g2a.commons.searchlight.VariantParameterPayload
import com.g2a.commons.searchlight.VariantParametersPayload
import com.g2a.commons.utils.roundTo2Decimal
import com.g2a.domain.provider.ISearchlightEventsProvider
import com.g2a.feature.product_variants_feature.R
import com.g2a.feature.product_variants_feature.fragment.adapter.base.DeviceCell
import com.g2a.feature.product_variants_feature.fragment.adapter.base.DurationCell
import com.g2a.feature.product_variants_feature.fragment.adapter.base.EditionCell
import com.g2a.feature.product_variants_feature.fragment.adapter.base.GenericCell
import com.g2a.feature.product_variants_feature.fragment.adapter.base.LicenseCell
import com.g2a.feature.product_variants_feature.fragment.adapter.base.PlatformCell
import com.g2a.feature.product_variants_feature.fragment.adapter.base.RegionCell
import com.g2a.feature.product_variants_feature.fragment.adapter.base.TypeCell
import com.g2a.feature.product_variants_feature.fragment.adapter.base.VariantCell

import unnamed.CanonicalProducts

/**
 * The order argument of initialTabs has the shape prepareOrder returns, and createCells works on a
 * TabModel like those initialTabs builds.
 */
object VariantHelper {

    // --------------------------------------------------------------------------------------------
    // CREATING TABS AND CELLS LOGIC SECTION
    // --------------------------------------------------------------------------------------------
    fun initialTabs(
        variantsList: List<CanonicalProducts.Variant>?,
        order: List<CanonicalType>,
        hasPlus: Boolean
    ): List<TabModel> {
        // order must be non-empty, because first() throws NoSuchElementException otherwise. The
        // first type decides the tabs: for example, variants whose first-type values are A and B
        // become two tabs.
        val type = order.first()
        // Groups the variants by their selected value for that type. A variant that lacks the type
        // joins no tab, and a variant with two selected values joins both.
        val listOfVariantParameter = sortParameters(variantsList, type)
        val tabsList: MutableList<TabModel> = mutableListOf()
        val namesOfTabs: MutableList<String> = mutableListOf()

        // The names are collected once, before the loop, so every tab shares the same list
        // instance. Null titles are skipped here, although the tab itself gets "" as its title.
        listOfVariantParameter.keys.forEach { key -> key.title?.let { namesOfTabs.add(it) } }

        listOfVariantParameter.forEach {
            // One tab is made per distinct value, in first-seen order because mutableMapOf keeps
            // insertion order. The first variant of each group starts as the tab's selected
            // variant.
            tabsList.add(
                TabModel(
                    title = it.key.title ?: "",
                    icon = prepareIconByType(it.key, type),
                    type = order.first(),
                    listOfVariants = it.value,
                    sortOrder = order,
                    selectedVariant = it.value.first(),
                    hasPlus = hasPlus,
                    selectedCountryCode = null,
                    isCountryValid = null,
                    countryName = null,
                    listOfExpandedCells = arrayListOf(),
                    namesOfTabs = namesOfTabs
                )
            )
        }

        // The list is empty when variantsList is null or when no variant carries the first type.
        return tabsList
    }

    fun createCells(tabModel: TabModel): List<VariantCell> {
        val cellTypesOrder = mutableListOf<CanonicalType>()
        cellTypesOrder.addAll(tabModel.sortOrder)

        // With more than one tab, the tab row already picks the tab's own type, so that type gets
        // no cell. With a single tab, the type stays as a cell. List.minus drops only the first
        // occurrence.
        val finalSortOrder: List<CanonicalType> = if (tabModel.namesOfTabs.size > 1) {
            cellTypesOrder.minus(tabModel.type).toMutableList()
        } else {
            cellTypesOrder
        }

        // The pool is narrowed after each cell. It starts as all of the tab's variants and becomes
        // the selected chip's variants. For example, with tab variants v1 to v4 and a first-cell
        // chip holding v1 and v2, the next cell's ACTIVE and SELECTED chips come from v1 and v2
        // only, while v3 and v4 feed its INACTIVE chips.
        var listOfVariants: List<CanonicalProducts.Variant> = tabModel.listOfVariants

        val toReturn: MutableList<VariantCell> = mutableListOf()

        val finalMap = linkedMapOf<CanonicalType, List<ChipModel>>()

        finalSortOrder.forEach { type ->
            val singleCellData = singleCell(
                tabModel = tabModel,
                cellType = type,
                variantsList = listOfVariants
            )

            // singleCell returns a one-entry map, so values.first() is this cell's chip list. When
            // no chip is SELECTED, because the selected variant lacks this type, the pool is left
            // unchanged.
            singleCellData.values.first().firstOrNull { it.state == ChipState.SELECTED }
                ?.listOfVariants?.let {
                    listOfVariants = it
                }

            // finalMap is insertion-ordered and keyed by type, so cells follow the sort order. A
            // repeated type would replace the earlier chips and keep the earlier position.
            finalMap.putAll(singleCellData)
        }

        toReturn.addAll(convertFinalMapToCells(map = finalMap, model = tabModel))

        return toReturn
    }

    private fun convertFinalMapToCells(
        map: Map<CanonicalType, List<ChipModel>>,
        model: TabModel
    ): List<VariantCell> {

        val toReturn: MutableList<VariantCell> = mutableListOf()

        // Each type maps to its own cell class. Types without one, including OTHER, fall through
        // to GenericCell. Every section title is taken from the tab's selected variant.
        map.forEach {
            val cell = when (it.key) {
                // PlatformCell and TypeCell isActivationGuideVisible both depend on whether DEVICE appears anywhere
                // in the sort order, not on this cell's type.
                CanonicalType.DRM_GAMING -> PlatformCell(
                    sectionTitle = createSectionTitleByType(it.key, model),
                    listOfPlatforms = it.value,
                    isActivationGuideVisible = isDeviceTypeMainFilter(model)
                )
                // The country fields come straight from the TabModel, and initialTabs leaves all
                // three null.
                CanonicalType.REGION -> RegionCell(
                    sectionTitle = createSectionTitleByType(it.key, model),
                    listOfPRegions = it.value,
                    canBeActivated = model.isCountryValid,
                    country = model.countryName,
                    countryCode = model.selectedCountryCode
                )
                CanonicalType.DEVICE -> DeviceCell(
                    sectionTitle = createSectionTitleByType(it.key, model),
                    listOfDevices = it.value
                )
                CanonicalType.EDITION_GAMING -> EditionCell(
                    sectionTitle = createSectionTitleByType(it.key, model),
                    listOfEditions = it.value
                )
                // This uses the same check as PlatformCell but negated, so when both cells exist
                // exactly one of them shows the activation guide.
                CanonicalType.PRODUCT_KIND -> TypeCell(
                    sectionTitle = createSectionTitleByType(it.key, model),
                    listOfTypes = it.value,
                    isActivationGuideVisible = !isDeviceTypeMainFilter(model)
                )
                CanonicalType.LICENSE_TYPE -> LicenseCell(
                    sectionTitle = createSectionTitleByType(it.key, model),
                    listOfChips = it.value
                )
                CanonicalType.DURATION -> DurationCell(
                    sectionTitle = createSectionTitleByType(it.key, model),
                    listOfChips = it.value
                )
                else -> GenericCell(
                    sectionTitle = createSectionTitleByType(it.key, model),
                    listOfChips = it.value
                )
            }

            // Expansion is read from the tab's listOfExpandedCells, so rebuilding cells from the
            // same TabModel keeps the expanded cells open.
            cell.isExpanded = isExpanded(it.key, model)

            toReturn.add(cell)
        }

        return toReturn
    }

    private fun isDeviceTypeMainFilter(model: TabModel): Boolean {
        return model.sortOrder.contains(CanonicalType.DEVICE)
    }

    /**
     * Chips are built in three passes: values found in the narrowed pool, values found only in the
     * rest of the tab, and then a sort by the tab-wide order.
     */
    private fun singleCell(
        tabModel: TabModel,
        cellType: CanonicalType,
        variantsList: List<CanonicalProducts.Variant>
    ): Map<CanonicalType, List<ChipModel>> {
        val chipsList: MutableList<ChipModel> = mutableListOf()

        // ---------------------------------------------------------
        // SECTION WHERE WE DETECT LINE SELECTED
        // ---------------------------------------------------------
        val currentVariantList = if (variantsList.first() != tabModel.selectedVariant) {
            // sortedBy on a Boolean is stable and false sorts first, so the selected variant moves
            // to the front while the others keep their order. sortParameters then puts it first in
            // its group, which is what createChipState checks to mark a chip SELECTED.
            // variantsList must be non-empty, because first() throws otherwise.
            variantsList
                .sortedBy { it != tabModel.selectedVariant }
        } else {
            variantsList
        }

        val listSelectedParameters = sortParameters(
            variantsList = currentVariantList,
            cellType = cellType
        )

        // Every group from the pool becomes either SELECTED, when it holds the selected variant
        // first, or ACTIVE.
        listSelectedParameters.forEach { paramEntry ->
            val chipState = createChipState(
                tabModel = tabModel,
                listOfVariants = paramEntry.value,
                isSelected = true
            )

            // Price and currency come from the group's first variant, which is the selected
            // variant for the SELECTED chip.
            val model = ChipModel(
                type = cellType,
                state = chipState,
                text = paramEntry.key.title,
                originalText = paramEntry.key.originalValue,
                price = paramEntry.value.first().offer?.prices?.normal?.price,
                currency = paramEntry.value.first().offer?.currency,
                icon = prepareIconByType(paramEntry.key, cellType),
                additionalText = createAdditionalText(
                    tabModel = tabModel,
                    listOfVariants = paramEntry.value
                ),
                listOfVariants = paramEntry.value
            )

            chipsList.add(model)
        }

        // ---------------------------------------------------------
        // SECTION WHERE WE DETECT OTHER LINES
        // ---------------------------------------------------------
        if (tabModel.listOfVariants != variantsList) {
            // This branch runs only once the pool is narrower than the tab. While the pool still
            // equals the tab's list, as it does for the first cell, no chip becomes INACTIVE.
            // removeAll matches by equals, so every tab variant equal to a pooled one is removed.
            val unSelectedList = mutableListOf<CanonicalProducts.Variant>()
            unSelectedList.addAll(tabModel.listOfVariants)
            unSelectedList.removeAll(variantsList)

            val variantParameterDataUnselected = sortParameters(
                variantsList = unSelectedList,
                cellType = cellType
            )

            variantParameterDataUnselected.forEach { paramEntry ->
                val isAvailableInSelected = chipsList.none {
                    it.text == paramEntry.key.title
                }

                if (isAvailableInSelected) {
                    val chipState = createChipState(
                        tabModel = tabModel,
                        listOfVariants = paramEntry.value,
                        isSelected = false
                    )
                    val model = ChipModel(
                        type = cellType,
                        state = chipState,
                        text = paramEntry.key.title,
                        originalText = paramEntry.key.originalValue,
                        price = paramEntry.value.first().offer?.prices?.normal?.price,
                        currency = paramEntry.value.first().offer?.currency,
                        icon = prepareIconByType(paramEntry.key, cellType),
                        additionalText = createAdditionalText(tabModel, paramEntry.value),
                        listOfVariants = paramEntry.value
                    )
                    chipsList.add(model)
                }
            }
        }

        // ---------------------------------------------------------
        // SORTING FINAL LIST ACCORDING TO ALL LINES BY INITIAL
        // PRODUCT VERSIONS
        // ---------------------------------------------------------
        val allVersionsParamsMap = sortParameters(
            variantsList = tabModel.listOfVariants,
            cellType = cellType
        )

        // Collecting names needed for sorting
        val listNeededForSorting = allVersionsParamsMap.keys.map { it.title }

        // Sorting according incoming sorting list
        if (chipsList.size > 1) {
            // Chips are ordered by the index of their title in the tab-wide first-seen order, so
            // state does not change the order. For example, with tab order A, B, C, a pool chip C
            // and inactive chips A and B, the result is A, B, C.
            chipsList.sortBy { listNeededForSorting.indexOf(it.text) }
        }

        return mutableMapOf(
            cellType to chipsList
        )
    }

    private fun createAdditionalText(
        tabModel: TabModel,
        listOfVariants: List<CanonicalProducts.Variant>?
    ): String? {

        // The reference price is the tab's selected variant, using plus prices when hasPlus is set
        // and normal prices otherwise.
        val price = if (tabModel.hasPlus) {
            tabModel.selectedVariant.offer?.prices?.plus?.price?.toFloat()
        } else {
            tabModel.selectedVariant.offer?.prices?.normal?.price?.toFloat()
        }

        // The chip's price is taken from its first variant under the same plus or normal choice.
        val parameterPrice = if (tabModel.hasPlus) {
            listOfVariants?.first()?.offer?.prices?.plus?.price?.toFloat()
        } else {
            listOfVariants?.first()?.offer?.prices?.normal?.price?.toFloat()
        }

        val currency = tabModel.selectedVariant.offer?.currency

        parameterPrice?.let {
            // When the selected variant has no price, the difference is zero rather than null.
            // When the chip's variant has no price, the function returns null.
            var priceDifference = parameterPrice - (price ?: parameterPrice)

            // Only fractional differences are rounded
            if (priceDifference % 1 != 0.0f) {
                priceDifference = priceDifference.roundTo2Decimal()
            }

            // For example, with the selected variant at 20.0 and a chip at 25.5, the text is "+5.5
            // EUR", and a chip at 17.0 gives "-3.0 EUR". The SELECTED chip itself gives "0.0 EUR",
            // because zero gets no plus sign. The currency always comes from the selected variant.
            return if (priceDifference > 0.0f) {
                "+$priceDifference $currency"
            } else {
                "$priceDifference $currency"
            }
        }

        return null
    }

    private fun createChipState(
        tabModel: TabModel,
        listOfVariants: List<CanonicalProducts.Variant>,
        isSelected: Boolean
    ): ChipState {
        // isSelected marks chips from the narrowed pool. Among those, only the group whose first
        // variant is the selected one is SELECTED, which depends on singleCell having moved that
        // variant to the front.
        return if (isSelected) {
            if (tabModel.selectedVariant == listOfVariants.first()) {
                ChipState.SELECTED
            } else {
                ChipState.ACTIVE
            }
        } else {
            ChipState.INACTIVE
        }
    }

    private fun createSectionTitleByType(
        type: CanonicalType,
        model: TabModel
    ): String? {
        // The label comes from the matching parameter of the tab's selected variant. It is null
        // when that variant lacks the parameter, even if other variants carry it.
        return model.selectedVariant.variantParameters
            ?.firstOrNull { it?.parameterCode == type.slugName }
            ?.parameterLabel
    }

    // Key is SingleSelectedParam, Value - List Of Variants which have this type of param
    private fun sortParameters(
        variantsList: List<CanonicalProducts.Variant>?,
        cellType: CanonicalType
    ): MutableMap<ChipHelperModel, MutableList<CanonicalProducts.Variant>> {

        // ChipHelperModel is a data class, so values equal in title, originalValue and id share
        // one key. The map is insertion-ordered, which gives the tabs, chips and sorting their
        // first-seen order. A null list gives an empty map.
        val map: MutableMap<ChipHelperModel, MutableList<CanonicalProducts.Variant>> =
            mutableMapOf()

        variantsList?.forEach { variant ->

            // Collect Selected Param and fill list with -> Pair With This SingleSelectedParam And ListOfVariants
            variant.variantParameters?.forEach { varParam ->
                if (varParam?.parameterCode == cellType.slugName) {
                    // Only values flagged isSelected count. A variant listing several selected
                    // values lands in several groups.
                    varParam.parameterValues?.filter { it?.isSelected == true }?.forEach {

                        val param = ChipHelperModel(
                            title = it?.value,
                            originalValue = it?.originalValue,
                            id = it?.valueId
                        )

                        map.getOrPut(param) { mutableListOf() }.add(variant)
                    }
                }
            }
        }

        return map
    }

    // --------------------------------------------------------------------------------------------
    // USER CLICKS LOGIC SECTION
    // --------------------------------------------------------------------------------------------
    fun isConfigurationChangeDialogIsNeeded(model: ChipModel): Boolean {
        // INACTIVE chips come only from tab variants outside the narrowed pool, so picking one
        // means leaving an earlier choice. SELECTED and ACTIVE chips never need the dialog.
        return model.state == ChipState.INACTIVE
    }

    fun prepareConfigurationChangeDesc(
        model: ChipModel,
        selectedTabModel: TabModel?
    ): SpannableStringBuilder {
        // For selected tabModel
        val tabSelectedVariant = selectedTabModel?.selectedVariant
        // For item tabModel
        val selectedVariant = model.listOfVariants?.first()

        // The map is keyed by the chip variant's parameter label, so two types with the same label
        // keep only the later value, and a missing label becomes the null key. When
        // selectedTabModel is null, no type is checked and the result is empty.
        val map = mutableMapOf<String?, CanonicalProducts.Variant.VariantParameter.ParameterValue?>()

        // Looking for differences between params from different tabSelectedVariant
        selectedTabModel?.sortOrder?.forEach { canonicalType ->
            val tabParam = tabSelectedVariant?.variantParameters
                ?.firstOrNull { it?.parameterCode == canonicalType.slugName }
            val selectedParam = selectedVariant?.variantParameters
                ?.firstOrNull { it?.parameterCode == canonicalType.slugName }

            val paramValueFromTab = tabParam?.parameterValues?.firstOrNull { it?.isSelected == true }
            val paramValueFromSelected = selectedParam?.parameterValues?.firstOrNull { it?.isSelected == true }

            // Values are compared with equals. For example, if the tab variant has Region Global
            // and the chip variant has Region Europe, the entry shows as "· Region: Europe", while
            // equal values add nothing.
            if (paramValueFromTab != paramValueFromSelected) {
                map[selectedParam?.parameterLabel] = paramValueFromSelected
            }
        }

        val generalBuilder = SpannableStringBuilder()

        map.forEach { item ->
            val spannableStringBuilder = SpannableStringBuilder()

            // Each difference becomes one line ending in a newline, so a non-empty result ends
            // with a trailing newline.
            spannableStringBuilder.append("· ${item.key}:")
            spannableStringBuilder.append(" ${item.value?.value}\n")

            generalBuilder.append(spannableStringBuilder)
        }

        return generalBuilder
    }

    // --------------------------------------------------------------------------------------------
    // EXPANDED CELL LOGIC SECTION
    // --------------------------------------------------------------------------------------------
    private fun isExpanded(
        type: CanonicalType,
        model: TabModel
    ): Boolean {
        // A null list counts as no cell expanded.
        return model.listOfExpandedCells?.contains(type) ?: false
    }

    fun prepareExpandableListOfChip(
        maxAmount: Int,
        isExpanded: Boolean,
        listOfChips: List<ChipModel>
    ): Pair<List<ChipModel>, Boolean> {

        // PC, PS5, PS4 -> 3, Plus
        if (!isExpanded) {
            // The flag returned is true only when the row is shown in full because truncating it
            // would hide the SELECTED chip.
            if (listOfChips.size > maxAmount) {
                val outputList: MutableList<ChipModel> = mutableListOf()

                for (i in 0 until maxAmount) {
                    outputList.add(listOfChips[i])
                }

                // The extra chip takes its type from the first chip, has no variants and is marked
                // isExpandModel, so callers can tell it apart from real values.
                outputList.add(
                    ChipModel(
                        type = listOfChips.first().type,
                        state = ChipState.ACTIVE,
                        text = "+${listOfChips.size - maxAmount}",
                        originalText = null,
                        price = null,
                        currency = null,
                        icon = null,
                        additionalText = null,
                        listOfVariants = null,
                        isExpandModel = true
                    )
                )

                // For example, with five chips, maxAmount 3 and the SELECTED chip at index 1, the
                // result is the first three chips plus "+2", with false. With the SELECTED chip at
                // index 4, all five chips come back with true. The "+N" chip is ACTIVE, so it
                // never satisfies this check.
                return if (outputList.none { it.state == ChipState.SELECTED }) {
                    Pair(listOfChips, true)
                } else {
                    Pair(outputList, false)
                }
            }
        }

        // Expanded rows, and rows with at most maxAmount chips, pass through unchanged with false.
        return Pair(listOfChips, false)
    }

    // --------------------------------------------------------------------------------------------
    //  PREPARE ICONS LOGIC SECTION
    // --------------------------------------------------------------------------------------------
    private fun prepareIconByType(
        model: ChipHelperModel?,
        canonicalType: CanonicalType
    ): Int? {
        // Platform and device icons are matched by the value's title, and product-kind icons by
        // its id. Other types, and values that match nothing, get null.
        return when (canonicalType) {
            CanonicalType.DRM_GAMING -> model?.title?.let { getPlatformIcon(it) }
            CanonicalType.DEVICE -> model?.title?.let { getDeviceIcon(it) }
            CanonicalType.PRODUCT_KIND -> model?.id?.let { getTypeIcon(it) }
            else -> null
        }
    }

    private fun getPlatformIcon(title: String): Int? {
        // The comparison is exact and case-sensitive string equality against the enum slug.
        return DRM.values().find { it.slug == title }?.icon
    }

    private fun getDeviceIcon(title: String): Int? {
        return Device.values().find { it.slug == title }?.icon
    }

    private fun getTypeIcon(id: Int): Int? {
        // The value's id is compared with the id column of Type.
        return Type.values().find { it.id == id }?.icon
    }

    // --------------------------------------------------------------------------------------------
    // PREPARE LIST OF ALL PARAMS FROM ALL VARIANTS
    // --------------------------------------------------------------------------------------------
    // It is needed to create order of cells (for variant without any parameters also)
    fun prepareOrder(
        orderString: String?,
        listOfVariants: List<CanonicalProducts.Variant>?
    ): List<CanonicalType> {
        // The backend order is split on commas without trimming, so spaces around a name stop it
        // from matching any slug.
        val orderFromBackend = orderString?.split(",")
        val listOfAllParams = getListOfAllParams(listOfVariants)
        val appCanonicalTypes = mutableListOf<CanonicalType>()
        val sortOrder = mutableListOf<CanonicalType>()
        val otherParameters = mutableSetOf<String>()

        // Collect CanonicalTypes by list from backend
        orderFromBackend?.forEach { name ->
            CanonicalType.values().find { it.slugName == name }?.let {
                // Backend names that match no CanonicalType are dropped here.
                appCanonicalTypes.add(it)
            }
        }

        // Collect CanonicalTypes from App And Others From Backend
        appCanonicalTypes.forEach { type ->
            listOfAllParams?.find { it == type.slugName }?.let {
                // A backend-ordered type is kept only if some variant carries its code, and that
                // code is marked as already placed.
                sortOrder.add(type)
                otherParameters.add(it)
            }
        }

        // Collect CanonicalTypes from Others Parameters
        listOfAllParams?.filter { !otherParameters.contains(it) }?.forEach { param ->
            CanonicalType.values().find { it.slugName == param }?.let {
                sortOrder.add(it)
            } ?: run {
                val type = CanonicalType.OTHER
                type.slugName = param
                sortOrder.add(type)
            }
        }

        return sortOrder
    }

    private fun getListOfAllParams(listOfVariants: List<CanonicalProducts.Variant>?): List<String>? {
        return listOfVariants?.let { variants ->
            val allParameters = mutableListOf<CanonicalProducts.Variant.VariantParameter?>()
            variants.forEach { allParameters.addAll(it?.variantParameters.orEmpty()) }

            // The result is the distinct parameter codes across all variants, in first-seen order,
            // with null codes skipped. A null list gives null, which leaves prepareOrder with an
            // empty order.
            allParameters.mapNotNull { it?.parameterCode }.distinct()
        }
    }

    // --------------------------------------------------------------------------------------------
    // SEARCHLIGHT LOGIC SECTION
    // --------------------------------------------------------------------------------------------
    /**
     * The parameters of the current variant with their selected values, for the add-to-cart
     * event. Null when no variant is current.
     */
    fun prepareVariantParameterList(
        variants: List<CanonicalProducts.Variant?>?
    ): List<VariantParameterPayload>? {
        // Only the first current variant is used, and parameterNames holds just the first selected
        // value's text, or null when no value is selected.
        return variants?.firstOrNull { it?.isCurrent == true }?.variantParameters
            ?.filterNotNull()
            ?.map { parameter ->
                VariantParameterPayload(
                    parameterTypeName = parameter.parameterCode,
                    parameterNames = parameter.parameterValues?.firstOrNull { it?.isSelected == true }?.value
                )
            }
    }

    suspend fun sendAppCanonicalParametersViewedSearchlightEvent(
        searchlightEventsProvider: ISearchlightEventsProvider,
        tabModel: TabModel,
        cells: List<VariantCell>
    ) {
        // The tab row goes first as one payload entry, followed by one entry per cell in the order
        // of cells.
        val listOfVariantParametersPayload = mutableListOf<VariantParametersPayload>()

        // Adding event for initial cell (which leads to any offer variant selection)
        listOfVariantParametersPayload.add(
            VariantParametersPayload(
                parameterTypeName = tabModel.type.slugName,
                parameterNames = prepareNameOfTabsValues(tabModel)
            )
        )

        // Adding other cells
        cells.forEach {
            // Every chip of a cell is reported, and collapsed chips are included but marked as not
            // visible.
            listOfVariantParametersPayload.add(prepareVariantParameterByCell(it))
        }

        // Creating basic params
        val data = tabModel.selectedVariant
        // All product fields describe the tab's selected variant. Missing strings and missing
        // prices are both sent as "".
        val productName = data.name.orEmpty()
        val itemOfferId = data.variantId.orEmpty()
        val itemOid = data.title.orEmpty()
        val offerUUID = data.offer?.offerUUID.orEmpty()
        val offerPrice = data.offer?.prices?.normal?.price ?: ""
        val offerCurrency = data.offer?.currency.orEmpty()
        val offerBasePrice = data.offer?.prices?.normal?.basePrice ?: ""
        val offerPriceIntl = data.offer?.prices?.plus?.price ?: ""
        val offerBasePriceIntl = data.offer?.prices?.plus?.basePrice ?: ""

        searchlightEventsProvider.sendCanonicalParametersViewedEvent(
            screenName = "variantParameters",
            productName = productName,
            stockProductId = itemOfferId,
            productBaseName = itemOid,
            offerId = offerUUID,
            price = offerPrice,
            paymentCurrency = offerCurrency,
            basePrice = offerBasePrice,
            priceWithPlus = offerPriceIntl,
            basePriceWithPlus = offerBasePriceIntl,
            variantParameters = listOfVariantParametersPayload
        )
    }

    /**
     * Every tab name is reported as visible. The current tab is SELECTED and all others are
     * reported as ACTIVE, which maps to FULLY_AVAILABLE.
     */
    private fun prepareNameOfTabsValues(model: TabModel): List<VariantParameterNamesPayload> {
        val values = mutableListOf<VariantParameterNamesPayload>()

        // For selected tab
        val selectForTab = model.title
        values.add(
            VariantParameterNamesPayload(
                parameterName = selectForTab,
                isVisible = true,
                switcherValueState = getSwitcherValueState(ChipState.SELECTED).slug
            )
        )

        // For Other Tabs
        val unSelectForTab = model.namesOfTabs.minus(selectForTab).toList()
        // minus removes only the first name equal to the tab's title. If the title is not in
        // namesOfTabs, for example "" for a null title, every name is reported as another tab.
        unSelectForTab.forEach { name ->
            values.add(
                VariantParameterNamesPayload(
                    parameterName = name,
                    isVisible = true,
                    switcherValueState = getSwitcherValueState(ChipState.ACTIVE).slug
                )
            )
        }

        return values
    }

    private fun prepareVariantParameterByCell(it: VariantCell): VariantParametersPayload {
        // The cell title serves as the parameter type name, and chips are identified by
        // originalText rather than by their display text.
        return VariantParametersPayload(
            parameterTypeName = it.title,
            parameterNames = prepareListOfParameterNamesPayload(
                items = it.listOfChipModels,
                isExpanded = it.isExpanded,
                expandableLimitAmount = it.expandableLimitAmount
            )
        )
    }

    private fun prepareListOfParameterNamesPayload(
        items: List<ChipModel>,
        isExpanded: Boolean,
        expandableLimitAmount: Int
    ): List<VariantParameterNamesPayload> {
        // For example, with a limit of 3 in a collapsed cell, indices 0 to 2 are visible and index
        // 3 onward are not. In an expanded cell, every chip is visible.
        return items.mapIndexed { index, item ->
            VariantParameterNamesPayload(
                parameterName = item.originalText,
                isVisible = isExpanded || index < expandableLimitAmount,
                switcherValueState = getSwitcherValueState(item.state).slug
            )
        }
    }

    private fun getSwitcherValueState(chipState: ChipState?): SwitcherValueState {
        // INACTIVE and null both fall to PARTIALLY_AVAILABLE.
        return when (chipState) {
            ChipState.SELECTED -> SwitcherValueState.SELECTED
            ChipState.ACTIVE -> SwitcherValueState.FULLY_AVAILABLE
            else -> SwitcherValueState.PARTIALLY_AVAILABLE
        }
    }

    suspend fun sendAppCanonicalParameterNameTapSearchlightEvent(
        searchlightEventsProvider: ISearchlightEventsProvider,
        tabModel: TabModel,
        chipModel: ChipModel
    ) {
        // The offer and price fields describe the tab's selected variant, not the tapped chip's
        // variants. Only the type, originalText and state come from the chip.
        val data = tabModel.selectedVariant
        val productName = data.name.orEmpty()
        val itemOfferId = data.variantId.orEmpty()
        val itemOid = data.title.orEmpty()
        val offerUUID = data.offer?.offerUUID.orEmpty()
        val offerPrice = data.offer?.prices?.normal?.price ?: ""
        val offerCurrency = data.offer?.currency.orEmpty()
        val offerBasePrice = data.offer?.prices?.normal?.basePrice ?: ""
        val offerPriceIntl = data.offer?.prices?.plus?.price ?: ""
        val offerBasePriceIntl = data.offer?.prices?.plus?.basePrice ?: ""
        val parameterCode = chipModel.type?.slugName.orEmpty()
        val parameterValue = chipModel.originalText.orEmpty()
        val state = getSwitcherValueState(chipModel.state)

        searchlightEventsProvider.sendCanonicalParameterNameTapEvent(
            screenName = "variantParameters",
            productName = productName,
            stockProductId = itemOfferId,
            productBaseName = itemOid,
            offerId = offerUUID,
            price = offerPrice,
            paymentCurrency = offerCurrency,
            basePrice = offerBasePrice,
            priceWithPlus = offerPriceIntl,
            basePriceWithPlus = offerBasePriceIntl,
            parameterTypeName = parameterCode,
            parameterName = parameterValue,
            switcherValueType = state
        )
    }

    suspend fun sendAppCanonicalHiddenParameterButtonTapSearchlightEvent(
        searchlightEventsProvider: ISearchlightEventsProvider,
        tabModel: TabModel,
        chipModel: ChipModel,
        variantCell: VariantCell
    ) {
        val listOfVariableNames = mutableListOf<String>()

        // Collecting listOfVariableNames
        variantCell.listOfChipModels.forEach {
            // Chips without originalText are skipped.
            it.originalText?.let { text -> listOfVariableNames.add(text) }
        }

        // Cutting the elements that are visible before expanding
        repeat(variantCell.expandableLimitAmount) {
            // This follows the same rule as prepareListOfParameterNamesPayload: a collapsed cell
            // shows its first expandableLimitAmount chips, so the names left are the hidden ones.
            listOfVariableNames.removeAt(0)
        }

        // Creating basic params
        val data = tabModel.selectedVariant
        val productName = data.name.orEmpty()
        val itemOfferId = data.variantId.orEmpty()
        val itemOid = data.title.orEmpty()
        val offerUUID = data.offer?.offerUUID.orEmpty()
        val offerPrice = data.offer?.prices?.normal?.price ?: ""
        val offerCurrency = data.offer?.currency.orEmpty()
        val offerBasePrice = data.offer?.prices?.normal?.basePrice ?: ""
        val offerPriceIntl = data.offer?.prices?.plus?.price ?: ""
        val offerBasePriceIntl = data.offer?.prices?.plus?.basePrice ?: ""
        // The type name comes from the tapped chip's type, and a null type sends "".
        val parameterCode = chipModel.type?.slugName.orEmpty()

        searchlightEventsProvider.sendCanonicalHiddenParameterButtonTapEvent(
            screenName = "variantParameters",
            productName = productName,
            stockProductId = itemOfferId,
            productBaseName = itemOid,
            offerId = offerUUID,
            price = offerPrice,
            paymentCurrency = offerCurrency,
            basePrice = offerBasePrice,
            priceWithPlus = offerPriceIntl,
            basePriceWithPlus = offerBasePriceIntl,
            parameterTypeName = parameterCode,
            hiddenParameterList = listOfVariableNames
        )
    }

    // --------------------------------------------------------------------------------------------
    // ENUMERATION OBJECTS FOR ALL PRODUCTS WITH INITIAL PARAMETERS
    // --------------------------------------------------------------------------------------------
    enum class DRM(val slug: String, val icon: Int?) {
        /**
         * Slugs are compared whole against the parameter value titles, so a title that is not
         * listed here gets no platform icon.
         */
        Steam("Steam", R.drawable.ic_steam_color),
        XBOX_LIVE("Xbox Live", R.drawable.ic_xbox_color),
        PSN("PSN", R.drawable.ic_ps_color),
        ROCKSTAR("Rockstar", R.drawable.ic_rockstar_color),
        GOG_COM("GOG.COM", R.drawable.ic_gog_color),
        EPIC_GAMES("Epic Games", R.drawable.ic_epic_color),
        RIOT("Riot", R.drawable.ic_riot_color),
        EA("EA App", R.drawable.ic_ea_color),
        ROBLOX("Roblox", R.drawable.ic_roblox_color),
        RAZER("Razer", R.drawable.ic_razer_color),
        SKINWALLET("Skinwallet Skins", R.drawable.ic_skinwallet_color),
        BATTLENET("Battle.net", R.drawable.ic_battlenet_color),
        NINTENDO_ESHOP_ACCOUNT("Nintendo eShop Account", R.drawable.ic_nintendo_account_color),
        XBOX_ACCOUNT("XBOX Account", R.drawable.ic_xbox_account_color),
        STEAM_ACCOUNT("Steam Account", R.drawable.ic_steam_account_color),
        PSN_ACCOUNT("PSN Account", R.drawable.ic_psn_account_color)
    }

    enum class Device(val slug: String, val icon: Int?) {
        /**
         * Matching is on the whole string, so combined device titles need their own entries, which
         * may share an icon.
         */
        XBOX_SERIES_X_S("Xbox Series X/S", R.drawable.ic_xbox_color),
        XBOX_SERIES_X_S_WINDOWS("Xbox Series X/S, Windows 10", R.drawable.ic_xbox_color),
        XBOX_SERIES_X("Xbox Series X", R.drawable.ic_xbox_color),
        XBOX_SERIES_S("Xbox Series S", R.drawable.ic_xbox_color),
        PC("PC", R.drawable.ic_windows2_color),
        XBOX_ONE("Xbox One", R.drawable.ic_xbox_color),
        XBOX_360("Xbox 360", R.drawable.ic_xbox_color),
        XBOX_ONE_WINDOWS("Xbox One, Windows 10", R.drawable.ic_xbox_color),
        XBOX_ONE_XBOX_SERIES_X_S("Xbox One, Xbox X/S", R.drawable.ic_xbox_color),
        PS5("PS5", R.drawable.ic_ps_color),
        PS4("PS4", R.drawable.ic_ps_color),
        PS4_PS5("PS4, PS5", R.drawable.ic_ps_color),
        PS_VITA("PS VITA", R.drawable.ic_ps_color),
        NINTENDO_SWITCH("Nintendo Switch", R.drawable.ic_nintendo_switch_color)
    }

    enum class Type(private val slug: String, val id: Int, val icon: Int?) {
        /**
         * getTypeIcon matches these entries by id against the parameter value's id, not by slug.
         */
        KEY("Key", 10, R.drawable.ic_digital_key),
        ACCOUNT("Account", 9, R.drawable.ic_profile_unselected),
        GIFT("Gift", 8, R.drawable.ic_steam_gift)
    }

    data class ChipHelperModel(
        val title: String?,
        val originalValue: String?,
        val id: Int?
    )
}
