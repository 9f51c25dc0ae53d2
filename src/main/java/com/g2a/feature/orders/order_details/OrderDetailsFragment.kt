/*
 * Shows one order item's details in a full-screen, rounded bottom-sheet dialog. The view is a
 * horizontally paged list of key cells, a page indicator, and activation and get-key texts that
 * follow the snapped page. onViewCreated registers the LiveData observers, passes the argument DTO
 * to the view model and starts the load. Loaded details, redeemed keys, errors and eSIM
 * installation status all arrive through those observers. Adapter callbacks come back through the
 * OrderDetailsInfoAction overrides. The eSIM progress dialog and its timeout share three nullable
 * fields, which onDestroyView clears.
 */
package com.g2a.feature.orders.order_details

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment.STYLE_NO_TITLE
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.g2a.commons.cell.Cell
import com.g2a.commons.helpers.IUrlOpenerProvider
import com.g2a.commons.model.order.OrderActivationGuideVM
import com.g2a.commons.model.order.OrderDetailsDTO
import com.g2a.commons.model.order.OrderItemKeyVM
import com.g2a.commons.model.order.OrderItemVM
import com.g2a.commons.model.order.KeyVM
import com.g2a.commons.model.order.SingleOrderItemDetailsVM
import com.g2a.commons.utils.BaseActivity
import com.g2a.commons.utils.BaseDialog
import com.g2a.commons.utils.ModernProgressDialog
import com.g2a.commons.utils.OnSnapPositionChangeListener
import com.g2a.commons.utils.attachSnapHelperWithListener
import com.g2a.commons.utils.dpToPx
import com.g2a.commons.utils.isUrl
import com.g2a.commons.utils.setOnClickListenerThrottled
import com.g2a.commons.utils.Toasty
import com.g2a.domain.provider.IClarityProvider
import com.g2a.domain.provider.IMainNavigator
import com.g2a.feature.order_details.R
import com.g2a.feature.order_details.orderDetails.OrderDetailsViewModel
import com.g2a.feature.order_details.orderDetails.adapter.OrderDetailRefundItemCell
import com.g2a.feature.order_details.orderDetails.adapter.OrderDetailsEsimReceivedItemCell
import com.g2a.feature.order_details.orderDetails.adapter.OrderDetailsGetKeyItemCell
import com.g2a.feature.order_details.orderDetails.adapter.OrderDetailsInfoAction
import com.g2a.feature.order_details.orderDetails.adapter.OrderDetailsInfoAdapter
import com.g2a.feature.order_details.orderDetails.adapter.OrderDetailsJsonKeyItemCell
import com.g2a.feature.order_details.orderDetails.adapter.OrderDetailsKeyReceivedItemCell
import com.g2a.feature.order_details.orderDetails.dialog.OrderDetailsKeyActionsDialog
import com.g2a.feature.order_details.orderDetails.dialog.OrderDetailsKeyActionsDialog.OrderActionsDTO
import com.g2a.feature.order_details.orderDetails.dialog.OrderDetailsSummaryDialog
import com.g2a.feature.order_details.orderDetails.jsonKey.JsonItemData
import com.g2a.feature.order_details.orderDetails.jsonKey.JsonItemType
import com.g2a.feature.order_details.orderDetails.jsonKey.OrderJsonKeyInfoDialog
import com.g2a.feature.order_details.orderDetails.utils.ESimInstallationStatus
import com.g2a.feature.order_details.orderDetails.utils.OrderHelper
import com.g2a.feature.orders.R as OrdersR
import com.g2a.feature.orders.databinding.OrderDetailsFragmentBinding
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.inject.Inject
import retrofit2.HttpException
import timber.log.Timber

/**
 * The fragment passes itself to OrderDetailsInfoAdapter, so every tap on a cell comes back to one
 * of the override methods below.
 */
@AndroidEntryPoint
class OrderDetailsFragment :
    Hilt_OrderDetailsFragment<OrderDetailsFragmentBinding>(OrderDetailsFragmentBinding::inflate),
    OrderDetailsInfoAction {

    /**
     * Scoped to this fragment through viewModels(), so it outlives view recreation but not the
     * fragment itself.
     */
    private val viewModel: OrderDetailsViewModel by viewModels()

    @Inject
    lateinit var urlOpener: IUrlOpenerProvider

    @Inject
    lateinit var mainNavigator: IMainNavigator

    @Inject
    lateinit var clarityProvider: IClarityProvider

    /**
     * Held as a field for the fragment's whole life. Its cells list is read later by
     * setRecyclerContent, showUnitRedeemKeys and setActivationGuide to find the current cells.
     */
    private val orderDetailsAdapter = OrderDetailsInfoAdapter(this)

    /**
     * Created lazily on the first IN_PROGRESS status and reused for later shows until
     * onDestroyView sets it to null.
     */
    private var eSimInstallationDialog: Dialog? = null
    /**
     * The handler and runnable are stored as a pair so cancelESimDialogTimeout can remove exactly
     * the pending timeout. Both are null whenever no timeout is scheduled.
     */
    private var eSimDialogTimeoutHandler: Handler? = null
    private var eSimDialogTimeoutRunnable: Runnable? = null

    companion object {

        /**
         * Packs the three ids into an OrderDetailsDTO under the same argument key that
         * onViewCreated reads back. The two key strings must stay identical, or dto ends up null.
         */
        fun newInstance(
            transactionId: String,
            orderId: String,
            orderItemId: String
        ): OrderDetailsFragment {
            val dto = OrderDetailsDTO(
                transactionId,
                orderId,
                orderItemId,
            )
            val fragment = OrderDetailsFragment()
            val bundle = Bundle()
            bundle.putParcelable("ORDER_DETAILS_FRAGMENT_EXTRA", dto)
            fragment.arguments = bundle
            return fragment
        }

    }

    /**
     * setStyle only has an effect before the dialog is created, so it has to run here in onCreate
     * rather than after the view exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NO_TITLE,
            OrdersR.style.AppTheme_Dark_BottomSheetRounded
        )
        setIsFullscreen(true)
    }

    /**
     * The observers and the recycler are set up first, then dto is assigned, and only then is
     * loadOrderDetails called, so the load runs with the ids from the arguments.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.onViewCreated()
        clarityProvider.setMaskedFragment(binding.root)
        setObservers()
        setupRecycler()
        // This is null when arguments are missing or the key differs. The long-press handlers then
        // pass null ids.
        viewModel.dto = arguments?.getParcelable("ORDER_DETAILS_FRAGMENT_EXTRA")
        setOnClickListener()
        viewModel.loadOrderDetails()
        viewModel.sendSearchlightOrderDetailsScreenEvent()
        viewModel.sendTalsanoEnterScreenEvent()
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so it stops with the view and is registered
     * again when a new view is created.
     */
    private fun setObservers() {
        viewModel.showUnitRedeemError.observe(viewLifecycleOwner) {
            showUnitRedeemError(it)
        }
        // The pair carries the get-key cell that was tapped (first) and the keys received for it
        // (second).
        viewModel.showUnitRedeemKeys.observe(viewLifecycleOwner) {
            showUnitRedeemKeys(it.first, it.second)
        }
        viewModel.keyImageUrl.observe(viewLifecycleOwner) {
            openImageUrlInWebView(it)
        }
        viewModel.showOrderItemDetails.observe(viewLifecycleOwner) {
            setOrderDetails(it)
        }
        // Error maps to showContent(false, true), load start to (true, false) and load end to
        // (false, false).
        viewModel.showErrorView.observe(viewLifecycleOwner) {
            showContent(false, true)
        }
        viewModel.showErrorToast.observe(viewLifecycleOwner) {
            showErrorToast(it)
        }
        viewModel.showOrderDetailsLoad.observe(viewLifecycleOwner) {
            showContent(true, false)
        }
        viewModel.hideOrderDetailsLoad.observe(viewLifecycleOwner) {
            showContent(false, false)
        }
        // Only logs. It reads the current redeemed-key pair without changing any view.
        viewModel.esimProfile.observe(viewLifecycleOwner) { profile ->
            Timber.d("Gigastore -> got profile $profile\n order details first ${viewModel.showUnitRedeemKeys.value?.first} \n second ${viewModel.showUnitRedeemKeys.value?.second}")
        }
        viewModel.onEsimProfileInstallationUpdateStatus.observe(viewLifecycleOwner) {
            onEsimProfileInstallationUpdateStatus(it)
        }
    }

    private fun setOnClickListener() {
        binding.apply {
            // dismissAllowingStateLoss lets the dialog close even after the host has saved its
            // state.
            orderDetailsFragmentExitIcon.setOnClickListener {
                this@OrderDetailsFragment.dismissAllowingStateLoss()
            }
            orderDetailsFragmentActivateText.setOnLongClickListener {
                openMockedThankYouPage(
                    viewModel.dto?.transactionId,
                    viewModel.dto?.orderId
                )
                return@setOnLongClickListener true
            }
            orderDetailsFragmentGetKeyDescText.setOnLongClickListener {
                openMockedThankYouPage(
                    viewModel.dto?.transactionId,
                    viewModel.dto?.orderId
                )
                return@setOnLongClickListener true
            }
        }
    }

    /**
     * The details go through the view model's eSIM auto-installation update first. Cells are built
     * only in the callback, from the updated model, and the application context is what the view
     * model receives.
     */
    private fun setOrderDetails(orderItemDetail: SingleOrderItemDetailsVM) {
        val applicationContext = requireActivity().applicationContext
        viewModel.updateEsimAutoInstallation(applicationContext, orderItemDetail) {
            onOrderDetailsUpdated(it)
        }
    }

    /**
     * The click listeners are bound again on each update, so the activate text always opens the
     * guide of the most recently delivered item.
     */
    private fun onOrderDetailsUpdated(updatedOrderItemDetail: SingleOrderItemDetailsVM) {
        setRecyclerContent(updatedOrderItemDetail)

        binding.apply {
            orderDetailsFragmentActivateText.setOnClickListenerThrottled {
                openActivationGuide(updatedOrderItemDetail.orderItem.activationGuide)
            }
            orderDetailsFragmentInfoConstraintLayout.setOnClickListenerThrottled {
                openDetailsBottomInfo()
            }
            orderDetailsFragmentInfoImageButton.setOnClickListenerThrottled {
                openDetailsBottomInfo()
            }
        }
    }

    /**
     * Cells come from the whole order, not only this item. The indicator has one page per
     * purchased key and is shown only above one key: 3 keys give 3 visible pages, 1 key hides it.
     * cells.first() throws NoSuchElementException if the helper returns no cells.
     */
    private fun setRecyclerContent(orderDetail: SingleOrderItemDetailsVM) = binding.apply {
        val cells = OrderHelper.createOrderDetailsInHistoryCells(orderDetail.order)

        orderDetailsAdapter.setCells(
            cells
        )
        orderDetailsFragmentIndicator.apply {
            setPageSize(orderDetail.orderItem.purchasedKeys)
            setSliderColor(
                ResourcesCompat.getColor(resources, R.color.white_20, null),
                ResourcesCompat.getColor(resources, R.color.blue_400, null),
            )
            // The first cell decides the initial state of the activate and get-key texts, before
            // any snap event arrives.
            setActivationGuide(orderDetailsAdapter.cells.first())
            setSliderWidth(requireContext().dpToPx(8))
            setSlideMode(3)
            setIndicatorStyle(0)
            isVisible = orderDetail.orderItem.purchasedKeys > 1
        }
    }

    /**
     * A horizontal LinearLayoutManager with a PagerSnapHelper moves one cell per swipe. Each snap
     * updates the description texts and the indicator, and any exception is recorded to
     * Crashlytics instead of crashing the screen.
     */
    private fun setupRecycler() = binding.apply {
        orderDetailsFragmentRecycler.apply {
            // Declares that adapter changes never change the RecyclerView's own size.
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(
                this@OrderDetailsFragment.context,
                RecyclerView.HORIZONTAL,
                false
            )
            adapter = orderDetailsAdapter
            val snapHelper: SnapHelper = PagerSnapHelper()
            snapHelper.attachToRecyclerView(this)
            orderDetailsFragmentRecycler.attachSnapHelperWithListener(
                snapHelper,
                onSnapPositionChangeListener = object : OnSnapPositionChangeListener {
                    override fun onSnapPositionChange(position: Int) {
                        try {
                            updateDesc(position)
                            orderDetailsFragmentIndicator.onPageScrolled(position, 0.0f, 0)
                        } catch (ex: java.lang.Exception) {
                            FirebaseCrashlytics.getInstance().recordException(ex)
                        }
                    }
                }
            )
        }
    }

    /**
     * The snapped position is used as an index into order.items. An out-of-range index throws and
     * the catch records it. If any key of that item is unredeemed, the get-key text is shown
     * (hidden for preorders) and the activate text is hidden; otherwise the activate text is
     * shown.
     */
    private fun updateDesc(position: Int) {
        // Inside this block, it is the fragment, so it.getString reads the fragment's resources.
        this.let {
            viewModel.showOrderItemDetails.value?.let { orderDetails ->
                try {
                    val currentOrder = orderDetails.order.items[position]
                    setupAdditionalInfo(
                        title = currentOrder.additionalInfoTitle,
                        info = currentOrder.additionalInfoDesc
                    )
                    if (currentOrder.keys.any { !it.isRedeemed }) {
                        binding.orderDetailsFragmentGetKeyDescText.text =
                            if (currentOrder.kindId != null && currentOrder.kindId == 9) {
                                it.getString(R.string.order_get_steam_account_desc)
                            } else {
                                it.getString(R.string.order_get_key_desc)
                            }
                        binding.orderDetailsFragmentGetKeyDescText.isVisible =
                            !currentOrder.isPreorder
                        binding.orderDetailsFragmentActivateText.isVisible = false
                    } else {
                        binding.orderDetailsFragmentGetKeyDescText.isVisible = false
                        binding.orderDetailsFragmentActivateText.isVisible = true
                    }
                } catch (ex: Throwable) {
                    FirebaseCrashlytics.getInstance().recordException(ex)
                }
            }
        }
    }

    /**
     * The container is visible only when both strings are non-empty. For example, title "A" with a
     * null info hides it. The texts are set either way.
     */
    private fun setupAdditionalInfo(
        title: String?,
        info: String?,
    ) = binding.apply {
        orderDetailsFinalizeActivityWarningInfoContainer.isVisible =
            title.isNullOrEmpty().not() && info.isNullOrEmpty().not()
        orderDetailsFinalizeActivityWarningInfoTitle.text = title
        orderDetailsFinalizeActivityWarningInfoDesc.text = info
    }

    /**
     * The adapter's current cell is matched by order item id and unit id, not by reference,
     * because getKeyClicked sends a freshly built copy. If no cell matches, the keys are dropped.
     */
    private fun showUnitRedeemKeys(
        model: OrderDetailsGetKeyItemCell,
        listOfUnits: List<KeyVM>
    ) {
        val updatedCell = orderDetailsAdapter.cells.firstOrNull {
            it is OrderDetailsGetKeyItemCell &&
                it.orderItem.id == model.orderItem.id &&
                it.unit.id == model.unit.id
        } as? OrderDetailsGetKeyItemCell

        if (updatedCell != null) {
            setUnitRedeemKeys(updatedCell, listOfUnits)
        }
    }

    /**
     * Each key becomes one cell. A non-null esimUUID gives an eSIM cell and takes precedence over
     * keyAccountData, which gives a JSON cell; any other key becomes a plain received cell typed
     * by OrderHelper. An empty list makes newCells.first() throw.
     */
    private fun setUnitRedeemKeys(
        model: OrderDetailsGetKeyItemCell,
        listOfUnits: List<KeyVM>
    ) {
        val newCells = listOfUnits
            .map { keyVM ->
                if (keyVM.esimUUID != null)
                    OrderDetailsEsimReceivedItemCell(
                        model.orderItem,
                        model.unit,
                        keyVM,
                        keyVM.esimUUID,
                        keyVM.activationCode,
                        keyVM.appleUniversalLink,
                        keyVM.quickInstallEnabled,
                    )
                else if (keyVM.keyAccountData != null)
                    OrderDetailsJsonKeyItemCell(
                        model.orderItem,
                        model.unit,
                        keyVM
                    )
                else
                    OrderDetailsKeyReceivedItemCell(
                        model.orderItem,
                        model.unit,
                        keyVM,
                        OrderHelper.getReceivedKeyType(keyVM)
                    )
            }
        setActivationGuide(newCells.first())
        // The get-key cell is swapped for all the new cells, so one unit can grow into several
        // pages.
        orderDetailsAdapter.replaceCell(model, newCells)
    }

    /**
     * An empty key is ignored. Any other key asks the view model for an image URL, which comes
     * back through the keyImageUrl observer and opens in a custom tab.
     */
    private fun downloadScan(model: String) {
        val isValidLink = model.isNotEmpty()
        if (isValidLink) {
            viewModel.loadScanImageUrl(model)
        }
    }

    /**
     * Logs the error, then shows the same generic message whatever the error type.
     */
    private fun showErrorToast(error: Throwable) {
        Timber.e(error)
        Toasty.longToast(requireContext(), OrdersR.string.common_error_subtitle)
    }

    /**
     * Returns silently when the details or the order are not loaded yet. The cast throws
     * ClassCastException if the host activity is not a BaseActivity.
     */
    private fun openDetailsBottomInfo() {
        val itemDetail = viewModel.showOrderItemDetails.value ?: return
        val order = itemDetail.order ?: return
        (requireActivity() as BaseActivity).showDialog(
            OrderDetailsSummaryDialog.newInstance(order, "Order details screen"),
            "ORDER_DETAILS_SUMMARY_DIALOG_TAG"
        )
    }

    /**
     * Network failures (timeout, unknown host, refused connection) show the no-internet text. An
     * HTTP 404 shows the contact-support text. Any other HTTP code, such as 500, or any other
     * error shows the generic text.
     */
    private fun showUnitRedeemError(error: Throwable) {
        val errorTextRes = when (error) {
            is SocketTimeoutException,
            is UnknownHostException,
            is ConnectException -> R.string.common_no_internet
            is HttpException -> {
                when (error.code()) {
                    404 -> R.string.order_redeem_error_contact_support
                    else -> R.string.common_error_subtitle
                }
            }
            else -> R.string.common_error_subtitle
        }
        Toasty.longToast(requireContext(), errorTextRes)
    }

    // Long-press hook on the activation texts; does nothing
    private fun openMockedThankYouPage(orderIncrementId: String?, cartUuid: String?) {
    }

    /**
     * Only received-key and JSON-key cells change the texts. A received-key cell does so only when
     * its key is non-null and non-blank, and every other case leaves the current visibility and
     * listener as they are.
     */
    private fun setActivationGuide(it: Cell) {
        when (it) {
            is OrderDetailsKeyReceivedItemCell -> {
                if (it.key.key?.isBlank() == false) {
                    binding.orderDetailsFragmentGetKeyDescText.isVisible = false
                    binding.orderDetailsFragmentActivateText.isVisible = true
                    binding.orderDetailsFragmentActivateText.setOnClickListenerThrottled {
                        openActivationGuide(it.orderItem.activationGuide)
                    }
                }
            }
            is OrderDetailsJsonKeyItemCell -> {
                binding.orderDetailsFragmentGetKeyDescText.isVisible = false
                binding.orderDetailsFragmentActivateText.isVisible = true
                binding.orderDetailsFragmentActivateText.setOnClickListenerThrottled {
                    openActivationGuide(it.orderItem.activationGuide)
                }
            }
        }
    }

    /**
     * Falls back to a fixed support URL when the guide or its url is null. Both analytics events
     * are sent after the tab is requested.
     */
    private fun openActivationGuide(activationGuide: OrderActivationGuideVM?) {
        urlOpener.openUrlInChromeCustomTab(
            activationGuide
                ?.url
                ?: "https://support.shop.example/marketplace/en/Buying/i-purchased-a-digital-item-how-do-i-activate-my-key",
            requireActivity()
        )
        viewModel.sendFirebaseActivationGuideClickedEvent()
        viewModel.sendAldabexUseWebViewEvent()
    }

    private fun openImageUrlInWebView(imageUrl: String) {
        urlOpener.openUrlInChromeCustomTab(imageUrl, requireActivity())
    }

    /**
     * Sends the get-key analytics event before handing the cell to the view model. The result
     * arrives later through showUnitRedeemKeys or showUnitRedeemError.
     */
    private fun receiveKeyClicked(model: OrderDetailsGetKeyItemCell) {
        viewModel.sendFirebaseGetKeyClickedEvent("Order details screen")
        viewModel.receiveKeyClicked(model)
    }

    /**
     * Cancels the pending timeout and dismisses the dialog before the view is torn down, so no
     * delayed runnable touches a destroyed view. Setting the field to null makes the next view
     * create a new dialog.
     */
    override fun onDestroyView() {
        hideESimInstallationDialog()
        eSimInstallationDialog = null
        viewModel.onViewDestroyed()
        viewModel.sendTalsanoLeaveScreenEvent()
        super.onDestroyView()
    }

    /**
     * Builds the same OrderActionsDTO as onMoreClickJsonKey and shows the dialog under the same
     * tag.
     */
    override fun moreClicked(model: OrderDetailsKeyReceivedItemCell) {
        val dto = OrderActionsDTO(
            orderItem = model.orderItem,
            unit = model.unit,
            key = model.key
        )
        OrderDetailsKeyActionsDialog
            .newInstance(orderKeyDto = dto)
            .show(parentFragmentManager, "ORDER_DETAILS_KEY_ACTIONS_DIALOG_TAG")
    }

    /**
     * A null key does nothing. A key that isUrl accepts is opened in a custom tab; any other key
     * is copied.
     */
    override fun onKeyClicked(model: OrderDetailsKeyReceivedItemCell) {
        model.key.key?.let { key ->
            if (key.isUrl()) {
                urlOpener.openUrlInChromeCustomTab(key, requireActivity())
            } else
                onCopyClick(key)
        }
    }

    /**
     * Sends the analytics event first, then starts installation with the activity. Progress comes
     * back through onEsimProfileInstallationUpdateStatus.
     */
    override fun onEsimQuickInstallClick() {
        viewModel.sendSearchlightQuickInstallComponentTapButtonEvent()
        viewModel.installESim(requireActivity())
    }

    /**
     * Puts the value on the clipboard as plain text with the label "Key", then confirms with a
     * short toast.
     */
    override fun onCopyClick(value: String?) {
        val clipboard =
            requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Key", value)
        clipboard.setPrimaryClip(clip)
        Toasty.shortToast(requireActivity(), R.string.order_copied_to_clipboard)
    }

    override fun onRefundViewConversationClicked(model: OrderDetailRefundItemCell) {
        val url = "https://dashboard.shop.example/support/conversations?limit=10&page=1"
        urlOpener.openUrlInChromeCustomTab(url, requireActivity())
    }

    /**
     * Builds a new cell from five fields of the tapped cell. Since this is a separate instance,
     * showUnitRedeemKeys later finds the original cell by id.
     */
    override fun getKeyClicked(model: OrderDetailsGetKeyItemCell) {
        val dto = OrderDetailsGetKeyItemCell(
            order = model.order,
            orderItem = model.orderItem,
            unit = model.unit,
            inProgress = model.inProgress,
            indexTitle = model.indexTitle
        )
        receiveKeyClicked(dto)
    }

    override fun onMoreClickJsonKey(
        keyVM: KeyVM,
        orderItem: OrderItemVM,
        unit: OrderItemKeyVM
    ) {
        val dto = OrderActionsDTO(
            orderItem = orderItem,
            unit = unit,
            key = keyVM
        )
        OrderDetailsKeyActionsDialog
            .newInstance(dto)
            .show(parentFragmentManager, "ORDER_DETAILS_KEY_ACTIONS_DIALOG_TAG")
    }

    /**
     * Shows the info dialog for the given JSON field type.
     */
    override fun onInfoClick(type: JsonItemType) {
        OrderJsonKeyInfoDialog.newInstance(type).show(
            parentFragmentManager,
            "ORDER_JSON_KEY_INFO_DIALOG"
        )
    }

    /**
     * Copies only the inner value of the JSON item and uses a different confirmation string than
     * the plain-key overload.
     */
    override fun onCopyClick(value: JsonItemData?) {
        val clipboard =
            requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Key", value?.value)
        clipboard.setPrimaryClip(clip)
        Toasty.shortToast(requireActivity(), R.string.order_key_copied)
    }

    /**
     * An isEsim of true only sends the analytics event. File keys are passed to downloadScan. For
     * other keys the activator key is copied, and when the activator has a type, its
     * activationPathUrl followed by keyVM.key (not the copied activator key) is opened.
     */
    override fun actionButtonClicked(keyVM: KeyVM, isEsim: Boolean?) {
        if (isEsim == true)
            viewModel.sendSearchlightQuickInstallComponentTapButtonEvent()
        if (keyVM.isFile) {
            keyVM.key?.let { downloadScan(it) }
        } else {
            val key = keyVM.activator.key
            val clipboard =
                requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("Key", key)
            clipboard.setPrimaryClip(clip)
            if (keyVM.activator.type != null) {
                val url = "${keyVM.activator.type?.activationPathUrl}${keyVM.key}"
                urlOpener.openUrlInChromeCustomTab(url, requireActivity())
            }
        }
    }

    /**
     * IN_PROGRESS shows the progress dialog. INSTALLED and ERROR hide it and toast the matching
     * result.
     */
    private fun onEsimProfileInstallationUpdateStatus(status: ESimInstallationStatus) {
        when (status) {
            ESimInstallationStatus.IN_PROGRESS -> {
                showESimInstallationDialog()
            }
            ESimInstallationStatus.INSTALLED -> {
                hideESimInstallationDialog()
                Toasty.longToast(
                    requireContext(),
                    OrdersR.string.order_esim_installed_toast_message
                )
            }
            ESimInstallationStatus.ERROR -> {
                hideESimInstallationDialog()
                Toasty.longToast(
                    requireContext(),
                    OrdersR.string.order_esim_not_installed_toast_message
                )
            }
        }
    }

    /**
     * Any earlier timeout is cancelled before a new one is scheduled, so repeated IN_PROGRESS
     * statuses restart the window instead of stacking. For example, statuses at 0 s and 10 s give
     * a single timeout at 40 s.
     */
    private fun showESimInstallationDialog() {
        if (eSimInstallationDialog == null) {
            eSimInstallationDialog = ModernProgressDialog.create(requireActivity())
        }
        eSimInstallationDialog?.show()

        cancelESimDialogTimeout()
        val handler = Handler(Looper.getMainLooper())
        val runnable = Runnable { onEsimDialogTimeout() }
        eSimDialogTimeoutHandler = handler
        eSimDialogTimeoutRunnable = runnable
        handler.postDelayed(runnable, 30000L)
    }

    private fun hideESimInstallationDialog() {
        cancelESimDialogTimeout()
        eSimInstallationDialog?.dismiss()
    }

    /**
     * Removes the pending runnable from its handler, then clears both fields so the next show
     * starts clean.
     */
    private fun cancelESimDialogTimeout() {
        eSimDialogTimeoutRunnable?.let { eSimDialogTimeoutHandler?.removeCallbacks(it) }
        eSimDialogTimeoutRunnable = null
        eSimDialogTimeoutHandler = null
    }

    /**
     * Acts only if the dialog is still showing. In that case the installation is treated as failed
     * and the not-installed toast is shown.
     */
    private fun onEsimDialogTimeout() {
        if (eSimInstallationDialog?.isShowing == true) {
            hideESimInstallationDialog()
            Toasty.longToast(
                requireContext(),
                OrdersR.string.order_esim_not_installed_toast_message
            )
        }
    }

    /**
     * (true, false) shows only the progress bar, (false, true) shows only the error view, and
     * (false, false) shows the content. The activate text turns visible with the content, and
     * updateDesc or setActivationGuide may change it afterwards.
     */
    private fun showContent(isInProgress: Boolean, isContentError: Boolean) {
        val isContentVisible = (isInProgress || isContentError).not()
        binding.orderDetailsFragmentErrorView.isVisible = isContentError
        binding.orderDetailsFragmentProgressBar.isVisible = isInProgress
        binding.orderDetailsFragmentIndicator.isVisible = isContentVisible
        binding.orderDetailsFragmentRecycler.isVisible = isContentVisible
        binding.orderDetailsFragmentActivateText.isVisible = isContentVisible
        binding.orderDetailsFragmentInfoConstraintLayout.isVisible = isContentVisible
    }
}
