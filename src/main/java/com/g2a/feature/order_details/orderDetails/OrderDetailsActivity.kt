/*
 * Shows the details of one order, launched with an OrderDetailsDTO in the intent extra
 * "EXTRA_DTO". The DTO goes to OrderDetailsViewModel, which loads the data and reports results
 * through LiveData observed in setObservers. Those results become adapter cells, progress and
 * error states, and the visibility of the details menu item. Taps on cells reach back here through
 * OrderDetailsAction and are passed to the view model or opened in a browser or dialog. The
 * adapter must exist before onCreateView attaches it, and the binding must exist before
 * onViewCreated sets the toolbar title.
 */
package com.g2a.feature.order_details.orderDetails

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.g2a.commons.model.order.KeyVM
import com.g2a.commons.model.order.OrderDetailsDTO
import com.g2a.commons.model.order.OrderInListVM
import com.g2a.commons.model.order.OrderItemInListVM
import com.g2a.commons.model.order.OrderVM
import com.g2a.commons.model.order.SingleOrderItemDetailsVM
import com.g2a.commons.utils.Toasty
import com.g2a.commons.utils.loadInChromeCustomTab
import com.g2a.commons.utils.loadInExternalBrowser
import com.g2a.commons.utils.setOnClickListenerThrottled
import com.g2a.domain.provider.IMainNavigator
import com.g2a.feature.order_details.R
import com.g2a.feature.order_details.databinding.OrderDetailsActivityBinding
import com.g2a.feature.order_details.orderDetails.adapter.OrderDetailsAction
import com.g2a.feature.order_details.orderDetails.adapter.OrderDetailsGetKeyItemCell
import com.g2a.feature.order_details.orderDetails.adapter.OrderDetailsViewDecorator
import com.g2a.feature.order_details.orderDetails.adapter.OrderItemDetailsAdapter
import com.g2a.feature.order_details.orderDetails.dialog.OrderDetailsKeyActionsDialog
import com.g2a.feature.order_details.orderDetails.dialog.OrderDetailsSummaryDialog
import com.g2a.feature.order_details.orderDetails.viewHolder.OrderItemDigitalKeyViewHolder
import com.g2a.feature.order_details.orderDetails.viewHolder.OrderItemDigitalUnitViewHolder
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.inject.Inject

/**
 * Open so that subclasses can replace onCreateView and onViewCreated; receiveKeyClicked reports
 * those subclasses under a different analytics location.
 */
open class OrderDetailsActivity : Hilt_OrderDetailsActivity(), OrderDetailsAction {

    @Inject
    lateinit var mainNavigator: IMainNavigator

    lateinit var adapter: OrderItemDetailsAdapter
    /**
     * Typed as Any so a subclass can assign it, but every base method casts it to
     * OrderDetailsActivityBinding, so any other type throws ClassCastException when a base method
     * runs.
     */
    open lateinit var binding: Any

    private val orderDetailsViewModel: OrderDetailsViewModel by viewModels()

    /**
     * The menu can be created before or after the order loads, so both onCreateOptionsMenu and
     * showOrderItemDetails set this item's visibility.
     */
    private var detailsMenuItem: MenuItem? = null
    /**
     * Stays null until the first successful load; the summary dialog and get-key requests both
     * need it.
     */
    private var detailsOrderVm: OrderVM? = null

    /**
     * setupAdapter must run before onCreateView, which assigns the adapter to the RecyclerView;
     * onViewCreated then needs the binding for the toolbar title.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupAdapter()
        onCreateView()

        orderDetailsViewModel.onViewCreated()
        onViewCreated(intent)

        orderDetailsViewModel.sendTalsanoEnterScreenEvent()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_order_details, menu)

        detailsMenuItem = menu.findItem(R.id.action_details)
        // If the data arrived before the menu was built, this shows the item at once; otherwise
        // showOrderItemDetails shows it later.
        detailsMenuItem?.isVisible = detailsOrderVm != null

        return true
    }

    open fun onCreateView() {

        binding = OrderDetailsActivityBinding.inflate(layoutInflater)
        setContentView((binding as OrderDetailsActivityBinding).root)
        setSupportActionBar((binding as OrderDetailsActivityBinding).toolbar)

        setObservers()

        with(supportActionBar) {
            this?.setDisplayHomeAsUpEnabled(true)
            this?.setDisplayShowHomeEnabled(true)
            this?.setDisplayShowTitleEnabled(false)
        }

        with((binding as OrderDetailsActivityBinding).recyclerView) {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@OrderDetailsActivity)
            addItemDecoration(OrderDetailsViewDecorator(this.resources))
            adapter = this@OrderDetailsActivity.adapter
        }
    }

    private fun setObservers() {
        with(orderDetailsViewModel) {
            // Observers are tied to this activity's lifecycle, so no callback reaches a destroyed
            // view.
            showOrderItemDetails.observe(this@OrderDetailsActivity, ::showOrderItemDetails)
            showOrderDetailsLoad.observe(this@OrderDetailsActivity) { showOrderDetailsLoad() }
            hideOrderDetailsLoad.observe(this@OrderDetailsActivity) { hideOrderDetailsLoad() }

            showErrorView.observe(this@OrderDetailsActivity) { showErrorView(it) }

            // The pair holds the view model's cell and its keys; unitCell finds the matching
            // on-screen cell by unit, and first() throws if no cell with that unit is shown.
            showUnitRedeemKeys.observe(this@OrderDetailsActivity) {
                showUnitRedeemKeys(
                    unitCell = unitCell(it.first),
                    keys = it.second
                )
            }
            showProgressForUnitCell.observe(this@OrderDetailsActivity) { showProgressForUnitCell(unitCell(it)) }
            hideProgressForUnitCell.observe(this@OrderDetailsActivity) { hideProgressForUnitCell(unitCell(it)) }
            showUnitRedeemError.observe(this@OrderDetailsActivity, ::showUnitRedeemError)

            // Each URL emitted for a key scan is handed to whatever app handles ACTION_VIEW.
            keyImageUrl.observe(this@OrderDetailsActivity) {

                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
                startActivity(intent)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_details -> {
                // With no order loaded yet, the elvis returns true, so the tap is consumed and no
                // dialog opens.
                showDialog(
                    OrderDetailsSummaryDialog.newInstance(
                        detailsOrderVm ?: return true,
                        destinationScreen = "Order details screen"
                    ),
                    tag = "ORDER_DETAILS_SUMMARY_DIALOG_TAG"
                )
            }
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    private fun setupAdapter() {
        // The login state is read once, so a later login or logout does not change this adapter.
        adapter = OrderItemDetailsAdapter(
            listener = this,
            isLoggedIn = orderDetailsViewModel.userManager.isLoggedIn()
        )
    }

    open fun onViewCreated(intent: Intent) {

        // Without the DTO there is nothing to load, so the screen closes at once.
        val orderDetailsDTO = intent.getParcelableExtra<OrderDetailsDTO>("EXTRA_DTO")
        if (orderDetailsDTO == null) {
            finish()
            return
        }

        orderDetailsViewModel.dto = orderDetailsDTO
        (binding as OrderDetailsActivityBinding).toolbar.title = getString(
            R.string.order_with_id,
            orderDetailsDTO.orderId
        )
        orderDetailsViewModel.loadOrderDetails()
    }

    /**
     * The leave-screen event is sent after super.onDestroy, once the view model has already been
     * told the view is gone.
     */
    override fun onDestroy() {
        orderDetailsViewModel.onViewDestroyed()
        super.onDestroy()
        orderDetailsViewModel.sendTalsanoLeaveScreenEvent()
    }

    private fun showOrderItemDetails(model: SingleOrderItemDetailsVM) {
        with(binding as OrderDetailsActivityBinding) {
            // Destructuring takes the model's first two components, the single item and the list
            // of order items.
            val (singleItem, orderItems) = model

            errorView.isVisible = false
            detailsOrderVm = model.order
            // Any earlier error view is hidden and the menu item is shown, because an order is now
            // loaded.
            detailsMenuItem?.isVisible = true

            val cells = OrderDetailsCellsBuilder.orderDetailsCells(singleItem, orderItems)
            adapter.setCells(cells)
        }
    }

    /**
     * The retry button is disabled while a load runs and enabled again only by showErrorView, so
     * repeated taps cannot start loads in parallel.
     */
    private fun showOrderDetailsLoad() {
        (binding as OrderDetailsActivityBinding).errorView.btn.isEnabled = false
        (binding as OrderDetailsActivityBinding).progressBar.isVisible = true
    }

    private fun hideOrderDetailsLoad() {
        (binding as OrderDetailsActivityBinding).progressBar.isVisible = false
    }

    private fun showErrorView(throwable: Throwable) {
        with((binding as OrderDetailsActivityBinding).errorView) {
            // Timeouts, unknown hosts and refused connections show the no-internet text; for
            // example, an HttpException falls to the generic subtitle.
            subtitle.setText(
                when (throwable) {
                    is SocketTimeoutException,
                    is UnknownHostException,
                    is ConnectException -> R.string.common_no_internet
                    else -> R.string.common_error_subtitle
                }
            )
            btn.text = getString(R.string.common_try_again)
            btn.isEnabled = true
            // The throttled listener replaces any earlier one on each error, so one tap starts
            // exactly one reload.
            btn.setOnClickListenerThrottled {

                orderDetailsViewModel.loadOrderDetails()
            }
            btn.isVisible = true
            isVisible = true
        }
    }

    /**
     * Compares the runtime class name, so only the base class reports "Order details screen" and
     * every subclass reports "Success screen".
     */
    override fun receiveKeyClicked(model: OrderItemDigitalUnitViewHolder.OrderItemDigitalUnitCell) {

        // Subclasses of this activity are reported as the success screen
        if (componentName.className == OrderDetailsActivity::class.java.name) orderDetailsViewModel.sendFirebaseGetKeyClickedEvent(
            location = "Order details screen"
        ) else orderDetailsViewModel.sendFirebaseGetKeyClickedEvent(location = "Success screen")
        with(orderDetailsViewModel) {
            // If no order has loaded, the return leaves the method silently after the analytics
            // event has already been sent.
            receiveKeyClicked(OrderDetailsGetKeyItemCell(detailsOrderVm ?: return, model.orderItem, model.unit, model.inProgress, model.indexTitle))
        }
    }

    @SuppressLint("RestrictedApi")
    override fun onKeyActionClicked(model: OrderItemDigitalKeyViewHolder.OrderItemDigitalKeyCell) {
        showDialog(
            OrderDetailsKeyActionsDialog.newInstance(
                OrderDetailsKeyActionsDialog.OrderActionsDTO(
                    model.orderItem,
                    model.unit,
                    model.key
                )
            ),
            "ORDER_DETAILS_KEY_ACTIONS_DIALOG_TAG"
        )
    }

    /**
     * Opens the platform's activation path with the key appended, copies the same key to the
     * clipboard and shows the activator's own message.
     */
    override fun redeemOnPlatformClicked(model: OrderItemDigitalKeyViewHolder.OrderItemDigitalKeyCell) {
        with(model.key.activator) {
            loadInChromeCustomTab("${type?.activationPathUrl}$key", R.color.toolbar_bg)

            val clipboard =
                getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(
                ClipData.newPlainText(
                    "Key",
                    model.key.activator.key
                )
            )

            Toasty.shortToast(
                context = this@OrderDetailsActivity,
                msg = model.key.activator.activationClipboardMsgRes
            )
        }
    }

    override fun openCashbackClicked(cashbackWebsiteUrl: String) {
        loadInExternalBrowser(this@OrderDetailsActivity, cashbackWebsiteUrl)
    }

    /**
     * Called with the on-screen cell that unitCell found for the view model's cell.
     */
    private fun showUnitRedeemKeys(
        unitCell: OrderItemDigitalUnitViewHolder.OrderItemDigitalUnitCell,
        keys: List<KeyVM>
    ) {
        setUnitRedeemKeys(unitCell, keys)
    }

    private fun setUnitRedeemKeys(cell: OrderItemDigitalUnitViewHolder.OrderItemDigitalUnitCell,
                                  keys: List<KeyVM>
    ) {
        // The unit cell is swapped for one key cell per key, and each key cell keeps the unit's
        // order item and unit.
        adapter.replaceCell(cell, keys.map {
            OrderItemDigitalKeyViewHolder.OrderItemDigitalKeyCell(cell.orderItem, cell.unit, it)
        })
        (binding as OrderDetailsActivityBinding).recyclerView.requestLayout()
    }

    /** The unit cell of this screen's list that shows the unit of the view model's [cell]. */
    private fun unitCell(cell: OrderDetailsGetKeyItemCell) =
        adapter.cells.filterIsInstance<OrderItemDigitalUnitViewHolder.OrderItemDigitalUnitCell>().first { it.unit == cell.unit }

    /**
     * The cell is changed in place and then only that cell is redrawn; the same object is later
     * passed to hideProgressForUnitCell.
     */
    private fun showProgressForUnitCell(cell: OrderItemDigitalUnitViewHolder.OrderItemDigitalUnitCell) {
        cell.inProgress = true
        adapter.notifyCellChanged(cell)
    }

    private fun hideProgressForUnitCell(cell: OrderItemDigitalUnitViewHolder.OrderItemDigitalUnitCell) {
        cell.inProgress = false
        adapter.notifyCellChanged(cell)
    }

    /**
     * For example, an HTTP 404 shows the contact-support text, an HTTP 500 shows the generic
     * subtitle and a connection error shows no-internet.
     */
    private fun showUnitRedeemError(throwable: Throwable) {
        Toasty.longToast(
            this,
            when (throwable) {
                is SocketTimeoutException,
                is UnknownHostException,
                is ConnectException -> R.string.common_no_internet
                is HttpException -> {
                    if (throwable.code() == 404)
                        R.string.order_redeem_error_contact_support
                    else
                        R.string.common_error_subtitle
                }
                else -> R.string.common_error_subtitle
            }
        )
    }

    /**
     * The activation-guide event is sent before the URL is handed to an external viewer.
     */
    override fun openActivationInstructionClicked(activationInstructionUrl: String) {
        orderDetailsViewModel.sendFirebaseActivationGuideClickedEvent()
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(activationInstructionUrl)))
    }

    /**
     * Sent on every resume, including each return from the browser or from a dialog-launched
     * screen.
     */
    override fun onResume() {
        super.onResume()
        orderDetailsViewModel.sendSearchlightOrderDetailsScreenEvent()
    }

    override fun downloadScan(keyImageUrl: String) {
        // Empty URLs are ignored, so no request is made for a key without a scan.
        if (keyImageUrl.isNotEmpty()) {
            orderDetailsViewModel.loadScanImageUrl(keyImageUrl)
        }
    }

    companion object {

        /**
         * The DTO is built from the order's transactionId and orderId and from the item's id; the
         * result returns to the caller's onActivityResult with request code 279.
         */
        fun startForResult(activity: Activity, order: OrderInListVM, orderItem: OrderItemInListVM) {
            activity.startActivityForResult(
                orderDetailsIntent(
                    activity, OrderDetailsDTO(order.transactionId, order.orderId, orderItem.id)
                ), 279
            )
        }

        /**
         * Always targets the base activity, whose onViewCreated reads the same "EXTRA_DTO" key.
         */
        private fun orderDetailsIntent(activity: Activity, dto: OrderDetailsDTO) =
            Intent(activity, OrderDetailsActivity::class.java)
                .putExtra("EXTRA_DTO", dto)
    }

}
