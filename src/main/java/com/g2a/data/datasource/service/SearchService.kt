/*
 * Builds product-search requests for MobileAPI and publishes a query-string form of each search.
 * getSearchResult first writes the string from prepareSearchPhraseFlow into the caller's
 * MutableStateFlow, then maps filter attributes to API names and calls getSearchWithFilters with
 * the same filter values. The flow is set synchronously when the method is called, before any
 * subscriber sees the returned Observable, so it changes even if the request later fails.
 * getSearchSegments is a direct pass-through.
 */
package com.g2a.data.datasource.service

import com.g2a.commons.model.search.MetaPagination
import com.g2a.commons.model.search.filters.AttributeMoreOption
import com.g2a.commons.model.search.filters.EnableSearchFilter
import com.g2a.commons.model.search.filters.createTagsMap
import com.g2a.commons.utils.Response
import com.g2a.commons.utils.ResponseWithMeta
import com.g2a.data.api.MobileAPI
import com.g2a.data.entity.SearchSegmentDTO
import com.g2a.data.entity.search.SearchProductListDTO
import kotlinx.coroutines.flow.MutableStateFlow
import rx.Observable

class SearchService(private val mobileAPI: MobileAPI) : ISearchService {
    /**
     * Joins key=value pairs with "&" in a fixed order, skipping null optional parts. For example,
     * phrase "fifa", no category, tags or prices, sort "price", activationCountry "PL", empty
     * availabilities and null productBaseId give
     * "phrase=fifa&sort=price&activationCountry=PL&include[]=filters".
     */
    private fun prepareSearchPhraseFlow(
        phrase: String?,
        filters: EnableSearchFilter,
        sortingTypeSlug: String
    ): String {
        val flowPhrase = mutableListOf<String>()

        if (phrase != null) flowPhrase.add("phrase=$phrase")
        if (filters.category?.id != null) flowPhrase.add("category=" + filters.category?.id)

        // Each tag group from createTagsMap becomes one pair, with its key and value inserted as
        // the map holds them.
        for ((id, filterIds) in filters.createTagsMap()) {
            flowPhrase.add("$id=$filterIds")
        }

        if (filters.minPrice != null) flowPhrase.add("price[min]=" + filters.minPrice)
        if (filters.maxPrice != null) flowPhrase.add("price[max]=" + filters.maxPrice)

        flowPhrase.add("sort=$sortingTypeSlug")
        // activationCountry is appended unconditionally, whatever its value.
        flowPhrase.add("activationCountry=" + filters.activationCountry)

        // Any non-empty availabilities list yields the same fixed pair, whatever the list
        // contains.
        if (!filters.availabilities.isNullOrEmpty()) flowPhrase.add("availability[0]=inStock")
        if (filters.productBaseId != null) flowPhrase.add("productBaseId=${filters.productBaseId}")

        flowPhrase.add("include[]=filters")

        return flowPhrase.joinToString(separator = "&")
    }

    override fun getSearchResult(
        phrase: String?,
        page: Int,
        itemsPerPage: Int,
        filters: EnableSearchFilter,
        sortingTypeSlug: String,
        searchPhraseFlow: MutableStateFlow<String>
    ): Observable<ResponseWithMeta<SearchProductListDTO, MetaPagination>> {
        searchPhraseFlow.value = prepareSearchPhraseFlow(
            phrase = phrase,
            filters = filters,
            sortingTypeSlug = sortingTypeSlug
        )

        // Names matching the LAST_RELEASES or PRE_ORDERS slug are replaced by their deeplinkName.
        // Other non-null names are kept as-is, and null names are dropped.
        val preOrderLastReleasesAttribute = mutableListOf<String>()
        filters.attributes?.forEach {
            when (it.name) {
                AttributeMoreOption.LAST_RELEASES.slug -> preOrderLastReleasesAttribute.add(
                    AttributeMoreOption.LAST_RELEASES.deeplinkName
                )
                AttributeMoreOption.PRE_ORDERS.slug -> preOrderLastReleasesAttribute.add(
                    AttributeMoreOption.PRE_ORDERS.deeplinkName
                )
                else -> it.name?.let { attribute -> preOrderLastReleasesAttribute.add(attribute) }
            }
        }
        // An empty attribute list is sent as null. inStock follows the same non-empty
        // availabilities rule as the phrase string.
        return mobileAPI.getSearchWithFilters(
            category = filters.category?.id,
            page = page,
            itemsPerPage = itemsPerPage,
            phrase = phrase,
            sort = sortingTypeSlug,
            tags = filters.createTagsMap(),
            minPrice = filters.minPrice,
            maxPrice = filters.maxPrice,
            activationCountry = filters.activationCountry,
            inStock = if (!filters.availabilities.isNullOrEmpty()) AttributeMoreOption.AVAILABLE.deeplinkName else null,
            attributes = preOrderLastReleasesAttribute.ifEmpty { null },
            productBaseId = filters.productBaseId
        )
    }

    override fun getSearchSegments(): Observable<Response<List<SearchSegmentDTO>>> {
        return mobileAPI.getSearchSegments()
    }

    companion object
}
