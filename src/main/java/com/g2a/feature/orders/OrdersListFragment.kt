/*
 * Shows one order-history status as a paged list and keeps the loading state in OrdersListHelper,
 * which lives from onCreate for the whole fragment instance. The screen renders whatever the
 * helper's state LiveData emits. Data flows from the helper's LiveData into the observers, which
 * turn orders into header, container and order cells for OrdersListAdapter, or show the empty or
 * error layout. The helper must exist before onViewCreated wires the scroll listener, the swipe
 * refresh and the observers to it. The hosting activity, if it implements Listener, is told on
 * attach and detach, and talsanoProvider is told when the view enters and leaves the screen.
 */
package com.g2a.feature.orders

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.g2a.commons.cell.Cell
import com.g2a.commons.model.order.OrderHistoryStatusEnum
import com.g2a.commons.model.order.OrderInListVM
import com.g2a.commons.utils.EndlessRecyclerOnScrollListener
import com.g2a.commons.utils.Toasty
import com.g2a.commons.utils.bundleOf
import com.g2a.domain.provider.IMainNavigator
import com.g2a.domain.provider.IOrdersHistoryInteractor
import com.g2a.domain.provider.ITalsanoProvider
import com.g2a.feature.orders.adapter.OrdersListAdapter
import com.g2a.feature.orders.adapter.OrdersListDecorator
import com.g2a.feature.orders.databinding.OrdersListErrorLayoutBinding
import com.g2a.feature.orders.databinding.OrdersListFragmentBinding
import com.g2a.feature.orders.dialog.InAppInfoDialog
import com.g2a.feature.orders.order_details.OrderDetailsFragment
import com.g2a.feature.orders.utils.OrderCell
import com.g2a.feature.orders.utils.OrdersAction
import com.g2a.feature.orders.utils.OrdersContainerCell
import com.g2a.feature.orders.utils.SafeKeysCell
import javax.inject.Inject

/**
 * The base class is handed the binding's inflate function, and implementing OrdersAction lets the
 * adapter's cells send clicks back through onOrderClicked.
 */
class OrdersListFragment :
    Hilt_OrdersListFragment<OrdersListFragmentBinding>(OrdersListFragmentBinding::inflate),
    OrdersAction {

    companion object {
        /**
         * Bundle key under which newInstance stores the status as its enum ordinal, not the enum
         * itself, so onCreate must map the int back through values().
         */
        private const val FRAGMENT_ARG_ORDER_STATUS = "FRAGMENT_ARG_ORDER_STATUS"

        fun newInstance(orderStatus: OrderHistoryStatusEnum) =
            OrdersListFragment().apply {
                arguments = bundleOf(
                    FRAGMENT_ARG_ORDER_STATUS to orderStatus.ordinal
                )
            }
    }

    @Inject
    lateinit var ordersInteractor: IOrdersHistoryInteractor

    @Inject
    lateinit var mainNavigator: IMainNavigator

    @Inject
    lateinit var talsanoProvider: ITalsanoProvider

    /**
     * Assigned in onViewCreated; being lateinit, any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var errorViewBinding: OrdersListErrorLayoutBinding

    /**
     * Built in onCreate, so it exists before the view and keeps its state when the view is
     * recreated.
     */
    lateinit var helper: OrdersListHelper

    private lateinit var ordersAdapter: OrdersListAdapter

    /**
     * Implemented by the hosting activity, if at all; the safe casts in onAttach and onDetach skip
     * activities that don't implement it.
     */
    interface Listener {

        fun onFragmentAttached(fragment: OrdersListFragment)

        fun onFragmentDetached(fragment: OrdersListFragment)

    }

//
// LIFE CYCLE
//

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as? Listener)?.onFragmentAttached(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A fragment built without newInstance has no arguments and fails here at once.
        val arguments = arguments ?: throw RuntimeException("missing arguments")

        // An out-of-range ordinal falls back to PROCESSING; for example, -1 fails takeIf, the
        // chain yields null and the elvis supplies PROCESSING.
        val orderStatus = arguments.getInt(FRAGMENT_ARG_ORDER_STATUS).takeIf {
            (it >= 0) && (it < OrderHistoryStatusEnum.values().size)
        }?.let { OrderHistoryStatusEnum.values()[it] } ?: OrderHistoryStatusEnum.PROCESSING


        // The decoded status goes to the helper before any view exists, so onViewCreated can start
        // loading for the right tab.
        helper = OrdersListHelper(ordersInteractor).apply {
            this.orderStatus = orderStatus
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        errorViewBinding = binding.errorView

        ordersAdapter = OrdersListAdapter(this)

        binding.recyclerView.apply {
            // Without itemAnimator, replaced and appended cells appear at once with no change
            // animation.
            setHasFixedSize(true)
            addItemDecoration(OrdersListDecorator(view.context))
            layoutManager = LinearLayoutManager(view.context)
            itemAnimator = null
            // Each time the endless listener fires, it only asks the helper for the next page.
            addOnScrollListener(EndlessRecyclerOnScrollListener { helper.loadNextPage() })
            adapter = ordersAdapter
        }

        binding.swipeRefreshLayout.apply {
            // Pull-to-refresh stays disabled until hideContentLoading enables it, so a swipe
            // cannot start during the first full-screen load.
            isEnabled = false
            setColorSchemeResources(
                R.color.progress_1,
                R.color.progress_2,
                R.color.progress_3,
                R.color.progress_4
            )
            setOnRefreshListener {
                // A swipe passes clear = false, while the public refresh below defaults to true.
                helper.refresh(false)
            }
        }

        // Observers attach to viewLifecycleOwner before helper.onViewCreated runs, so state the
        // helper sets while starting already has a view to render into.
        setObservers()

        helper.onViewCreated()

        // Paired with leaveScreen in onDestroyView using the same screen key.
        talsanoProvider.enterScreen("orders_screen")
    }

    override fun onDestroyView() {
        // The helper is told before super.onDestroyView so it acts while the view still exists.
        helper.onViewDestroyed()
        super.onDestroyView()
        talsanoProvider.leaveScreen("orders_screen")
    }

    override fun onDetach() {
        (activity as? Listener)?.onFragmentDetached(this)
        super.onDetach()
    }

    //
    // OrdersActions
    //
    override fun onOrderClicked(cell: OrderCell, orderInListVM: OrderInListVM) {
        // Comparing with true treats a null flag as disabled, so that product gets the in-app info
        // dialog instead of details.
        if (cell.item.isProductEnableForMobile == true) {
            val dialog =
                OrderDetailsFragment.newInstance(
                    orderInListVM.transactionId,
                    orderInListVM.orderId,
                    cell.item.id
                )
            // Request code 1 makes this fragment the dialog's target so the dialog can reach back
            // to it.
            dialog.setTargetFragment(this, 1)
            dialog.show(parentFragmentManager, "ORDER_DETAILS_FRAGMENT_TAG")
        } else {
            openInAppInfoDialog()
        }
    }

//   LOGIC
//

    private fun openHome() {
        // Builds the main activity intent with the skip-splash and open-home extras; only the
        // COMPLETE empty view's button calls this.
        val startingIntent = mainNavigator.getMainActivityIntent().apply {
            putExtra("SKIP_SPLASH_KEY", true)
            putExtra("OPEN_HOME_KEY", true)
        }
        startActivity(startingIntent)
    }

    private fun openInAppInfoDialog() {
        InAppInfoDialog
            .newInstance()
            .show(parentFragmentManager, "IN_APP_INFO_DIALOG")
    }

    /**
     * Entry point for code outside the fragment; it clears by default, unlike a swipe.
     */
    fun refresh(clear: Boolean = true) {
        helper.refresh(clear)
    }

    private fun setObservers() {
        // Each state LiveData maps onto one private view method, and observing through
        // viewLifecycleOwner stops delivery once the view is destroyed.
        with(helper.state) {
            showContentLoading.observe(viewLifecycleOwner) {
                this@OrdersListFragment.showContentLoading()
            }
            hideContentLoading.observe(viewLifecycleOwner) {
                this@OrdersListFragment.hideContentLoading()
            }
            setRefreshingSwipeRefreshLayout.observe(
                viewLifecycleOwner
            ) {
                this@OrdersListFragment.setRefreshingSwipeRefreshLayout(it)
            }
            showResults.observe(viewLifecycleOwner) {
                this@OrdersListFragment.showResults(it)
            }
            addResults.observe(viewLifecycleOwner) {
                this@OrdersListFragment.addResults(it)
            }
            clearResults.observe(viewLifecycleOwner) {
                this@OrdersListFragment.clearResults()
            }
            showLoadingMore.observe(viewLifecycleOwner) {
                this@OrdersListFragment.showLoadingMore()
            }
            hideLoadingMore.observe(viewLifecycleOwner) {
                this@OrdersListFragment.hideLoadingMore()
            }
            showEmptyView.observe(viewLifecycleOwner) {
                this@OrdersListFragment.showEmptyView(it)
            }
            showErrorView.observe(viewLifecycleOwner) {
                this@OrdersListFragment.showErrorView(it)
            }
        }
    }

    private fun showContentLoading() {
        binding.progressBar.isVisible = true
    }

    private fun hideContentLoading() {
        // Ending the first load also enables swipe refresh and stops any spinner it was showing.
        binding.progressBar.isVisible = false
        binding.swipeRefreshLayout.apply {
            isEnabled = true
            isRefreshing = false
        }
    }

    private fun setRefreshingSwipeRefreshLayout(refreshing: Boolean) {
        binding.swipeRefreshLayout.isRefreshing = refreshing
    }

    private fun showResults(items: List<OrderInListVM>) {
        errorViewBinding.errorContainer.isVisible = false
        // Replaces every cell with a fresh list that starts with the header, and hides a previous
        // error layout.
        ordersAdapter.setCells(toCells(items, true))
    }

    // Groups orders by transaction, one container cell per transaction
    private fun toCells(items: List<OrderInListVM>, isHeaderRequire: Boolean): List<Cell> {
        val result: MutableList<Cell> = mutableListOf()
        if (isHeaderRequire) {
            result.add(SafeKeysCell())
        }

        // groupBy keeps the order in which transactions first appear. For example, orders A(t1, 2
        // items), B(t2, 1 item) and C(t1, 1 item) give header, container(A, 3 order cells),
        // container(B, 1 order cell). A container is keyed by its group's first order.
        items
            .groupBy {
                it.transactionId
            }
            .forEach { group ->
                val orders = mutableListOf<OrderCell>()
                group.value.forEach { orderInListVM ->
                    orderInListVM.items.forEach { productInListVM ->
                        orders.add(OrderCell(productInListVM))
                    }
                }
                result.add(
                    OrdersContainerCell(
                        group.value.first(),
                        orders
                    )
                )
            }

        return result
    }

    private fun addResults(items: List<OrderInListVM>) {
        // Pages are grouped on their own, with no header, so a transaction split across two pages
        // yields two containers.
        ordersAdapter.addCells(toCells(items, false))
    }

    private fun clearResults() {
        ordersAdapter.clear()
    }

    private fun showLoadingMore() {
        ordersAdapter.showLoadingMore()
    }

    private fun hideLoadingMore() {
        ordersAdapter.hideLoadingMore()
    }

    private fun showEmptyView(orderStatus: OrderHistoryStatusEnum) {
        // Clearing first means the empty layout never sits over stale cells.
        ordersAdapter.clear()

        when (orderStatus) {
            OrderHistoryStatusEnum.PROCESSING -> {
                errorViewBinding.run {
                    errorTitle.setText(R.string.order_no_in_progress_title)
                    errorSubtitle.isVisible = true
                    errorSubtitle.setText(R.string.order_no_in_progress_orders_subtitle)
                    errorBtn.isVisible = false
                }
            }
            OrderHistoryStatusEnum.COMPLETE -> {
                errorViewBinding.run {
                    errorTitle.setText(R.string.order_no_complete_title)
                    errorSubtitle.isVisible = true
                    errorSubtitle.setText(R.string.order_no_complete_orders_subtitle)
                    errorBtn.run {
                        isVisible = true
                        setOnClickListener {
                            openHome()
                        }
                    }
                }
            }
            OrderHistoryStatusEnum.CANCELLED -> {
                errorViewBinding.run {
                    errorTitle.setText(R.string.order_no_cancelled_title)
                    errorSubtitle.isVisible = false
                    // CANCELLED hides the button with isInvisible, so it keeps its layout space,
                    // while PROCESSING uses isVisible = false, which removes it.
                    errorBtn.isInvisible = true
                }
            }
        }

        // The container is shown only after the texts for the chosen status are set.
        errorViewBinding.errorContainer.isVisible = true
    }

    private fun showErrorView(throwable: Throwable) {
        // The full error layout appears only when the list is empty; if cells are already shown, a
        // short toast reports the error and the list stays.
        if (ordersAdapter.itemCount == 0) {
            errorViewBinding.errorTitle.setText(R.string.seller_error_title)
            errorViewBinding.errorSubtitle.setText(R.string.common_error_subtitle)
            errorViewBinding.errorBtn.isVisible = false
            errorViewBinding.errorContainer.isVisible = true
        } else {
            activity?.let {
                Toasty.shortToast(
                    it,
                    R.string.common_error_subtitle
                )
            }
        }
    }

}
