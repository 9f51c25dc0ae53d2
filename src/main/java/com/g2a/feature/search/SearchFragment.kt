/*
 * Shows the search landing screen, with two lists: recently searched products and search segments.
 * Tapping an item in either list logs a box-click event and opens a deep link. onViewCreated
 * attaches the adapters, registers observers on SearchViewModel and the activity-scoped
 * SearchListViewModel, then asks for the last searched products. The LiveData emissions refill the
 * adapters, and a splash-hide signal from either view model ends the splash animation. Lifecycle
 * callbacks toggle the discount code view and select the search tab in the bottom navigation.
 */
package com.g2a.feature.search

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.g2a.commons.helpers.IUrlOpenerProvider
import com.g2a.commons.model.SearchSegmentElement
import com.g2a.commons.model.product_details.ProductDetails
import com.g2a.commons.splashDialog.SplashScreenDialog
import com.g2a.commons.utils.BaseActivity
import com.g2a.commons.utils.DeepLinkHelper
import com.g2a.commons.utils.ProductDetailsViewHelper
import com.g2a.commons.utils.safeNavigateToDeeplink
import com.g2a.feature.search.adapter.RecentSearchesAdapter
import com.g2a.feature.search.adapter.SearchSegmentsAdapter
import com.g2a.feature.search.databinding.FragmentSearchBinding
import com.g2a.feature.search.view_model.SearchListViewModel
import com.g2a.feature.search.view_model.SearchViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SearchFragment :
    BaseDIFragment<FragmentSearchBinding>(FragmentSearchBinding::inflate) {

    @Inject
    lateinit var urlOpener: IUrlOpenerProvider

    val viewModel: SearchViewModel by viewModels()
    val sharedViewModel: SearchListViewModel by activityViewModels()

    /**
     * The lazy block runs only on first use, after the constructor has set
     * recentSearchesClickListener. The adapter therefore receives a non-null listener even though
     * that property is declared below.
     */
    private val recentSearchesAdapter: RecentSearchesAdapter by lazy {
        RecentSearchesAdapter(
            recentSearchesClickListener
        )
    }
    /**
     * The box-click event is sent before the deep link is built. For non-sponsored products,
     * offerId and sponsoredCompanyName are both null.
     */
    private var recentSearchesClickListener: ((ProductDetails) -> Unit)? = { productDetails ->
        val boxName = getString(R.string.search_main_recent_searches)
        viewModel.sendFirebaseBoxClickedEvent(boxName)
        // Sponsored items carry offer and seller data into the product deep link
        val deeplink = DeepLinkHelper.createProductDetailsDeepLink(
            productDetails.catalogId,
            offerId = if (ProductDetailsViewHelper.isSponsored(productDetails)) {
                productDetails.adUnit?.offerId
            } else null,
            sponsoredCompanyName = if (ProductDetailsViewHelper.isSponsored(productDetails)) {
                // The seller company name takes precedence over the seller name. The result is
                // null when itemSource is null.
                productDetails.itemSource?.sellerCompanyName ?: productDetails.itemSource?.sellerName
            } else null
        )
        safeNavigateToDeeplink(deeplink, urlOpener, requireActivity())
    }

    private val searchSegmentsAdapter: SearchSegmentsAdapter by lazy {
        SearchSegmentsAdapter(
            searchSegmentClickListener
        )
    }
    /**
     * A segment with a null name logs the event with an empty string.
     */
    private var searchSegmentClickListener: ((SearchSegmentElement) -> Unit)? = {
        viewModel.sendFirebaseBoxClickedEvent(it.name.orEmpty())
        safeNavigateToDeeplink(it.deepLink, urlOpener, requireActivity())
    }

    override fun onDestroyView() {
        // The view model is notified before the superclass tears down the view.
        viewModel.onDestroy()
        super.onDestroyView()
    }

    override fun onPause() {
        // This pairs with onResume, so the discount code view shows only while the fragment is
        // resumed.
        viewModel.showDiscountCodeView(false)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        viewModel.showDiscountCodeView(true)
    }

    override fun onStart() {
        // The search tab is marked and the bar is set up before the superclass start runs.
        bottomNavigationActionListener.selectSearch()
        bottomNavigationActionListener.initBottomNavigationBarIfNot()
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setRecentSearchesRecyclerView()
        setSearchSegmentsRecyclerView()
        setObservables()
        setOnClickListener()
        // The load is requested after the observers exist, so its result reaches the adapters
        // through them.
        viewModel.getLastSearchProducts()
        viewModel.sendFirebaseScreenViewEvent()
    }

    private fun setObservables() {
        viewModel.searchSegments.observe(viewLifecycleOwner) { searchSegmentElements ->
            searchSegmentsAdapter.updateItems(searchSegmentElements)
        }

        viewModel.recentSearchesProduct.observe(viewLifecycleOwner) { recentSearchesProducts ->
            recentSearchesAdapter.updateItems(recentSearchesProducts)
            updateVisibilityOfRecentSearches(recentSearchesProducts)
        }

        viewModel.getHideSplashScreen().observe(viewLifecycleOwner) {
            // The cast throws ClassCastException if the host activity is not a BaseActivity.
            SplashScreenDialog.setEndSplashScreenAnimation(requireActivity() as BaseActivity)
        }

        sharedViewModel.getHideSplashScreen().observe(viewLifecycleOwner) {
            SplashScreenDialog.setEndSplashScreenAnimation(requireActivity() as BaseActivity)
        }
    }

    private fun setOnClickListener() {
        binding.searchInputLayout.setOnClickListener {
            // Tapping the input opens the separate search list screen through a deep link rather
            // than accepting text here.
            safeNavigateToDeeplink("shop://shop.example/searchList", urlOpener, requireActivity())
        }
    }

    private fun setRecentSearchesRecyclerView() = with(binding) {
        searchRecentSearchesRecyclerView.adapter = recentSearchesAdapter
    }

    private fun setSearchSegmentsRecyclerView() = with(binding) {
        searchSegmentsRecyclerView.adapter = searchSegmentsAdapter
    }

    private fun updateVisibilityOfRecentSearches(products: List<ProductDetails>?) = with(binding) {
        // Both a null list and an empty list hide the whole recent-searches group (isVisible false
        // means GONE). A list with one product shows it.
        binding.fragmentSearchRecentSearchesGroup.isVisible = !products.isNullOrEmpty()
    }
}
