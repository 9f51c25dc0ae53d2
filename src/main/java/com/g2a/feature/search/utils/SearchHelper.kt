/*
 * Turns search deeplink URIs into filter state and builds the filter-screen cells and category
 * items from that state. Parsing reads decoded query parameters through Uri.getQueryParameter and
 * also scans the raw URI string with regexes and index searches, trying both percent-encoded and
 * literal brackets for prices, tags and availabilities. Category deeplinks resolve an id and look
 * it up in a category tree, descending into submenus through a lazy recursive flatten. Parent and
 * child categories coming from IFilterManager become SearchFiltersCategoryItem lists, which
 * createFilterCategoryCell then splits and optionally collapses. The remaining helpers translate
 * chip labels to and from AttributeMoreOption slugs, and merge or toggle tag facets inside an
 * EnableSearchFilter.
 */
package com.g2a.feature.search.utils

import android.content.Context
import android.net.Uri

import com.g2a.commons.model.Category
import com.g2a.commons.model.product_details.ProductDetails
import com.g2a.commons.model.search.Search
import com.g2a.commons.model.search.filters.AttributeMoreOption
import com.g2a.commons.model.search.filters.CategoryChild
import com.g2a.commons.model.search.filters.CategoryParent
import com.g2a.commons.model.search.filters.EnableCategoryFilter
import com.g2a.commons.model.search.filters.EnableSearchFilter
import com.g2a.commons.model.search.filters.EnableSearchFilterType
import com.g2a.commons.model.search.filters.Facet
import com.g2a.commons.model.search.filters.FilterOption
import com.g2a.commons.model.search.filters.SortingType
import com.g2a.commons.model.search.filters.Tag
import com.g2a.domain.manager.IFilterManager
import com.g2a.feature.search.adapter.filters.category.SearchFiltersCategoryItem
import com.g2a.feature.search.adapter.filters.main.AvailableForCountryCell
import com.g2a.feature.search.adapter.filters.main.CategoryCell
import com.g2a.feature.search.adapter.filters.main.PriceCell
import com.g2a.feature.search.adapter.filters.main.SortingCell
import com.g2a.feature.search.adapter.filters.main.TagCell
import com.g2a.feature.search.model.ParsedFilterFromDeeplink

/**
 * Holds no state; every method works only on its arguments, so calls can happen in any order.
 */
object SearchHelper {
    /**
     * Finds the first price[min] or price[max] key in the raw URI text and parses the value after
     * its "=". When isAlternativeBrackets is true the key uses literal brackets, otherwise %5B and
     * %5D. For example "…&price%5Bmin%5D=10.5&sort=x" with priceType "min" and false gives the key
     * "price%5Bmin%5D", then the text "10.5", then 10.5f. A missing key gives null, and text that
     * is not a number makes toFloat throw NumberFormatException.
     */
    private fun findPrice(
        urlString: String,
        priceType: String,
        isAlternativeBrackets: Boolean
    ): Float? {
        val encodedOpeningBracket = "%5B"
        val encodedClosingBracket = "%5D"

        val searchPriceKey = buildString {
            append("price")
            if (isAlternativeBrackets) {
                append("[")
                append(priceType)
                append("]")
            } else {
                append(encodedOpeningBracket)
                append(priceType)
                append(encodedClosingBracket)
            }
        }
        // indexOf returns only the first occurrence, so a repeated key uses its first value.
        val searchPriceIndex = urlString.indexOf(searchPriceKey)

        var searchPrice = if (searchPriceIndex != -1) {
            // The "- 1" starts the substring at the key's closing bracket character, and
            // substringAfter then skips to the text after the next "=", up to the next "&".
            var substring = urlString.substring(searchPriceIndex + searchPriceKey.length - 1)
            substring = substring.substringAfter("=").substringBefore("&").trim()
            if (substring == "EOF") {
                // Fall back to the untrimmed value after "="
                substring = urlString.substring(searchPriceIndex + searchPriceKey.length - 1)
                    .substringAfter("=")
            }
            substring

        } else
            null

        return searchPrice?.toFloat()
    }

    /**
     * For prices the encoded-bracket form is tried first and the literal form is used only when
     * that yields null; tags fall back the same way when the encoded scan finds nothing. A sort
     * value that matches no SortingType slug gives a null sortingType, and a non-numeric category
     * makes toLong throw.
     */
    fun parseFiltersFromDeeplink(uri: Uri): ParsedFilterFromDeeplink {
        return ParsedFilterFromDeeplink(
            sortingType = SortingType.values().find { sortingOption ->
                sortingOption.slug == uri.getQueryParameter("sort")
            },
            filter = EnableSearchFilter(
                category = uri.getQueryParameter("category")?.let { EnableCategoryFilter(id = it.toLong()) },
                minPrice = (findPrice(uri.toString(), "min", false)
                    ?: findPrice(uri.toString(), "min", true)),
                maxPrice = (findPrice(uri.toString(), "max", false)
                    ?: findPrice(uri.toString(), "max", true)),
                tags = extractTagsFromUrl(uri.toString(), false)
                    .ifEmpty { extractTagsFromUrl(uri.toString(), true) },
                activationCountry = uri.getQueryParameter("activationCountry")
            ),
            query = getQueryFromDeeplink(uri)
        )
    }

    /**
     * Groups repeated f[slug][n]=value pairs by slug, one Tag per slug, with each value parsed as
     * a facet id. Unlike findPrice, here alternativeBrackets = true selects the percent-encoded
     * pattern. For example "f[genre][0]=12&f[genre][1]=34&f[platform][0]=7" with false gives Tag
     * "genre" with facets 12 and 34, then Tag "platform" with facet 7.
     */
    fun extractTagsFromUrl(uriString: String, alternativeBrackets: Boolean): List<Tag> {
        val regex = if (alternativeBrackets) {
            Regex("f%5B([^%]+)%5D%5B\\d+%5D=([^&]+)")
        } else {
            Regex("f\\[(\\w+)]\\[\\d+]=([^&]+)")
        }
        val matches = regex.findAll(uriString)
        // mutableMapOf keeps insertion order, so tags come out in the order their slug first
        // appears in the URI.
        val groups = mutableMapOf<String, MutableList<String>>()

        matches.forEach { match ->
            val category = match.groups[1]?.value
            val value = match.groups[2]?.value
            if (category != null && value != null) {
                // Repeated values for one slug are all kept, so the same facet id can appear
                // twice.
                groups.computeIfAbsent(category) { mutableListOf() }.add(value)
            }
        }

        // toInt throws NumberFormatException for a value that is not an integer.
        return groups.map { (slug, values) ->
            Tag(
                id = null,
                name = null,
                slug = slug,
                facets = values.map { facetId ->
                        Facet(id = facetId.toInt(), name = null, count = null)
                    }.toMutableList<Facet?>()
            )
        }
    }

    /**
     * The parameter value is split on both "," and "%2C", so "a,b" and "a%2Cb" both give two
     * options. A missing parameter gives an empty list, and a value with neither separator becomes
     * a single option.
     */
    fun findAttributes(uri: Uri): List<FilterOption> {
        return uri.getQueryParameter("attributes").let { attributes ->
            mutableListOf<String>().apply {
                when {
                    attributes?.contains(",") == true || attributes?.contains("%2C") == true -> {
                        addAll(attributes.split(",", "%2C"))
                    }

                    else -> {
                        attributes?.let { add(it) }
                    }
                }
            }.map { FilterOption(it, null) }
        }
    }

    /**
     * Values are collected from the literal-bracket matches first and then from the encoded
     * matches, and both sets are kept. Values are taken from the raw URI without decoding, empty
     * values are skipped, and duplicates are not removed.
     */
    fun findAvailabilities(uriString: String): List<FilterOption> {
        val availabilities = mutableListOf<FilterOption>()

        val regex = Regex("availability\\[\\d+]=([^&]*)")
        val regexEncoded = Regex("availability%5B\\d+%5D=([^&]*)")

        val matches = regex.findAll(uriString)
        val matchesEncoded = regexEncoded.findAll(uriString)
        matches.forEach { match ->
            val value = match.groups[1]?.value
            if (!value.isNullOrEmpty()) {
                availabilities.add(FilterOption(value, null))
            }
        }
        matchesEncoded.forEach { match ->
            val value = match.groups[1]?.value
            if (!value.isNullOrEmpty()) {
                availabilities.add(FilterOption(value, null))
            }
        }
        return availabilities
    }

    /**
     * Reads the id from the "categoryUri" parameter, which may be either numeric or one of the
     * slugs mapped in getCategoryId.
     */
    fun getSearchFilterCategoryItemFromCategoryDeeplink(
        uri: Uri, categories: List<Category>
    ): SearchFiltersCategoryItem? {
        val categoriesWithId = getCategoryFromCategoryDeeplink(uri)
        return getSearchFiltersCategoryItemFromAllCategories(
            categoriesWithId = categoriesWithId, listOfCategories = categories
        )
    }

    /**
     * Reads the id from the "category" parameter, which must be numeric; any other text makes
     * toLong throw.
     */
    fun getSearchFilterCategoryItemFromDeeplink(
        uri: Uri, categories: List<Category>
    ): SearchFiltersCategoryItem? {
        val categoriesWithId = getCategoryFromDeeplink(uri)
        return getSearchFiltersCategoryItemFromAllCategories(
            categoriesWithId = categoriesWithId, listOfCategories = categories
        )
    }

    /**
     * Returns null when no category filter is given. A top-level match is used first; otherwise
     * the whole submenu tree is searched depth-first. When the id is found nowhere, an item is
     * still returned, with null id, name and slug but marked selected.
     */
    private fun getSearchFiltersCategoryItemFromAllCategories(
        categoriesWithId: EnableCategoryFilter?, listOfCategories: List<Category>
    ): SearchFiltersCategoryItem? {
        categoriesWithId?.let { categoriesWithId ->
            val category = listOfCategories.firstOrNull {
                it.categoryId == categoriesWithId.id
            }
            return if (category != null) {
                SearchFiltersCategoryItem(
                    id = category.categoryId,
                    name = category.name,
                    slug = category.label,
                    isParent = false,
                    count = null,
                    isSelected = true,
                    isRoot = true
                )
            } else {
                // Search the nested submenus as well
                val foundCategory =
                    listOfCategories.asSequence()
                        .selectRecursive {
                            // A category without a submenu has no children to search.
                            submenu?.asSequence() ?: emptySequence()
                        }
                        .firstOrNull {
                            it.categoryId == categoriesWithId.id
                        }
                SearchFiltersCategoryItem(
                    id = foundCategory?.categoryId,
                    name = foundCategory?.name,
                    slug = foundCategory?.label,
                    isParent = false,
                    count = null,
                    isSelected = true,
                    isRoot = true
                )
            }
        } ?: run {
            return null
        }
    }

    /**
     * The whole parameter value is passed to getCategoryId, and a value it cannot resolve gives
     * null.
     */
    private fun getCategoryFromCategoryDeeplink(uri: Uri): EnableCategoryFilter? =
        uri.getQueryParameter("categoryUri").let { categoryUri ->
            categoryUri?.let { getCategoryId(it) }
        }?.let { EnableCategoryFilter(id = it) }

    // Numeric ids are parsed directly, known slugs are mapped to their category ids
    private fun getCategoryId(lastPathSegment: String): Long? = try {
        // Only the numeric parse uses trim, so " 42 " gives 42 while " software" matches no slug
        // and gives null.
        lastPathSegment.trim().toLong()
    } catch (e: NumberFormatException) {
        when (lastPathSegment) {
            "software" -> 5
            "gift-cards" -> 6
            "subscriptions" -> 938
            "subscriptions-vod" -> 1514
            "subscriptions-gaming" -> 939
            "gift-cards-gaming" -> 1461
            "gift-cards-shopping" -> 1516
            "gift-cards-vod" -> 1514
            "gift-cards-music" -> 1515
            else -> null
        }
    }

    /**
     * Every field falls back to null when results, newFilters or category is null; the fourth
     * argument is always passed as null.
     */
    fun updateFilterSearchCategoryParent(
        filterManager: IFilterManager,
        results: Search<ProductDetails>?
    ) {
        filterManager.updateFilterSearchCategoryParents(
            parent = CategoryParent(
                id = results?.newFilters?.category?.id,
                name = results?.newFilters?.category?.name,
                slug = results?.newFilters?.category?.slug,
                null
            )
        )
    }

    fun updateFilterSearchCategoryChildren(
        filterManager: IFilterManager,
        children: MutableList<CategoryChild>
    ) {
        // Mutates the caller's list in place, dropping children whose count is exactly 0; children
        // with a null count stay.
        children.removeAll { it.count == 0 }
        filterManager.saveFilterSearchCategoryChildren(children = children)
    }

    /**
     * Puts all parents first, in their given order and with count 0, then the children sorted by
     * count descending. An item is selected when its id equals the filter's category id, so a null
     * id also counts as selected when the filter has no category. Children are marked as root only
     * when there are no parents.
     */
    fun createFilterCategoryItemList(
        parents: List<CategoryParent>,
        children: List<CategoryChild>,
        filters: EnableSearchFilter
    ): List<SearchFiltersCategoryItem> {
        val newFilterList = mutableListOf<SearchFiltersCategoryItem>()
        parents.let { parents ->
            newFilterList.addAll(
                parents.map { parent ->
                    SearchFiltersCategoryItem(
                        id = parent.id?.toLong(),
                        name = parent.name,
                        slug = parent.slug,
                        isParent = true,
                        count = 0,
                        isSelected = parent.id?.toLong() == filters.category?.id,
                        isRoot = false
                    )
                }
            )
        }
        children.let { children ->
            val listOfChildren = children.map { child ->
                SearchFiltersCategoryItem(
                    id = child.id?.toLong(),
                    name = child.name,
                    slug = child.slug,
                    isParent = false,
                    count = child.count,
                    isSelected = child.id?.toLong() == filters.category?.id,
                    isRoot = parents.isEmpty()
                )
            }.sortedByDescending { it.count }
            newFilterList.addAll(listOfChildren)
        }
        return newFilterList
    }

    /**
     * When exactly two items are parents, the item at index 0 is removed from the caller's list
     * and used as the cell's parent; with createFilterCategoryItemList's order that is the first
     * parent. Any other parent count leaves the list whole and the parent null.
     */
    fun createFilterCategoryCell(
        searchFiltersCategoryItems: MutableList<SearchFiltersCategoryItem>,
        isCollapsed: Boolean
    ): CategoryCell {
        val parents = mutableListOf<SearchFiltersCategoryItem>().apply {
            searchFiltersCategoryItems.forEach { searchFiltersCategoryItem ->
                if (searchFiltersCategoryItem.isParent) {
                    add(searchFiltersCategoryItem)
                }
            }
        }
        val parent = if (parents.size == 2) {
            searchFiltersCategoryItems.removeAt(0)
        } else {
            null
        }
        // A collapsed cell shows only the reduced list, while the expanded cell shows the full
        // list, minus any parent removed above.
        return if (isCollapsed) {
            CategoryCell(
                categoryItems = createCollapsedFilterCategoryItemList(searchFiltersCategoryItems),
                parent = parent,
                isCollapsed = isCollapsed
            )
        } else {
            CategoryCell(
                categoryItems = searchFiltersCategoryItems,
                parent = parent,
                isCollapsed = isCollapsed
            )
        }
    }

    /**
     * Returns the list unchanged when it is empty or when nothing is selected. Otherwise every
     * parent is kept, a selected parent is followed by the first non-parent item of the whole
     * list, and only selected children are kept. For example [P selected, A, B] gives [P, A], and
     * [P, A, B selected] gives [P, B].
     */
    private fun createCollapsedFilterCategoryItemList(
        searchFiltersCategoryItems: List<SearchFiltersCategoryItem>
    ): List<SearchFiltersCategoryItem> {
        if (searchFiltersCategoryItems.isEmpty()) return searchFiltersCategoryItems
        val selectedItem = searchFiltersCategoryItems.firstOrNull { searchFiltersCategoryItem ->
            searchFiltersCategoryItem.isSelected
        }
        return if (selectedItem != null) {
            val newSelectedList = mutableListOf<SearchFiltersCategoryItem>().apply {
                searchFiltersCategoryItems.forEach { item ->
                    if (item.isParent) {
                        add(item)
                        if (item.isSelected) {
                            searchFiltersCategoryItems.firstOrNull { it.isParent.not() }?.let {
                                add(it)
                            }
                        }
                    } else {
                        if (item.isSelected) {
                            add(item)
                        }
                    }
                }
            }
            newSelectedList
        } else {
            searchFiltersCategoryItems
        }
    }

    fun createSortingCell(selectedSortingType: SortingType): SortingCell = SortingCell(
        selectedSortingType = selectedSortingType
    )

    fun createFilterPriceCell(
        userCurrency: String? = null,
        minPrice: Float? = null,
        maxPrice: Float? = null
    ): PriceCell = PriceCell(
        userCurrency = userCurrency,
        minPrice = minPrice,
        maxPrice = maxPrice
    )

    /**
     * Null entries in the filter's tags are dropped, and a filter without tags gives no selected
     * tags.
     */
    fun createFilterTagsCell(
        enableSearchFilter: EnableSearchFilter,
        newFiltersTag: List<Tag>
    ): TagCell =
        TagCell(
            tags = newFiltersTag,
            selectedTags = enableSearchFilter.tags?.filterNotNull() ?: emptyList()
        )

    fun createAvailableForCountryCell(
        countryCode: String?,
        countryName: String?,
        isSelected: Boolean
    ): AvailableForCountryCell =
        AvailableForCountryCell(
            countryCode = countryCode,
            countryName = countryName,
            isSelected = isSelected
        )

    /**
     * Compares the label with the localized display name of each option allowed for the filter
     * type and returns that option's slug. Attributes check LAST_RELEASES before PRE_ORDERS,
     * Availability checks only AVAILABLE, and an unmatched label is returned unchanged.
     */
    fun getChipSlugByTranslatedLabel(
        context: Context,
        label: String,
        tag: EnableSearchFilterType
    ): String {
        fun getSlug(): String? {
            if (tag == EnableSearchFilterType.Attributes) {
                val option = AttributeMoreOption.LAST_RELEASES
                if (label == context.getString(option.displayName)) {
                    return option.slug
                }
            }
            if (tag == EnableSearchFilterType.Attributes) {
                val option = AttributeMoreOption.PRE_ORDERS
                if (label == context.getString(option.displayName)) {
                    return option.slug
                }
            }
            if (tag == EnableSearchFilterType.Availability) {
                val option = AttributeMoreOption.AVAILABLE
                if (label == context.getString(option.displayName)) {
                    return option.slug
                }
            }
            return null
        }

        return getSlug() ?: label
    }

    /**
     * Works in the opposite direction to getChipSlugByTranslatedLabel. For Attributes it accepts
     * either the option's slug or its deeplinkName, while for Availability it accepts only the
     * slug; a label that matches nothing is returned unchanged.
     */
    fun getTranslatedLabelForChip(
        context: Context,
        tag: EnableSearchFilterType,
        label: String
    ): String {
        fun getTranslatedStringFromSlug(): String? {
            if (tag == EnableSearchFilterType.Attributes) {
                val option = AttributeMoreOption.PRE_ORDERS
                if (label == option.slug) {
                    return context.getString(option.displayName)
                } else if (label == option.deeplinkName) {
                    return context.getString(option.displayName)
                }
                val lastReleasesOption = AttributeMoreOption.LAST_RELEASES
                if (label == lastReleasesOption.slug) {
                    return context.getString(lastReleasesOption.displayName)
                } else if (label == lastReleasesOption.deeplinkName) {
                    return context.getString(lastReleasesOption.displayName)
                }
            } else if (tag == EnableSearchFilterType.Availability) {
                val option = AttributeMoreOption.AVAILABLE
                if (label == option.slug) {
                    return context.getString(option.displayName)
                }
            }
            return null
        }

        return getTranslatedStringFromSlug() ?: label
    }

    /**
     * Fills missing tag id and name, and missing facet name and count, from the secondary tag with
     * the same slug and the secondary facet with the same id. Values already present in the
     * primary list win. For example a primary Tag "genre" with name null and Facet(12, null,
     * null), matched to a secondary "genre" named "Genre" with Facet(12, "RPG", 5), yields "Genre"
     * with Facet(12, "RPG", 5).
     */
    fun enrichTagList(primaryList: List<Tag>?, secondaryList: List<Tag>?): List<Tag> {
        // A null primary list gives an empty result, and tags that exist only in the secondary
        // list are never added.
        return primaryList?.map { primaryTag ->
            val secondaryTag = secondaryList?.find { it.slug == primaryTag.slug }
            if (secondaryTag != null) {
                primaryTag.copy(
                    id = primaryTag.id ?: secondaryTag.id,
                    name = primaryTag.name ?: secondaryTag.name,
                    facets = primaryTag.facets?.map { primaryFacet ->
                        val secondaryFacet =
                            secondaryTag.facets?.find { it?.id == primaryFacet?.id }
                        if (secondaryFacet != null) {
                            primaryFacet?.copy(
                                name = primaryFacet.name ?: secondaryFacet.name,
                                count = primaryFacet.count ?: secondaryFacet.count
                            )
                        } else {
                            primaryFacet
                        }
                    }?.toMutableList()
                )
            } else {
                primaryTag
            }
        }
            ?: emptyList()
    }

    /**
     * Uses the same encoded-then-literal lookup order as parseFiltersFromDeeplink.
     */
    fun getMaxPriceFilterFromDeeplink(uri: Uri): Float? =
        (findPrice(uri.toString(), "max", false)
            ?: findPrice(uri.toString(), "max", true))

    fun getMinPriceFilterFromDeeplink(uri: Uri): Float? =
        (findPrice(uri.toString(), "min", false)
            ?: findPrice(uri.toString(), "min", true))

    private fun getCategoryFromDeeplink(uri: Uri): EnableCategoryFilter? =
        uri.getQueryParameter("category")?.let { EnableCategoryFilter(id = it.toLong()) }

    fun getActivationCountryFromDeeplink(uri: Uri): String? =
        uri.getQueryParameter("activationCountry")

    /**
     * Checks "query" first, then "phrase", then "q", and returns the first parameter that is
     * present.
     */
    fun getQueryFromDeeplink(uri: Uri): String? =
        (uri.getQueryParameter("query")
            ?: uri.getQueryParameter("phrase")
            ?: uri.getQueryParameter("q"))

    // Flattens a tree: each element is followed by all of its descendants
    private fun <T> Sequence<T>.selectRecursive(
        recursiveSelector: T.() -> Sequence<T>
    ): Sequence<T> = flatMap { element ->
        sequence {
            yield(element)
            // Recursion goes as deep as the tree, and the inner sequence is built only when the
            // flatMap reaches this element.
            yieldAll(recursiveSelector(element).selectRecursive(recursiveSelector))
        }
    }

    /**
     * Adds the facet to the tag with the same slug when facet.isSelected is true, and removes
     * facets with its id otherwise. The copied list still holds the same Tag objects as the input
     * filter, so assigning foundTag.facets also changes the tags inside enableSearchFilter.
     * Selecting a facet on an absent tag appends a copy of tag holding just that facet.
     * Deselecting it on an absent tag changes nothing, and a tag whose last facet is removed stays
     * in the list with no facets.
     */
    fun getSelectedTagFacets(
        enableSearchFilter: EnableSearchFilter?,
        facet: Facet,
        tag: Tag
    ): EnableSearchFilter? {
        val listOfTags = mutableListOf<Tag?>()
        listOfTags.addAll(enableSearchFilter?.tags?.filterNotNull() ?: emptyList())
        if (facet.isSelected) {
            listOfTags.find { it?.slug == tag.slug }?.let { foundTag ->
                val facets = mutableListOf<Facet?>()
                    .apply {
                        foundTag.facets?.filterNotNull()?.let { oldFacets -> addAll(oldFacets) }
                        add(facet)
                    }
                foundTag.facets = facets
                foundTag.isCollapsed = tag.isCollapsed
            } ?: run {
                val facets = mutableListOf<Facet?>()
                    .apply {
                        add(facet)
                    }
                listOfTags.add(tag.copy(facets = facets, isCollapsed = tag.isCollapsed))
            }
        } else {
            listOfTags.find { it?.slug == tag.slug }?.let { foundTag ->
                val facets = mutableListOf<Facet?>()
                    .apply {
                        foundTag.facets?.filterNotNull()
                            ?.filter { oldFacet -> oldFacet.id != facet.id }
                            ?.let { oldFacets -> addAll(oldFacets) }
                    }
                foundTag.facets = facets
                foundTag.isCollapsed = tag.isCollapsed
            }
        }
        // Returns null when the input filter is null; otherwise the result is a copy whose tags
        // are the rebuilt list.
        return enableSearchFilter?.copy(tags = listOfTags.filterNotNull())
    }
}
