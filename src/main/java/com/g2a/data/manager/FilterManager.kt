/*
 * Holds the user's selected search filter in a LiveData and persists category choices through
 * SharedPreferenceStorage. Callers replace the whole selection with updateFilters, strip single
 * entries with removeSingleFilterWithTag, and ask getActualVisibleFilters for the version that
 * fits the current search, where only the category is checked against it. Parent and child
 * category lists live only in storage and are read back on each call, so parent updates are
 * read-modify-write.
 */
package com.g2a.data.manager

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.g2a.commons.model.Category
import com.g2a.commons.model.search.filters.CategoryChild
import com.g2a.commons.model.search.filters.CategoryParent
import com.g2a.commons.model.search.filters.EnableCategoryFilter
import com.g2a.commons.model.search.filters.EnableSearchFilter
import com.g2a.commons.model.search.filters.EnableSearchFilterType
import com.g2a.commons.model.search.filters.Facet
import com.g2a.commons.model.search.filters.FilterOption
import com.g2a.commons.model.search.filters.Filters
import com.g2a.commons.model.search.filters.Tag
import com.g2a.data.datasource.SharedPreferenceStorage
import com.g2a.domain.manager.IFilterManager

class FilterManager(
    private val sharedPreferenceStorage: SharedPreferenceStorage
) : IFilterManager {

    /**
     * Last result of getActualVisibleFilters; it is written there and only read back as that
     * method's return value.
     */
    private var filtersActuallyVisible: EnableSearchFilter = EnableSearchFilter()
    /**
     * Starts as an empty EnableSearchFilter, but updateFilters accepts null, and after that every
     * removal branch below also yields null.
     */
    private val _selectedFilter = MutableLiveData<EnableSearchFilter?>(EnableSearchFilter())
    override fun getSelectedFilter(): LiveData<EnableSearchFilter?> = _selectedFilter

    override fun getActualVisibleFilters(searchFilters: Filters?): EnableSearchFilter {
        val categoryFilter = provideVisibleCategory(searchFilters)
        // Every field except category is taken from the selection unchanged; a null selection
        // leaves them all null.
        val price = _selectedFilter.value?.minPrice
        val maxPrice = _selectedFilter.value?.maxPrice
        val location = _selectedFilter.value?.activationCountry
        val availabilities = _selectedFilter.value?.availabilities
        val attributes = _selectedFilter.value?.attributes
        val tags = _selectedFilter.value?.tags

        filtersActuallyVisible = EnableSearchFilter(
            category = categoryFilter,
            minPrice = price,
            maxPrice = maxPrice,
            tags = tags,
            activationCountry = location,
            availabilities = availabilities,
            attributes = attributes
        )
        return filtersActuallyVisible
    }

    /**
     * Replaces the whole selection, and callers usually build it with copy on the current value;
     * LiveData's value setter must run on the main thread.
     */
    override fun updateFilters(filter: EnableSearchFilter?) {
        _selectedFilter.value = filter
    }

    override fun getCategories() = sharedPreferenceStorage.getCategories()

    override fun saveCategories(categories: List<Category>) {
        sharedPreferenceStorage.setCategories(categories.toMutableList())
    }

    /**
     * Unlike clearFilterSearchCategory, this also resets the in-memory selection to an empty
     * filter.
     */
    override fun clearFilterByUser() {
        updateFilters(EnableSearchFilter())
        saveFilterSearchCategoryChildren(listOf())
        saveFilterSearchCategoryParent(listOf())
    }

    override fun getFilterSearchCategoryChildren() =
        sharedPreferenceStorage.getFilterCategoriesChildren()


    override fun getFilterSearchCategoryParents() = sharedPreferenceStorage.getFilterCategoriesParents()

    override fun saveFilterSearchCategoryChildren(children: List<CategoryChild>) {
        sharedPreferenceStorage.setFilterCategoriesChildren(children.toMutableList())
    }

    override fun clearFilterSearchCategory() {
        saveFilterSearchCategoryChildren(listOf())
        saveFilterSearchCategoryParent(listOf())
    }

    fun saveFilterSearchCategoryParent(parents: List<CategoryParent>) {
        sharedPreferenceStorage.setFilterCategoriesParents(parents.toMutableList())
    }

    /**
     * Keeps a short trail of chosen parent categories in storage: a new parent is appended, and a
     * parent already present cuts the trail after itself.
     */
    override fun updateFilterSearchCategoryParents(parent: CategoryParent) {
        val parents = sharedPreferenceStorage.getFilterCategoriesParents().toMutableList()
        val existingParentIndex = parents.indexOfFirst { it.id == parent.id }

        if (existingParentIndex < 0) {
            parents.add(parent)
            // Caps the trail, so [A, B] plus C becomes [A, B, C] and then [B, C].
            if (parents.size > 2) {
                //remove bottom parent which was choosen before
                parents.removeAt(0)
            }
        } else {
            //user made a choice of another parent so first remove all child from him
            val firstChild = existingParentIndex + 1
            // The parents after the reselected one form the removal set, so choosing A in [A, B]
            // leaves [A].
            val list = parents.subList(firstChild, parents.size)
            parents.removeAll(list)
        }

        saveFilterSearchCategoryParent(parents)
    }


    /**
     * Removes one visible entry from the selection and stores the result; label names the facet,
     * availability or attribute, and tag chooses the field to change. Returns the new filter,
     * except for Category, which returns null even though the state was updated.
     */
    override fun removeSingleFilterWithTag(
        label: String,
        searchFilters: Filters?,
        tag: EnableSearchFilterType
    ): EnableSearchFilter? {

        var filterToUpdate: EnableSearchFilter? = null

        when (tag) {
            // Clearing the category also drops tags, activation country, availabilities and
            // attributes, while both prices stay.
            EnableSearchFilterType.Category -> {
                filterToUpdate = _selectedFilter.value?.copy(
                    category = null, tags = null, activationCountry = null, availabilities = null, attributes = null
                )
                updateFilters(filterToUpdate)
                return null
            }

            // If the selection is null, copy yields null and the LiveData is set to null.
            EnableSearchFilterType.MinPrice -> {
                filterToUpdate = _selectedFilter.value?.copy(
                    minPrice = null
                )
                updateFilters(filterToUpdate)
                return filterToUpdate
            }

            EnableSearchFilterType.MaxPrice -> {
                filterToUpdate = _selectedFilter.value?.copy(
                    maxPrice = null
                )
                updateFilters(filterToUpdate)
                return filterToUpdate
            }

            is EnableSearchFilterType.Tags -> {
                // Only the tag whose slug equals tag.extraType is touched; if none matches, the
                // tags are written back unchanged apart from dropping nulls.
                val tagsFromState = _selectedFilter.value?.tags ?: listOf()

                // We recreate a List<Tag?> to be able to remove a specific Label
                val updatedTags: MutableList<Tag?> = tagsFromState.toMutableList()

                // Then we find the index of the Tag to modifies
                val index = updatedTags.indexOfFirst { it?.slug == tag.extraType }

                if (index != -1) {
                    var valueOfTag = updatedTags[index]
                    if (valueOfTag != null) {
                        // Work on a copy of the tag instead of the instance held in the state
                        valueOfTag = valueOfTag.copy()

                        val updatedLabels = valueOfTag?.facets?.toMutableList()

                        // Remove the facet matching the label
                        updatedLabels?.removeIf { it?.name == label }
                        valueOfTag?.facets = updatedLabels

                        // A tag left with no facets is removed, so removing its only facet drops
                        // the whole tag; a null facets list fails this check and the copy replaces
                        // the original.
                        if (valueOfTag?.facets?.isEmpty() == true) {
                            // So if the list is empty, we can delete the Tag
                            updatedTags.removeAt(index)
                        } else {
                            if (valueOfTag != null) {
                                // Else if it's not empty we copy the new value of
                                // the data class in it's Tag equivalent
                                updatedTags[index] = valueOfTag
                            }
                        }
                    }
                }

                // filterNotNull drops null entries before the list goes back into the filter.
                filterToUpdate = _selectedFilter.value?.copy(
                    tags = updatedTags.filterNotNull()
                )

                updateFilters(filterToUpdate)
                return filterToUpdate
            }

            EnableSearchFilterType.ActivationCountry -> {
                filterToUpdate = _selectedFilter.value?.copy(
                    activationCountry = null
                )
                updateFilters(filterToUpdate)
                return filterToUpdate
            }

            // Removes every availability whose name equals label; an unmatched label leaves the
            // list as it was but still rewrites the selection.
            EnableSearchFilterType.Availability -> {
                val availabilityFromState = _selectedFilter.value?.availabilities ?: listOf()

                val updatedAvailabilities = availabilityFromState.toMutableList()

                updatedAvailabilities.removeIf { it.name == label }

                filterToUpdate = _selectedFilter.value?.copy(
                    availabilities = updatedAvailabilities
                )
                updateFilters(filterToUpdate)
                return filterToUpdate
            }

            // Same removal rule as availabilities; this branch returns the updated filter through
            // the final return below.
            EnableSearchFilterType.Attributes -> {
                val attributesFromState = _selectedFilter.value?.attributes ?: listOf()

                val updatedAttributes = attributesFromState.toMutableList()

                updatedAttributes.removeIf { it.name == label }

                filterToUpdate = _selectedFilter.value?.copy(
                    attributes = updatedAttributes
                )
                updateFilters(filterToUpdate)
            }
        }
        // Reached only from the Attributes branch, because every other branch returns early.
        return filterToUpdate
    }


    /**
     * Returns the selected category only when searchFilters is non-null and isInFilters matches
     * it; otherwise null, so a category missing from the current search is not shown.
     */
    private fun provideVisibleCategory(searchFilters: Filters?): EnableCategoryFilter? {
        searchFilters ?: return null
        // keep the selected category only if it is present in the current search filters
        return if (_selectedFilter.value?.category != null && _selectedFilter.value?.category?.isInFilters(
                searchFilters
            ) == true
        ) {
            _selectedFilter.value?.category
        } else {
            null
        }
    }

    /**
     * Matches when the id, converted with toInt, equals the search category's id, its parent's id
     * or any child's id; for example, an id of 7 matches a search whose category has a child with
     * id 7.
     */
    private fun EnableCategoryFilter.isInFilters(searchFilters: Filters): Boolean {
        return id?.toInt() == searchFilters.category?.id
                || id?.toInt() == searchFilters.category?.parent?.id
                || searchFilters.category?.children?.find { id?.toInt() == it?.id } != null
    }
}
