/*
 * Holds the parcelable state of a product search filter: category, dlInitialCategoryId and
 * dlInitialTags, tag groups, price range, sort order, phrase and raw params. getEditableParams
 * turns the fields into string query parameters. screenTitle picks a heading from them.
 * resetAllFilters first clears sort, price and category, then calls resetTagFilters and
 * resetParams.
 */
package com.g2a.common.models.filter

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ProductFilter(
    val title: String? = null,
    var category: CategoryVM? = null,
    var dlInitialCategoryId: Long? = null,
    var dlInitialTags: ArrayList<FilteringTag> = arrayListOf(),
    var filteringTags: ArrayList<FilteringTagGroup> = arrayListOf(),
    var availableFilteringTags: ArrayList<FilteringTagGroup>? = null,
    var minPrice: Float? = null,
    var maxPrice: Float? = null,
    var sortOrder: ProductsSortMode = DEFAULT_SORT_ORDER,
    var phrase: String? = null,
    var params: Map<String, String> = mapOf(),
    val sellerName: String? = null,
) : Parcelable {
    /**
     * The chosen category takes priority over dlInitialCategoryId, so the result is null only when
     * both are null.
     */
    fun getCategoryId(): Long? = category?.categoryId ?: dlInitialCategoryId
    fun hasInitialCategoryFromDl(): Boolean = dlInitialCategoryId != null

    fun filteringBySellerName() = !sellerName.isNullOrEmpty()

    /**
     * The order is seller name, then title, then phrase wrapped in quotes, then category name,
     * which may be null. For example, phrase fifa with no seller or title gives "fifa" with
     * quotes.
     */
    fun screenTitle(): String? =
        when {
            filteringBySellerName() -> sellerName
            !title.isNullOrEmpty() -> title
            !phrase.isNullOrEmpty() -> "\"$phrase\""
            else -> category?.name
        }

    fun resetTagFilters() {
        filteringTags = arrayListOf()
        availableFilteringTags = null
    }

    fun getEditableParams(): Map<String, String> {
        // Null entries are dropped before toString, so unset prices never become the text null. A
        // minPrice of 5f becomes "5.0".
        return mapOf(
            "category" to category?.categoryId?.toString(),
            "query" to phrase,
            "sort" to
                sortOrder.value,
            "price[min]" to
                minPrice,
            "price[max]" to
                maxPrice,
        ).filterValues { it != null }.mapValues { it.value.toString() }
    }

    fun resetParams() {
        val filters = params.toMutableMap()
        // Every key containing "tags" is removed and all other params are kept.
        val tagFilters = params.filter { it.key.contains("tags") }.map { it.key }

        for (tagFilter in tagFilters) {
            filters.remove(tagFilter)
        }
        params = filters
        dlInitialCategoryId = null
        dlInitialTags = arrayListOf()
    }

    fun resetAllFilters() {
        sortOrder = DEFAULT_SORT_ORDER
        minPrice = null
        maxPrice = null
        category = null
        resetTagFilters()
        resetParams()
    }

    companion object {
        val DEFAULT_SORT_ORDER = ProductsSortMode.ProductsSortModes.BEST_MATCH
    }
}
