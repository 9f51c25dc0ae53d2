/*
 * Shows a bottom-sheet panel of search filters whose whole state lives in a view model shared with
 * the hosting activity. Observers on that view model rebuild the sections of a FiltersAdapter
 * (price, country, tags, category, sorting, availability, more options). Each update finds the
 * existing cell by its view type and replaces it, or adds the cell if it is absent. A chip group
 * listing the active filters is rebuilt the same way. User actions arrive through the
 * FilterActions callbacks, which write to the view model and most of which reload the first page
 * of results. enableSearchFilter is assigned by the first filters observer and read by most update
 * methods, so it must be set before any of them runs.
 */
package com.g2a.feature.search

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.g2a.commons.model.search.filters.EnableSearchFilter
import com.g2a.commons.model.search.filters.EnableSearchFilterType
import com.g2a.commons.model.search.filters.Facet
import com.g2a.commons.model.search.filters.FilterOption
import com.g2a.commons.model.search.filters.SortingType
import com.g2a.commons.model.search.filters.Tag
import com.g2a.commons.utils.BaseBottomSheetDialogFragment
import com.g2a.commons.utils.setPluralForm
import com.g2a.feature.search.adapter.filters.category.SearchFiltersCategoryItem
import com.g2a.feature.search.adapter.filters.main.AttributesAvailabilityCell
import com.g2a.feature.search.adapter.filters.main.AttributesMoreOptionsCell
import com.g2a.feature.search.adapter.filters.main.AvailableForCountryCell
import com.g2a.feature.search.adapter.filters.main.CategoryCell
import com.g2a.feature.search.adapter.filters.main.FiltersAdapter
import com.g2a.feature.search.adapter.filters.main.PPType
import com.g2a.feature.search.adapter.filters.main.PriceCell
import com.g2a.feature.search.adapter.filters.main.SortingCell
import com.g2a.feature.search.adapter.filters.main.TagCell
import com.g2a.feature.search.databinding.FilterChipBinding
import com.g2a.feature.search.databinding.FragmentFiltersBinding
import com.g2a.feature.search.utils.SearchHelper
import com.g2a.feature.search.view_model.SearchListViewModel
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class FiltersFragment : BaseBottomSheetDialogFragment<FragmentFiltersBinding>(FragmentFiltersBinding::inflate),
    FilterActions {
    /**
     * Scoped to the activity, so this is the same instance that other fragments of that activity
     * obtain through activityViewModels, and filter state outlives this sheet.
     */
    private val sharedViewModel: SearchListViewModel by activityViewModels()

    /**
     * Starts collapsed, is flipped by the collapse callback and forced open by a category click;
     * it is passed to every rebuilt category cell.
     */
    private var isCategoryListCollapsed: Boolean = true
    /**
     * Cached copy of the last category emission, so a collapse toggle can rebuild the category
     * cell without waiting for new data.
     */
    private var searchFilterCategoryItems: List<SearchFiltersCategoryItem> =
        emptyList()

    /**
     * Set only by the getFiltersFromManager observer; reading it earlier throws, which is why the
     * update methods depend on that observer having fired.
     */
    private lateinit var enableSearchFilter: EnableSearchFilter

    /**
     * Built on first access, and the adapter receives this fragment as its FilterActions.
     */
    private val filtersAdapter: FiltersAdapter by lazy { createFiltersAdapter() }

    companion object {
        fun newInstance() = FiltersFragment()
    }

    /**
     * The adapter is attached before the observers are registered, so the cells they add go into a
     * list that is already bound; the fetch calls then request currency and country data for those
     * observers.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFiltersRecyclerView()
        setObservables()
        setOnApplyButtonClickListener()
        setOnClearAllButtonClickListener()
        setOnFilterButtonClickListener()

        sharedViewModel.fetchUserCurrency()
        sharedViewModel.fetchUserCountryPair()
        sharedViewModel.sendFirebaseScreenViewEvent("Filter screen")
        // Paired with the leave event sent in onDestroyView.
        sharedViewModel.sendTalsanoEnterScreenEvent("filters_screen")
    }

    /**
     * Builds one chip for an active filter, showing the translated label and storing the filter
     * type in the view tag. A close icon is shown only when the chip starts checked.
     */
    private fun createChipWithTag(
        label: String,
        isChecked: Boolean = true,
        tag: EnableSearchFilterType
    ) {
        val chip = FilterChipBinding.inflate(layoutInflater)
        chip.root.apply {
            text = SearchHelper.getTranslatedLabelForChip(requireContext(), tag, label)
            this.isChecked = isChecked
            this.tag = tag
            isCloseIconVisible = isChecked

            // Maps the translated text back to the slug, so the view model receives the slug and
            // not the display label.
            val chipSlug = SearchHelper.getChipSlugByTranslatedLabel(
                requireContext(),
                text.toString(),
                tag
            )
            // Closing a chip removes it and disables just that filter; price chips also refresh
            // the price cell from enableSearchFilter.
            setOnCloseIconClickListener {
                binding.fragmentFiltersFiltersChipGroup.removeView(it)
                sharedViewModel.disableSingleFilterByChip(chipSlug, tag)
                if (tag == EnableSearchFilterType.MinPrice || tag == EnableSearchFilterType.MaxPrice) {
                    updatePrice()
                }
            }
            // Any change of checked state, in either direction, removes the chip and disables its
            // filter, the same as the close icon.
            setOnCheckedChangeListener { _, _ ->
                binding.fragmentFiltersFiltersChipGroup.removeView(chip.root)
                sharedViewModel.disableSingleFilterByChip(chipSlug, tag)
                if (tag == EnableSearchFilterType.MinPrice || tag == EnableSearchFilterType.MaxPrice) {
                    updatePrice()
                }
            }
        }
        // Chips are appended in the order the view model's chip set yields them.
        binding.fragmentFiltersFiltersChipGroup.addView(chip.root)
    }


    private fun removeAllChips() {
        binding.fragmentFiltersFiltersChipGroup.removeAllViews()
    }

    private fun setFiltersRecyclerView() {
        binding.fragmentFiltersFiltersRecyclerView.apply {
            adapter = filtersAdapter

            // Hides the soft keyboard as soon as a drag starts, for example while a price field
            // still has focus; if the service is not an InputMethodManager, the cast yields null
            // and nothing happens.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Hide the keyboard once the user starts dragging the list
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        val inputMethodManager =
                            this@apply.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                        inputMethodManager?.hideSoftInputFromWindow(this@apply.windowToken, 0)
                    }
                }
            })
        }
    }

    private fun setObservables() {
        // A null emission falls back to an empty EnableSearchFilter. The tag, availability and
        // attribute lists are read from the current value of getNewFilters, not from this
        // emission.
        sharedViewModel.getFiltersFromManager().observe(viewLifecycleOwner) { enableSearchFilter ->
            this.enableSearchFilter = enableSearchFilter ?: EnableSearchFilter()

            updatePrice()
            updateAvailableForCountry()

            updateFilterTagList(
                newFiltersTag = sharedViewModel.getNewFilters().value?.category?.tags?.filterNotNull() ?: emptyList()
            )

            updateChipFilters()

            val availability = sharedViewModel.getNewFilters().value?.availability ?: emptyList()
            updateAttributesAvailability(availabilities = availability)

            val attributes = sharedViewModel.getNewFilters().value?.attributes ?: emptyList()
            updateAttributesMoreOption(attributes = attributes)

        }

        // Each category emission replaces the cache and the cell. Hiding the keyboard is posted so
        // it runs after the work already queued on the main thread.
        sharedViewModel.getFiltersCategoryItems().observe(viewLifecycleOwner) { categoryList ->
            searchFilterCategoryItems = categoryList

            updateFilterCategoryList()

            view?.let { currentView ->
                currentView.post {
                    val inputMethodManager =
                        currentView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                    inputMethodManager?.hideSoftInputFromWindow(currentView.windowToken, 0)
                }
            }
        }

        // Only the tag cell follows this source directly; availability and attribute cells refresh
        // only on a filters emission or on clear-all.
        sharedViewModel.getNewFilters().observe(viewLifecycleOwner) { newFilters ->
            updateFilterTagList(newFiltersTag = newFilters?.category?.tags?.filterNotNull() ?: emptyList())
        }

        sharedViewModel.getSelectedSortingType().observe(viewLifecycleOwner) { selectedSortingType ->
            updateSorting(selectedSortingType)
        }

        // The country value is re-read when this fires, so the selection check uses the latest
        // pair.
        sharedViewModel.userCountryPair.observe(viewLifecycleOwner) {
            updateAvailableForCountry()
        }

        sharedViewModel.getUserCurrency().observe(viewLifecycleOwner) { userCurrency ->
            updateCurrency(userCurrency)
        }

        sharedViewModel.isLoading.observe(viewLifecycleOwner) { isEnable ->
            updateProgressBarVisibility(isEnable)
        }

        // A null count is shown as "0" and passed to setPluralForm as 0.0, which picks among the
        // one, few, many and other strings in that order.
        sharedViewModel.totalFounds.observe(viewLifecycleOwner) { totalFounds ->
            val totalFoundsText = totalFounds?.toString() ?: "0"
            binding.fragmentFiltersApplyButton.text =
                (totalFounds?.toDouble() ?: 0.0).setPluralForm(
                    listOf(
                        requireContext().getString(
                            R.string.filters_show_results_one,
                            totalFoundsText
                        ),
                        requireContext().getString(
                            R.string.filters_show_results_few,
                            totalFoundsText
                        ),
                        requireContext().getString(
                            R.string.filters_show_results_many,
                            totalFoundsText
                        ),
                        requireContext().getString(
                            R.string.filters_show_results_other,
                            totalFoundsText
                        )
                    )
                )
        }
    }

    /**
     * Apply only dismisses the sheet; filters already take effect on each change, because the
     * callbacks below reload results themselves.
     */
    private fun setOnApplyButtonClickListener() {
        binding.fragmentFiltersApplyButton.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    /**
     * Clears all filters, resets the category, then rebuilds the chips, price, country,
     * availability and attribute sections right away; the tag and category cells are left to their
     * observers.
     */
    private fun setOnClearAllButtonClickListener() {
        binding.fragmentFiltersClearAllButton.setOnClickListener {
            sharedViewModel.clearFilters()
            sharedViewModel.updateSelectedCategoryFilter(null)
            updateChipFilters()
            updatePrice()
            updateAvailableForCountry()

            val availability = sharedViewModel.getNewFilters().value?.availability ?: emptyList()
            updateAttributesAvailability(availabilities = availability)

            val attributes = sharedViewModel.getNewFilters().value?.attributes ?: emptyList()
            updateAttributesMoreOption(attributes = attributes)
        }
    }

    /**
     * Same behaviour as the apply button.
     */
    private fun setOnFilterButtonClickListener() {
        binding.fragmentFiltersFiltersButton.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    /**
     * Find-or-replace with removal. When the option list is empty, an existing section is removed
     * and no new one is added, so the section disappears. Selected values come from
     * enableSearchFilter, and null counts as none.
     */
    private fun updateAttributesAvailability(availabilities: List<FilterOption>) {
        val currentCell = filtersAdapter.cells.firstOrNull { it.viewType == PPType.ATTRIBUTES_AVAILABILITY.ordinal } as? AttributesAvailabilityCell
        val current = enableSearchFilter.availabilities ?: emptyList()
        val newCell = AttributesAvailabilityCell(availabilities = availabilities, selectedAvailabilities = current)

        if (newCell.availabilities.isNotEmpty()) {
            currentCell?.let {
                filtersAdapter.replaceCell(it, newCell)
            } ?: filtersAdapter.addCell(newCell)
        } else {
            if (currentCell != null) filtersAdapter.removeCell(currentCell)
        }
    }

    /**
     * Same pattern as the availability section, applied to the more-options attributes.
     */
    private fun updateAttributesMoreOption(attributes: List<FilterOption>) {
        val currentCell = filtersAdapter.cells.firstOrNull { it.viewType == PPType.ATTRIBUTES_MORE_OPTIONS.ordinal } as? AttributesMoreOptionsCell
        val current = enableSearchFilter.attributes ?: emptyList()
        val newCell = AttributesMoreOptionsCell(attributes = attributes, selectedAttributes = current)

        if (newCell.attributes.isNotEmpty()) {
            currentCell?.let {
                filtersAdapter.replaceCell(it, newCell)
            } ?: filtersAdapter.addCell(newCell)
        } else {
            if (currentCell != null) filtersAdapter.removeCell(currentCell)
        }
    }

    /**
     * The country row is selected only when the user's country code equals the filter's
     * activationCountry. For example, with no activation country set, it stays unselected unless
     * the code is null too.
     */
    private fun updateAvailableForCountry() {
        val availableForCountryCell =
            filtersAdapter.cells.firstOrNull { it.viewType == PPType.SHOW_AVAILABLE_FOR_COUNTRY.ordinal } as? AvailableForCountryCell

        val (userCountry, userCountryName) = sharedViewModel.getUserCountryPairValue()

        if (availableForCountryCell != null) {
            val newCell = availableForCountryCell.copy(
                countryCode = userCountry,
                countryName = userCountryName,
                isSelected = userCountry == enableSearchFilter.activationCountry
            )
            filtersAdapter.replaceCell(availableForCountryCell, newCell)
        } else {
            filtersAdapter.addCell(
                SearchHelper.createAvailableForCountryCell(
                    countryCode = userCountry, countryName = userCountryName,
                    isSelected = userCountry == enableSearchFilter.activationCountry
                )
            )
        }
    }

    /**
     * Rebuilds the chips from scratch; entries without a filter type get no chip, and the group's
     * visibility is recomputed afterwards.
     */
    private fun updateChipFilters() {
        removeAllChips()
        sharedViewModel.provideChipSet().forEach { (chipTag, enableSearchFilterType) ->
            if (enableSearchFilterType != null) {
                createChipWithTag(tag = enableSearchFilterType, label = chipTag)
            }
        }
        updateChipGroupVisibility()
    }

    /**
     * GONE rather than INVISIBLE, so an empty group takes no space above the list.
     */
    private fun updateChipGroupVisibility() {
        binding.fragmentFiltersFiltersChipGroup.visibility =
            if (binding.fragmentFiltersFiltersChipGroup.childCount == 0)
                View.GONE
            else
                View.VISIBLE
    }

    /**
     * Copies the existing price cell, so only the currency changes and the min and max values are
     * kept.
     */
    private fun updateCurrency(userCurrency: String) {
        val filterPriceCell =
            filtersAdapter.cells.firstOrNull { it.viewType == PPType.PRICE.ordinal } as? PriceCell

        if (filterPriceCell != null) {
            filtersAdapter.replaceCell(
                filterPriceCell,
                filterPriceCell.copy(userCurrency = userCurrency)
            )
        } else {
            filtersAdapter.addCell(SearchHelper.createFilterPriceCell(userCurrency = userCurrency))
        }
    }

    /**
     * Builds the category cell from the cached list and the current collapse flag; the cell
     * receives a mutable copy, not the cached list itself.
     */
    private fun updateFilterCategoryList() {
        val newCategoryCell = SearchHelper.createFilterCategoryCell(
            searchFiltersCategoryItems = searchFilterCategoryItems.toMutableList(),
            isCollapsed = isCategoryListCollapsed
        )
        val currentCategoryCell =
            filtersAdapter.cells.firstOrNull { it.viewType == PPType.CATEGORY.ordinal } as? CategoryCell

        if (currentCategoryCell != null) {
            filtersAdapter.replaceCell(
                currentCategoryCell, newCategoryCell
            )
        } else {
            filtersAdapter.addCell(newCategoryCell)
        }
    }

    /**
     * The tag cell combines the current selections from enableSearchFilter with the tag list
     * passed in.
     */
    private fun updateFilterTagList(newFiltersTag: List<Tag>) {
        val currentTagCell = filtersAdapter.cells.firstOrNull { it.viewType == PPType.TAG.ordinal } as? TagCell
        val newTagCell = SearchHelper.createFilterTagsCell(
            enableSearchFilter = enableSearchFilter, newFiltersTag = newFiltersTag
        )

        if (currentTagCell != null) {
            filtersAdapter.replaceCell(currentTagCell, newTagCell)
        } else {
            filtersAdapter.addCell(newTagCell)
        }
    }

    /**
     * Copies the existing cell, so the currency it already holds survives a price refresh; a cell
     * created here gets only the min and max values.
     */
    private fun updatePrice() {
        val currentPriceCell =
            filtersAdapter.cells.firstOrNull { it.viewType == PPType.PRICE.ordinal } as? PriceCell
        val minPrice = enableSearchFilter.minPrice

        if (currentPriceCell != null) {
            filtersAdapter.replaceCell(
                currentPriceCell,
                currentPriceCell.copy(
                    minPrice = minPrice,
                    maxPrice = enableSearchFilter.maxPrice
                )
            )
        } else {
            filtersAdapter.addCell(
                SearchHelper.createFilterPriceCell(
                    minPrice = minPrice,
                    maxPrice = enableSearchFilter.maxPrice
                )
            )
        }
    }

    private fun updateProgressBarVisibility(isEnable: Boolean) {
        binding.fragmentFiltersProgressBar.apply {
            visibility = if (isEnable) View.VISIBLE else View.GONE
            invalidate()
        }
    }

    /**
     * Unlike price, the sorting cell is rebuilt fresh rather than copied, since the selected type
     * is its only input.
     */
    private fun updateSorting(selectedSortingType: SortingType) {
        val currentSortingCell =
            filtersAdapter.cells.firstOrNull { it.viewType == PPType.SORTING.ordinal } as? SortingCell

        if (currentSortingCell != null) {
            filtersAdapter.replaceCell(
                currentSortingCell,
                SearchHelper.createSortingCell(selectedSortingType = selectedSortingType)
            )
        } else {
            filtersAdapter.addCell(SearchHelper.createSortingCell(selectedSortingType = selectedSortingType))
        }
    }

    /**
     * This and the following filter callbacks write the change to the view model and then reload
     * from the first page.
     */
    override fun onActivationCountryClick(isChecked: Boolean) {
        sharedViewModel.updateActivationCountryFilter(isChecked)
        sharedViewModel.loadResults(isFirstPage = true)
    }

    override fun onAttributesInStockClickListener(attribute: FilterOption) {
        sharedViewModel.onAttributesInStockClickListener(attribute)
        sharedViewModel.loadResults(isFirstPage = true)
    }

    override fun onAttributesMoreOptionsClickListener(attribute: FilterOption) {
        sharedViewModel.onAttributesMoreOptionsClickListener(attribute)
        sharedViewModel.loadResults(isFirstPage = true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        sharedViewModel.sendTalsanoLeaveScreenEvent("filters_screen")
    }


    /**
     * Re-renders the category cell from the cached items with the toggled flag; no data is
     * fetched.
     */
    override fun onFilterCategoryCollapseClick() {
        isCategoryListCollapsed = !isCategoryListCollapsed
        updateFilterCategoryList()
    }

    /**
     * A null item means the category was cleared, so the analytics event sends false with an empty
     * value. The list is kept expanded after any pick.
     */
    override fun onFilterCategoryItemClick(searchFiltersCategoryItem: SearchFiltersCategoryItem?) {
        isCategoryListCollapsed = false

        val isSelected = searchFiltersCategoryItem != null
        val eventValue = searchFiltersCategoryItem?.name ?: ""
        sharedViewModel.sendFirebaseFilterUsedEvent(isSelected,eventValue )

        sharedViewModel.updateSelectedCategoryFilter(searchFiltersCategoryItem)

        sharedViewModel.loadResults(isFirstPage = true)
    }

    override fun onFilterTagFacetItemClick(facet: Facet, tag: Tag) {
        // Debug log only.
        Timber.d("Filters -> selected tag -> $facet in ${tag.slug}")
        sharedViewModel.updateSelectedTagFacetsFilter(facet, tag)
        sharedViewModel.loadResults(isFirstPage = true)
    }

    /**
     * Text that does not parse becomes null: for example, "" or "abc" gives null, while "12.5"
     * gives 12.5f.
     */
    override fun onMaxPriceChange(maxPrice: String) {
        sharedViewModel.updateSelectedMaxPriceFilter(maxPrice.toFloatOrNull())
        sharedViewModel.loadResults(isFirstPage = true)
    }

    override fun onMinPriceChange(minPrice: String) {
        sharedViewModel.updateSelectedMinPriceFilter(minPrice.toFloatOrNull())
        sharedViewModel.loadResults(isFirstPage = true)
    }

    /**
     * Sorting sends its analytics event and passes true to the view model, but unlike the filter
     * callbacks it does not call loadResults here.
     */
    override fun onSortingTypeClick(type: SortingType) {
        sharedViewModel.sendFirebaseFilterUsedEvent(true, type.name)
        sharedViewModel.updateSelectedSortingType(type, true)
    }

    /**
     * The fragment itself implements FilterActions, so the adapter's cell clicks come back to the
     * overrides above.
     */
    private fun createFiltersAdapter() = FiltersAdapter(this)
}
