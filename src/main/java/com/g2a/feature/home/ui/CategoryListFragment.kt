/*
 * Shows a category list that accumulates categories over repeated fetches. The shared view model
 * publishes search filters, and their category children are merged into one deduplicated list that
 * HomeHelper.createCategoryList turns into the adapter's rows. Tapping a row records it as the
 * selection, flags the matching items, reveals a button labelled with its name, logs an analytics
 * event and asks the view model for categories for that id. The button opens the selected
 * category's deep link. onViewCreated wires listeners and observers before the first unfiltered
 * fetch, so that fetch's result reaches an attached adapter.
 */
package com.g2a.feature.home.ui

import com.g2a.commons.helpers.IUrlOpenerProvider
import com.g2a.commons.utils.BaseFragment
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.g2a.commons.model.CommonConstants
import com.g2a.commons.model.horizon.CategoryListItem
import com.g2a.commons.model.search.filters.CategoryChild
import com.g2a.commons.utils.CategoryListUtils
import com.g2a.commons.utils.DeepLinkHelper
import com.g2a.commons.utils.safeNavigateToDeeplink
import com.g2a.feature.home.CategoryListActions
import com.g2a.feature.home.R
import com.g2a.feature.home.adapter.categories.CategoryListAdapter
import com.g2a.feature.home.databinding.FragmentCategoryListBinding
import com.g2a.feature.home.utils.HomeHelper
import com.g2a.feature.home.view_model.CategoryListViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CategoryListFragment :
    BaseFragment<FragmentCategoryListBinding>(FragmentCategoryListBinding::inflate),
    CategoryListActions {

    /**
     * activityViewModels scopes the model to the host activity, so its filters and loading state
     * are shared with that activity and outlive this fragment's view.
     */
    private val viewModel: CategoryListViewModel by activityViewModels()

    @Inject
    lateinit var commonConstants: CommonConstants

    @Inject
    lateinit var urlOpener: IUrlOpenerProvider

    /**
     * Stays null until the first tap; while it is null the show button keeps its layout state and
     * its click does nothing.
     */
    private var selectedCategoryListItem: CategoryListItem? = null
    /**
     * Grows with every fetch and is never cleared here, so categories from earlier fetches stay in
     * the list.
     */
    private var allFetchedCategoryListItems: MutableList<CategoryListItem> = mutableListOf()

    private val categoryListAdapter: CategoryListAdapter by lazy {
        CategoryListAdapter(
            this
        )
    }

    private fun addFetchedCategoriesToList(categories: List<CategoryChild>) {
        // Conversion receives the current selection, so the same child can produce a different
        // item depending on which category was tapped when it arrived.
        val newCategories = categories.map { searchCategoryChildren ->
            with(CategoryListUtils) { searchCategoryChildren.toCategoryListItem(selectedCategoryListItem) }
        }
        allFetchedCategoryListItems.addAll(newCategories)
        // Deduplicating after each append means a batch that repeats earlier categories does not
        // add duplicate rows.
        allFetchedCategoryListItems =
            with(CategoryListUtils) { allFetchedCategoryListItems.removeDuplicates() }

        setCategoryList(
            HomeHelper.createCategoryList(allFetchedCategoryListItems, selectedCategoryListItem)
        )
    }

    private fun setCategoryList(categoryList: List<CategoryListItem>) {
        categoryListAdapter.setItems(categoryList)
    }

    private fun setCategoryListRecyclerView() {
        binding.categoryListRecyclerView.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = categoryListAdapter
        }
    }

    private fun setObservables() {
        // Null filters, a null category or null children are ignored, and null entries among the
        // children are dropped before merging.
        viewModel.filters.observe(viewLifecycleOwner) { filters ->
            filters?.category?.children?.let { listOfChildren ->
                addFetchedCategoriesToList(listOfChildren.filterNotNull())
            }
        }

        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.categoryListProgress.visibility = if (isLoading) View.VISIBLE else View.GONE
        }
    }

    private fun setOnNavigationIconClickListener() {
        binding.fragmentCategoryListToolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
    }

    private fun setOnShowButtonClickListener() {
        binding.categoryListShowButton.setOnClickListener {
            selectedCategoryListItem?.let { selectedCategory ->
                safeNavigateToDeeplink(DeepLinkHelper.createCategoryDeepLink(selectedCategory.slug),
                    urlOpener, requireActivity()
                )
            }
        }
    }

    /**
     * Also called from onViewCreated, so a selection held by the fragment instance restores the
     * button when the view is recreated.
     */
    private fun setUpShowButton() {
        selectedCategoryListItem?.let { categoryListItem ->
            binding.categoryListShowButton.apply {
                text = getString(R.string.categories_list_button_title, categoryListItem.name)
                visibility = View.VISIBLE
            }
        }
    }

    override fun onCategoryClick(categoryListItem: CategoryListItem) {
        selectedCategoryListItem = categoryListItem
        setUpShowButton()
        // The flags change in place on the accumulated list, and the adapter only sees them when
        // the next filters result rebuilds the rows.
        allFetchedCategoryListItems.forEach { listItem ->
            listItem.isSelected = listItem.id == selectedCategoryListItem?.id
        }
        viewModel.sendFirebaseCategoryClickedEvent(categoryListItem)
        // Passes the tapped id, unlike the unfiltered call made when the view is created.
        viewModel.getCategoriesFromSearchResults(selectedCategoryListItem?.id)
    }

    override fun onResume() {
        super.onResume()
        viewModel.sendFirebaseScreenViewEvent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setOnNavigationIconClickListener()
        setCategoryListRecyclerView()
        setObservables()
        setOnShowButtonClickListener()
        setUpShowButton()
        viewModel.getCategoriesFromSearchResults()
    }
}
