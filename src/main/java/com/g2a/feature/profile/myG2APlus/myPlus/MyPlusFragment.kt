/*
 * Shows the user's plus points balance and a paged history feed that can be filtered by status,
 * and renders everything from MyPlusViewModel's LiveData. onViewCreated registers the observers
 * first, then sets up the recycler and its endless-scroll listener, then refreshes subscription
 * data and requests the first page through setStatus. The selected status is shared state: every
 * fetch (first page, load more, retry) passes its nested status value. Each feed emission switches
 * between list, empty and error views, with a null list meaning error.
 */
package com.g2a.feature.profile.myG2APlus.myPlus

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.g2a.commons.model.PlusPointsHistoryFeedDataItem
import com.g2a.commons.model.plus.PlusHistoryStatus
import com.g2a.commons.model.plus.PlusStatusVM
import com.g2a.commons.utils.CustomEndlessRecyclerOnScrollListener
import com.g2a.feature.profile.R
import com.g2a.feature.profile.adapter.PlusPointsHistoryFeedAdapter
import com.g2a.feature.profile.databinding.MyPlusFragmentBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyPlusFragment :
    Hilt_MyPlusFragment<MyPlusFragmentBinding>(MyPlusFragmentBinding::inflate) {
    private val viewModel: MyPlusViewModel by viewModels()

    /**
     * Created only in setEndlessScrollRecycler, and kept so each feed emission can call
     * onDataLoaded and so onDestroyView can detach it.
     */
    private var scrollListener: CustomEndlessRecyclerOnScrollListener? = null
    private val plusPointsHistoryFeedAdapter: PlusPointsHistoryFeedAdapter by lazy {
        PlusPointsHistoryFeedAdapter()
    }
    /**
     * Null means no filter; it is sent as a null status and labelled with the "all" string.
     */
    private var selectedPlusPointsStatus: PlusHistoryStatus? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setObservables()
        setWishlistRecyclerView()
        viewModel.refreshPlusSubscriptionData()
        viewModel.sendTalsanoEnterScreenEvent()
        setOnErrorButtonClickListener()
        setOnNavigationIconClickListener()
        setOnPlusStatusHistoryClickListener()
        seChangeStatusFilterClickListener()
        // Issues the first-page fetch with the current filter, which is null on first creation and
        // the earlier choice if the view is rebuilt on this same instance.
        setStatus(selectedPlusPointsStatus)
    }

    override fun onStart() {
        super.onStart()
        viewModel.setScreenViewEvent()
    }

    override fun onStop() {
        viewModel.clearSubscription()
        super.onStop()
    }

    override fun onDestroyView() {
        // The adapter is a lazy fragment field that outlives the view, so the listener and adapter
        // are detached before super to drop the RecyclerView's references to them.
        binding.myPlusFragmentRecyclerView.apply {
            scrollListener?.let { removeOnScrollListener(it) }
            adapter = null
        }
        super.onDestroyView()
        viewModel.sendTalsanoLeaveScreenEvent()
    }

    // region Endless scrolling

    private fun setEndlessScrollRecycler(
        recycler: RecyclerView,
        linearLayoutManager: LinearLayoutManager,
        callback: () -> Unit
    ) {
        scrollListener = object : CustomEndlessRecyclerOnScrollListener(linearLayoutManager) {
            override fun onLoadMore() {
                callback.invoke()
            }
        }
        // The listener was assigned just above, so it is non-null here.
        recycler.addOnScrollListener(scrollListener!!)
    }

    //endregion

    private fun setObservables() {
        viewModel.plusStatus.observe(viewLifecycleOwner, ::handlePlusStatusChanged)
        viewModel.plusPointsHistoryFeed.observe(viewLifecycleOwner) { historyFeed ->
            handlePlusPointsHistoryFeedChanged(viewModel, historyFeed)
        }
        viewModel.isLoading.observe(viewLifecycleOwner, ::handleProgressVisibilityChanged)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setWishlistRecyclerView() {
        binding.myPlusFragmentRecyclerView.apply {
            adapter = plusPointsHistoryFeedAdapter
            layoutManager = LinearLayoutManager(requireContext())
            val linearLayoutManager = layoutManager as LinearLayoutManager
            setEndlessScrollRecycler(this, linearLayoutManager) {
                handleWishlistLoadMore()
            }
        }
        plusPointsHistoryFeedAdapter.notifyDataSetChanged()
    }

    private fun updateSummaryPoints(availablePoints: Int?) {
        if (availablePoints != null) {
            binding.myPlusFragmentPointsCountText.text = availablePoints.toString()
        }
        // The whole points box is hidden when the count is null, such as when plusPoints or coins
        // is missing.
        binding.myPlusFragmentPointsCountConstraintLayout.isVisible = availablePoints != null
    }

    //region Handlers

    private fun handlePlusStatusChanged(vm: PlusStatusVM) {
        updateSummaryPoints(vm.plusPoints?.coins?.available)
    }

    private fun handlePlusPointsHistoryFeedChanged(
        vm: MyPlusViewModel,
        plusPointsHistoryFeedDataItemList: List<PlusPointsHistoryFeedDataItem>?
    ) {
        // This runs on every emission, including the null error case, before any view changes.
        scrollListener?.onDataLoaded()

        if (plusPointsHistoryFeedDataItemList != null) {
            updatePlusPointsHistoryFeedList(plusPointsHistoryFeedDataItemList)
        } else {
            // Null is the error state: the content and the empty state are hidden and only the
            // error view shows.
            binding.mainContentConstraintLayout.isVisible = false
            binding.myPlusFragmentEmptyListContainer.isVisible = false
            binding.myPlusFragmentErrorView.root.isVisible = true
        }
    }

    private fun handleProgressVisibilityChanged(isLoading: Boolean) {
        updateProgressBarVisibility(isLoading)
    }

    private fun handleWishlistLoadMore() {
        // Passes false, while the retry and setStatus calls pass true, always with the same
        // selected status value.
        viewModel.fetchPlusPointsHistoryFeed(
            false,
            selectedPlusPointsStatus?.status?.status
        )
    }

    // endregion

    private fun setOnErrorButtonClickListener() {
        binding.myPlusFragmentErrorView.errorViewTryAgainButton.setOnClickListener {
            viewModel.fetchPlusPointsHistoryFeed(
                true,
                selectedPlusPointsStatus?.status?.status
            )
        }
    }

    private fun setOnNavigationIconClickListener() {
        binding.myPlusFragmentToolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
    }

    private fun setOnPlusStatusHistoryClickListener() {
        binding.myPlusFragmentFiltersConstraintLayout.setOnClickListener {
            openPlusHistoryStatusSelectDialog()
        }
    }

    private fun seChangeStatusFilterClickListener() {
        binding.myPlusFragmentEmptyListChangeStatusText.setOnClickListener {
            openPlusHistoryStatusSelectDialog()
        }
    }

    private fun updateProgressBarVisibility(isLoading: Boolean) {
        // Every loading change hides the error view, so the view shows no error while a retry's
        // progress bar is visible.
        binding.myPlusFragmentErrorView.root.isVisible = false
        binding.myPlusFragmentProgressBar.isVisible = isLoading
    }

    private fun updatePlusPointsHistoryFeedList(
        plusPointsHistoryFeedDataItemList: List<PlusPointsHistoryFeedDataItem>
    ) {
        plusPointsHistoryFeedAdapter.updateItems(plusPointsHistoryFeedDataItemList)
        binding.mainContentConstraintLayout.isVisible = true
        // The main content is made visible again after an error, and the empty-state container is
        // shown with it only when the list has no items.
        binding.myPlusFragmentEmptyListContainer.isVisible = plusPointsHistoryFeedDataItemList.isEmpty()
    }

    //region Dialogs

    private fun openPlusHistoryStatusSelectDialog() {
        // Reuses a dialog already held by parentFragmentManager if there is one; otherwise it
        // creates a new one preselected with the current status.
        val dialog = PlusHistoryStatusSelectDialog.getDialog(parentFragmentManager)
            ?: PlusHistoryStatusSelectDialog.newInstance(
                selectedPlusPointsStatus?.status?.status
            )
        // The target is this fragment with request code 1, so the dialog can reach back to it.
        dialog.setTargetFragment(this, 1)
        dialog.show(parentFragmentManager, "CURRENCY_SELECT_DIALOG")
    }

    //endregion

    fun setStatus(plusHistoryStatus: PlusHistoryStatus?) {
        selectedPlusPointsStatus = plusHistoryStatus
        viewModel.fetchPlusPointsHistoryFeed(true, selectedPlusPointsStatus?.status?.status)
        binding.myPlusFragmentStatusLabelText.text = getString(R.string.plus_points_history_status) + ":"
        binding.myPlusFragmentStatusValueText.text = plusHistoryStatus?.text
            ?: getString(R.string.plus_points_history_all)
    }
}
