/*
 * Shows categories taken from search filter results in a vertical list, lets the user drill into
 * one by tapping it, and opens the chosen category through a deep link. The view model is shared
 * with the activity: the fragment asks it for categories, observes its filters and loading flag,
 * and turns each filters update into list items. Fetched items are kept in a fragment-held list
 * that grows across updates, so earlier levels stay visible. A tap records the selection, shows
 * the button, re-marks selection flags and requests categories for that id.
 */
package com.g2a.feature.horizon.ui

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.g2a.commons.helpers.IUrlOpenerProvider
import com.g2a.commons.model.horizon.CategoryListItem
import com.g2a.commons.model.search.filters.CategoryChild
import com.g2a.commons.utils.CategoryListUtils
import com.g2a.commons.utils.DeepLinkHelper
import com.g2a.commons.utils.safeNavigateToDeeplink
import com.g2a.feature.horizon.CategoryListActions
import com.g2a.feature.horizon.R
import com.g2a.feature.horizon.adapter.categories.CategoryListAdapter
import com.g2a.feature.horizon.databinding.FragmentCategoryListBinding
import com.g2a.feature.horizon.utils.HorizonHelper
import com.g2a.feature.horizon.view_model.CategoryListViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CategoryListFragment : Hilt_CategoryListFragment<FragmentCategoryListBinding>(FragmentCategoryListBinding::inflate),
    CategoryListActions {

    @Inject
    lateinit var urlOpener: IUrlOpenerProvider
    /**
     * Scoped to the activity, so this instance and its LiveData outlive the fragment and are
     * shared with anything else in the same activity.
     */
    private val viewModel: CategoryListViewModel by activityViewModels()

    private val categoryListAdapter: CategoryListAdapter by lazy { CategoryListAdapter(this) }
    private var selectedCategoryListItem: CategoryListItem? = null
    /**
     * Reassigned after each de-duplication rather than cleared, so items from every earlier
     * filters update are kept.
     */
    private var allFetchedCategoryListItems: MutableList<CategoryListItem> = mutableListOf()

    /**
     * Listeners and observers are wired before the first request is made.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setOnNavigationIconClickListener()
        setCategoryListRecyclerView()
        setObservables()
        setOnShowButtonClickListener()
        setUpShowButton()
        viewModel.getCategoriesFromSearchResults()
        viewModel.sendFirebaseScreenViewEvent()
    }

    /**
     * Does nothing while no category is chosen. The selection is a fragment field, so a recreated
     * view restores the button text and visibility.
     */
    private fun setUpShowButton() {
        selectedCategoryListItem?.let {
            binding.categoryListShowButton.apply {
                text = getString(R.string.categories_list_button_title, it.name)
                isVisible = true
            }
        }
    }

    private fun setOnShowButtonClickListener() {
        binding.categoryListShowButton.setOnClickListener {
            // Taps are ignored until a category has been selected.
            selectedCategoryListItem?.let {
                safeNavigateToDeeplink(
                    DeepLinkHelper.createCategoryDeepLink(it.slug),
                    urlOpener,
                    requireActivity()
                )
            }
        }
    }

    private fun setObservables() {
        with(viewModel) {
            // A null filters value, category or children list leaves the current list untouched.
            // Null entries inside children are dropped.
            filters.observe(viewLifecycleOwner) { filters ->
                filters?.category?.let { category ->
                    category.children?.let { children ->
                        addFetchedCategoriesToList(children.filterNotNull())
                    }
                }
            }

            isLoading.observe(viewLifecycleOwner) {
                binding.categoryListProgress.isVisible = it
            }
        }
    }

    private fun setOnNavigationIconClickListener() {
        binding.fragmentCategoryListToolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
    }

    private fun setCategoryListRecyclerView() {
        binding.categoryListRecyclerView.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = categoryListAdapter
        }
    }

    private fun setCategoryList(categoryListItems: List<CategoryListItem>) =
        categoryListAdapter.setItems(categoryListItems)

    /**
     * New children are converted with the current selection and appended. The list is then passed
     * through removeDuplicates and rebuilt around the selection before it reaches the adapter.
     */
    private fun addFetchedCategoriesToList(searchCategoryChildrenList: List<CategoryChild>) {
        allFetchedCategoryListItems.addAll(searchCategoryChildrenList.map {
            with(CategoryListUtils) { it.toCategoryListItem(selectedCategoryListItem) }
        })
        allFetchedCategoryListItems = with(CategoryListUtils) { allFetchedCategoryListItems.removeDuplicates() }
        setCategoryList(HorizonHelper.createCategoryList(allFetchedCategoryListItems, selectedCategoryListItem))
    }

    /**
     * Only stored items have their flags reset; the adapter sees them on the next filters update.
     * That update comes from the request made with the selected id.
     */
    override fun onCategoryClick(categoryListItem: CategoryListItem) {
        selectedCategoryListItem = categoryListItem
        setUpShowButton()
        // Only the clicked category stays marked as selected
        allFetchedCategoryListItems.forEach { item ->
            item.isSelected = item.id == selectedCategoryListItem?.id
        }
        viewModel.sendFirebaseCategoryClickedEvent(categoryListItem)
        viewModel.getCategoriesFromSearchResults(
            selectedCategoryListItem?.id
        )
    }
}
