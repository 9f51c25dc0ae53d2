/*
 * Holds the state of the search filters and the categories. The selected filter is published as
 * LiveData, so observers are notified whenever updateFilters changes it. The other methods work on
 * plain lists: the parent and child category selections, the saved categories, and two clear
 * operations.
 */
package com.g2a.domain.manager

import androidx.lifecycle.LiveData

import com.g2a.commons.model.Category
import com.g2a.commons.model.search.filters.CategoryChild
import com.g2a.commons.model.search.filters.CategoryParent
import com.g2a.commons.model.search.filters.EnableSearchFilter
import com.g2a.commons.model.search.filters.EnableSearchFilterType
import com.g2a.commons.model.search.filters.Filters

interface IFilterManager {
    /**
     * The LiveData value can be null.
     */
    fun getSelectedFilter(): LiveData<EnableSearchFilter?>

    fun updateFilters(filter: EnableSearchFilter?)

    fun getActualVisibleFilters(searchFilters: Filters?): EnableSearchFilter

    /**
     * Returns a nullable EnableSearchFilter, so removing a filter may leave no filter.
     */
    fun removeSingleFilterWithTag(
        label: String,
        searchFilters: Filters?,
        tag: EnableSearchFilterType
    ): EnableSearchFilter?

    fun getFilterSearchCategoryParents(): List<CategoryParent>

    fun getFilterSearchCategoryChildren(): List<CategoryChild>

    fun updateFilterSearchCategoryParents(parent: CategoryParent)

    fun saveFilterSearchCategoryChildren(children: List<CategoryChild>)

    fun getCategories(): List<Category>

    fun saveCategories(categories: List<Category>)

    fun clearFilterSearchCategory()

    fun clearFilterByUser()
}
