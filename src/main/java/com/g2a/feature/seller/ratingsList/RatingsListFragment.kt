/*
 * Shows a paged list of one seller's ratings of a single rating type. newInstance puts the seller
 * and rating type into the arguments, and onCreate reads them back. onViewCreated builds a
 * RatingListHelper and a RatingsAdapter, links endless scrolling to the helper's next-page load,
 * and observes the helper's state streams. Each state event maps to one private method that
 * updates the progress bar, the shared error/empty view or the adapter. onDestroyView tells the
 * helper its view is gone.
 */
package com.g2a.feature.seller.ratingsList

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.g2a.commons.model.id.rating.Rating
import com.g2a.commons.model.seller.SellerVM
import com.g2a.commons.utils.EndlessRecyclerOnScrollListener
import com.g2a.commons.utils.bundleOf
import com.g2a.domain.manager.ISellerManager
import com.g2a.feature.seller.R
import com.g2a.feature.seller.databinding.SellerRatingsFragmentListBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RatingsListFragment : Hilt_RatingsListFragment<SellerRatingsFragmentListBinding>(
    SellerRatingsFragmentListBinding::inflate
) {
    @Inject lateinit var sellerManager: ISellerManager

    lateinit var seller: SellerVM
    lateinit var helper: RatingListHelper
    private var ratingType: Int = -5 // replaced from the arguments in onCreate
    private lateinit var ratingsAdapter: RatingsAdapter

    private fun addResults(items: List<Rating>) {
        ratingsAdapter.addItems(items)
    }

    private fun clearResults() {
        ratingsAdapter.clear()
    }

    private fun hideContentLoading() {
        binding.progress.isVisible = false
    }

    private fun hideLoadingMore() {
        ratingsAdapter.hideLoadMore()
    }

    /**
     * Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed. A
     * recreated view registers them again on the new helper.
     */
    private fun setObservers() {
        helper.state.apply {
            showContentLoading.observe(viewLifecycleOwner) { showContentLoading() }
            hideContentLoading.observe(viewLifecycleOwner) { hideContentLoading() }
            showResults.observe(viewLifecycleOwner) { showResults(it) }
            clearResults.observe(viewLifecycleOwner) { clearResults() }
            showLoadingMore.observe(viewLifecycleOwner) { showLoadingMore() }
            hideLoadingMore.observe(viewLifecycleOwner) { hideLoadingMore() }
            showErrorView.observe(viewLifecycleOwner) { showErrorView(it) }
            showEmptyView.observe(viewLifecycleOwner) { showEmptyView(it) }
            addResults.observe(viewLifecycleOwner) { addResults(it) }
        }
    }

    private fun showContentLoading() {
        binding.apply {
            errorView.isVisible = false
            progress.isVisible = true
        }
    }

    /**
     * The empty state reuses errorView with the title and retry button hidden. Only the subtitle
     * changes with the type: -1 shows the no-negative text, 0 the no-neutral text, and 1 or any
     * other value the no-positive text.
     */
    private fun showEmptyView(ratingType: Int) {
        binding.apply {
            ratingsAdapter.clear()
            title.isVisible = false
            subtitle.setText(
                when (ratingType) {
                    -1 -> R.string.seller_rating_no_negative
                    0 -> R.string.seller_rating_no_neutral
                    else -> R.string.seller_rating_no_positive
                }
            )
            button.isVisible = false
            errorView.isVisible = true
        }
    }

    /**
     * The error state shows the title and the retry button, and a click makes the helper reload.
     * The throwable does not change the text shown.
     */
    private fun showErrorView(throwable: Throwable) {
        binding.apply {
            title.isVisible = true
            title.setText(R.string.seller_error_title)
            subtitle.setText(R.string.common_error_subtitle)
            button.setOnClickListener { helper.reloadData() }
            button.isVisible = true
            errorView.isVisible = true
        }
    }

    private fun showLoadingMore() {
        ratingsAdapter.showLoadMore()
    }

    /**
     * This replaces the adapter contents, while addResults appends a page to the existing items.
     */
    private fun showResults(items: List<Rating>) {
        binding.errorView.isVisible = false
        ratingsAdapter.setItems(items)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The seller argument is required, because seller stays uninitialized without it and
        // onViewCreated would then throw. The rating is read only when a seller is present, and
        // Bundle.getInt returns 0 if the key is missing.
        arguments?.getParcelable<SellerVM>(ARG_SELLER)?.let {
            seller = it
            ratingType = arguments?.getInt(ARG_RATING) ?: 0
        }
    }

    override fun onDestroyView() {
        helper.onViewDestroyed()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The helper and adapter are rebuilt for every view, so a view recreated from the back
        // stack starts with fresh state.
        helper = RatingListHelper(ratingType, seller, sellerManager)
        ratingsAdapter = RatingsAdapter()

        binding.recyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            // Scrolling near the end of the list asks the helper for the next page.
            addOnScrollListener(EndlessRecyclerOnScrollListener({ helper.loadNextPage() }))
            adapter = ratingsAdapter
        }

        // Observers are registered before helper.init starts loading.
        setObservers()
        helper.init()
    }

    companion object {
        private const val ARG_RATING = "ARG_RATING"
        private const val ARG_SELLER = "ARG_SELLER"

        /**
         * newInstance fills in both arguments that onCreate expects.
         */
        fun newInstance(
            seller: SellerVM,
            rating: Int
        ) = RatingsListFragment().apply {
            arguments = bundleOf(
                ARG_SELLER to seller,
                ARG_RATING to rating
            )
        }
    }
}
