/*
 * Runs the screen shown after a payment: it starts in a waiting-for-payment state, has the two
 * view models check the transaction and load the order, then sets the status panel from the
 * order's status and fills a horizontal pager with cells built from the order items. LiveData from
 * OrderFinalizeViewModel and OrderDetailsViewModel reaches the observers in setObservers, which
 * store the latest OrderVM in `order` and rebuild cells through OrderHelper. Snapping the pager
 * refreshes the background, description and warning panel for the item behind the snapped cell.
 * Redeeming a key swaps a get-key cell for one cell per received key. The screen also runs an eSIM
 * install progress dialog with a 30-second timeout, a QuateVel reminder panel and one Rokt
 * placement; binding, adapter and observers must exist before the view models start loading.
 */
package com.g2a.feature.order_details.orderDetails.orderFinalize

import android.app.Activity
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.activity.viewModels
import androidx.annotation.DrawableRes
import androidx.core.app.TaskStackBuilder
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.g2a.commons.cell.Cell
import com.g2a.commons.customView.CollapsingToolbarScrimAwareLayout
import com.g2a.commons.helpers.IUrlOpenerProvider
import com.g2a.commons.model.CommonConstants
import com.g2a.commons.model.order.KeyVM
import com.g2a.commons.model.order.OrderItemKeyVM
import com.g2a.commons.model.order.OrderItemVM
import com.g2a.commons.model.order.OrderStatusVM
import com.g2a.commons.model.order.OrderVM
import com.g2a.commons.utils.BaseActivity
import com.g2a.commons.utils.DeepLinkHelper
import com.g2a.commons.utils.InAppHelper
import com.g2a.commons.utils.ModernProgressDialog
import com.g2a.commons.utils.OnSnapPositionChangeListener
import com.g2a.commons.utils.Toasty
import com.g2a.commons.utils.attachSnapHelperWithListener
import com.g2a.commons.utils.dpToPx
import com.g2a.commons.utils.isUrl
import com.g2a.commons.utils.loadImage
import com.g2a.commons.utils.setOnClickListenerThrottled
import com.g2a.domain.manager.ICartManager
import com.g2a.domain.provider.IClarityProvider
import com.g2a.domain.provider.IMainNavigator
import com.g2a.domain.provider.ITransactionStorage
import com.g2a.feature.order_details.R
import com.g2a.feature.order_details.databinding.OrderDetailsFinalizeActivityBinding
import com.g2a.feature.order_details.orderDetails.OrderDetailsViewModel
import com.g2a.feature.order_details.orderDetails.adapter.OrderDetailCancelledItemCell
import com.g2a.feature.order_details.orderDetails.adapter.OrderDetailRefundItemCell
import com.g2a.feature.order_details.orderDetails.adapter.OrderDetailsEsimReceivedItemCell
import com.g2a.feature.order_details.orderDetails.adapter.OrderDetailsGetKeyItemCell
import com.g2a.feature.order_details.orderDetails.adapter.OrderDetailsInfoAction
import com.g2a.feature.order_details.orderDetails.adapter.OrderDetailsInfoAdapter
import com.g2a.feature.order_details.orderDetails.adapter.OrderDetailsInfoItemCell
import com.g2a.feature.order_details.orderDetails.adapter.OrderDetailsJsonKeyItemCell
import com.g2a.feature.order_details.orderDetails.adapter.OrderDetailsKeyReceivedItemCell
import com.g2a.feature.order_details.orderDetails.adapter.OrderDetailsWaitingForPaymentItemCell
import com.g2a.feature.order_details.orderDetails.dialog.GAAGInfoDialog
import com.g2a.feature.order_details.orderDetails.dialog.OrderDetailsKeyActionsDialog
import com.g2a.feature.order_details.orderDetails.dialog.OrderDetailsSummaryDialog
import com.g2a.feature.order_details.orderDetails.jsonKey.JsonItemData
import com.g2a.feature.order_details.orderDetails.jsonKey.JsonItemType
import com.g2a.feature.order_details.orderDetails.jsonKey.OrderJsonKeyInfoDialog
import com.g2a.feature.order_details.orderDetails.utils.ESimInstallationStatus
import com.g2a.feature.order_details.orderDetails.utils.OrderHelper
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.raltetia.roktsdk.Rokt
import com.raltetia.roktsdk.RoktConfig
import com.raltetia.roktsdk.Widget
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import retrofit2.HttpException
import timber.log.Timber

/**
 * Hilt injects the lateinit services below through the generated Hilt_OrderFinalizeActivity base
 * class, and onCreate uses cartManager right after super.onCreate. The class implements
 * OrderDetailsInfoAction so that actions in the pager cells reach the overrides below.
 */
@AndroidEntryPoint
class OrderFinalizeActivity : Hilt_OrderFinalizeActivity(), CollapsingToolbarScrimAwareLayout.Listener,
    OrderDetailsInfoAction {
    /**
     * Holds the latest order from any of three observers. The snap listener, the summary dialog,
     * setupQuateVel, onBackgroundReady and showRoktAd all read it, and it stays null until the
     * first emission, so those readers skip their work or pass null.
     */
    var order: OrderVM? = null
        private set
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: OrderDetailsFinalizeActivityBinding

    @Inject
    lateinit var urlOpener: IUrlOpenerProvider

    @Inject
    lateinit var mainNavigator: IMainNavigator

    @Inject
    lateinit var transactionStorage: ITransactionStorage

    @Inject
    lateinit var commonConstants: CommonConstants

    @Inject
    lateinit var clarityProvider: IClarityProvider

    @Inject
    lateinit var cartManager: ICartManager

    /**
     * Created in setupAdapter, which runs before setupRecyclerView attaches it and before any
     * observer calls setCells or replaceCell on it.
     */
    private lateinit var orderDetailsInfoAdapter: OrderDetailsInfoAdapter
    /**
     * viewModel covers the transaction check, order status, QuateVel and analytics;
     * orderDetailsViewModel covers loading order details, key redemption and eSIM installation.
     */
    private val viewModel: OrderFinalizeViewModel by viewModels()
    private val orderDetailsViewModel by viewModels<OrderDetailsViewModel>()

    /**
     * Becomes true once the QuateVel panel has been filled for this order. After that,
     * setupQuateVel keeps filling the panel even when the provider no longer asks for it, and the
     * display event is not sent again. onDestroy resets it.
     */
    private var isCurrentlySetQuateVel = false
    /**
     * The timeout runnable and its handler are always set together in showESimInstallationDialog
     * and cleared together in cancelESimDialogTimeout, so at most one timeout is pending.
     */
    private var eSimDialogTimeoutRunnable: Runnable? = null
    private var eSimDialogTimeoutHandler: Handler? = null
    /**
     * Created lazily on the first IN_PROGRESS status and then reused for later installs.
     */
    private var eSimInstallationDialog: Dialog? = null
    /**
     * Limits showRoktAd to one run per activity instance, although showOrderDetails can emit more
     * than once.
     */
    private var isRoktInit: Boolean = false

    /**
     * The order matters: the view and its observers are built before
     * orderDetailsViewModel.onViewCreated and before onViewCreated starts the loads, so no
     * emission reaches an observer that does not exist yet.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The cart is emptied every time this screen is created.
        cartManager.clear()
        viewModel.sendTalsanoEnterScreenEvent()
        onCreateView()
        orderDetailsViewModel.onViewCreated()
        onViewCreated(intent)
    }

    /**
     * Public entry that feeds the launching intent to the view models: the redirect URI goes to
     * onTransactionRedirect, then the order details load and the screen-view events are sent.
     */
    fun onViewCreated(intent: Intent) {
        viewModel.apply {
            onViewCreated()
            // intent.data carries the transaction redirect URI and may be null when the screen was
            // started without one.
            onTransactionRedirect(intent.data)
        }
        orderDetailsViewModel.loadOrderDetails()
        viewModel.sendSearchlightThankYouPageScreenEvent()
        viewModel.sendFirebaseScreenViewEvent()
    }

    /**
     * Builds a two-entry back stack, the main activity with SKIP_SPLASH_KEY set and then this
     * screen on the given URI. If mainIntent is null, the safe call skips the let block and
     * nothing is started.
     */
    fun startCheckPayment(activity: Activity, uri: Uri, mainIntent: Intent?) {
        val intent = checkPaymentIntent(activity, uri)
        mainIntent?.putExtra("SKIP_SPLASH_KEY", true)?.let { main ->
            TaskStackBuilder.create(activity).addNextIntent(main).addNextIntent(intent).startActivities()
        }
    }

    /**
     * With CLEAR_TOP and SINGLE_TOP, an instance of this screen already in the task is brought to
     * the top rather than a second copy being stacked on it.
     */
    private fun checkPaymentIntent(activity: Activity, uri: Uri): Intent {
        return Intent(activity, OrderFinalizeActivity::class.java)
            .setData(uri)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
    }

    /**
     * Inflates the layout, then wires the adapter before the recycler view uses it, and the
     * recycler view before the observers that push cells into it.
     */
    private fun onCreateView() {
        binding = OrderDetailsFinalizeActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The root view is passed to clarityProvider.setMaskedFragment as soon as it becomes the
        // content view.
        clarityProvider.setMaskedFragment(binding.root)
        setupAdapter()
        setupRecyclerView()
        setObservers()
        initCartStepper()
        setOnShowTransactionDetailsClickListener()
        // viewModel.verifyBuyer is called once per view creation, before any order status is
        // shown.
        viewModel.verifyBuyer()
        // The screen starts on the waiting-for-payment status with a spinning loader, and the
        // first order emission replaces it through checkOrderStatus.
        this.updateOrderStatus(
            R.drawable.loader_dots_color,
            getString(R.string.order_status_waiting_for_payment),
            SpannedString(getString(R.string.order_status_waiting_for_payment_desc)),
            rotateAnimation = true
        )

        // Shows the up arrow without a title on the action bar.
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
    }

    /**
     * Three observers write `order`: showOrderDetails and showUpdatedOrderDetails also rerun
     * checkOrderStatus, while showOrderItemDetails only rebuilds the cells and leaves the status
     * panel unchanged.
     */
    private fun setObservers() {
        viewModel.apply {
            showOrderDetails.observe(this@OrderFinalizeActivity) {
                this@OrderFinalizeActivity.order = it
                this@OrderFinalizeActivity.checkOrderStatus(it)
                this@OrderFinalizeActivity.setUpOrderDetails()
                // The Rokt ad starts only on the first showOrderDetails emission for which
                // shouldShowRoktAd holds.
                if (shouldShowRoktAd() && !isRoktInit) {
                    isRoktInit = true
                    this@OrderFinalizeActivity.showRoktAd()
                }
            }
            // After the rebuild is requested, showUpdatedOrderDetails merges the keys of the new
            // order into whatever cells the adapter holds at that point.
            showUpdatedOrderDetails.observe(this@OrderFinalizeActivity) {
                this@OrderFinalizeActivity.order = it
                this@OrderFinalizeActivity.checkOrderStatus(it)
                this@OrderFinalizeActivity.setUpOrderDetails()
                this@OrderFinalizeActivity.showUpdatedOrderDetails(it)
            }
            showTransactionCompletedToast.observe(this@OrderFinalizeActivity) {
                this@OrderFinalizeActivity.showTransactionCompletedToast(it)
            }
            showTransactionCheckInProgress.observe(this@OrderFinalizeActivity) {
                this@OrderFinalizeActivity.showTransactionCheckInProgress()
            }
            hideTransactionCheckInProgress.observe(this@OrderFinalizeActivity) {
                this@OrderFinalizeActivity.hideTransactionCheckInProgress()
            }
            navigateToHome.observe(this@OrderFinalizeActivity) {
                this@OrderFinalizeActivity.navigateToHome()
            }
        }

        orderDetailsViewModel.apply {
            // A redeem error goes to showUnitRedeemError, which picks the message from the
            // exception type; a successful redeem goes to onUnitRedeemKeysReceived.
            showUnitRedeemError.observe(this@OrderFinalizeActivity) {
                this@OrderFinalizeActivity.showUnitRedeemError(it)
            }
            showUnitRedeemKeys.observe(this@OrderFinalizeActivity) {
                this@OrderFinalizeActivity.onUnitRedeemKeysReceived(it)
            }
            showErrorToast.observe(this@OrderFinalizeActivity) {
                this@OrderFinalizeActivity.showErrorToast(it)
            }
            // This is the answer to loadScanImageUrl, which downloadScan calls; the URL is opened
            // in a Chrome custom tab.
            keyImageUrl.observe(this@OrderFinalizeActivity) {
                urlOpener.openUrlInChromeCustomTab(it, this@OrderFinalizeActivity)
            }
            showOrderItemDetails.observe(this@OrderFinalizeActivity) {
                this@OrderFinalizeActivity.order = it.order
                this@OrderFinalizeActivity.setUpOrderDetails()
            }
            // The profile is only logged here; onUnitRedeemKeysReceived reads its current value
            // straight from the LiveData.
            esimProfile.observe(this@OrderFinalizeActivity) { eSIMProfile ->
                Timber.d("Gigastore -> got profile $eSIMProfile for OrderFinalizeActivity")
            }
            onEsimProfileInstallationUpdateStatus.observe(this@OrderFinalizeActivity) {
                this@OrderFinalizeActivity.onEsimInstallationStatusChanged(it)
            }
        }
    }

    /**
     * Forwards the installation status to the dialog and toast handling in
     * onEsimProfileInstallationUpdateStatus.
     */
    private fun onEsimInstallationStatusChanged(status: ESimInstallationStatus) {
        onEsimProfileInstallationUpdateStatus(status)
    }

    /**
     * The activity is the adapter's listener, so taps on keys, copy, more and eSIM actions in any
     * cell reach the OrderDetailsInfoAction overrides here.
     */
    private fun setupAdapter() {
        orderDetailsInfoAdapter = OrderDetailsInfoAdapter(
            listener = this
        )
    }

    /**
     * A horizontal LinearLayoutManager with a PagerSnapHelper turns the list into a pager that
     * settles on one cell per swipe.
     */
    private fun setupRecyclerView() {
        binding.orderDetailsFinalizeActivityRecyclerView.apply {
            setHasFixedSize(true)

            layoutManager = LinearLayoutManager(
                context,
                RecyclerView.HORIZONTAL,
                false
            )

            adapter = orderDetailsInfoAdapter

            val snapHelper: SnapHelper = PagerSnapHelper()
            snapHelper.attachToRecyclerView(this)
            // The position is the snapped adapter cell, and the order item is taken from that
            // cell, since one item can give several cells (one per key). A failure is caught
            // below and only recorded, so snapping never crashes the screen.
            attachSnapHelperWithListener(
                snapHelper,
                onSnapPositionChangeListener = object : OnSnapPositionChangeListener {
                    override fun onSnapPositionChange(position: Int) {
                        try {
                            // Every listed cell type carries its order item; any other cell
                            // throws, and the catch below records the exception.
                            val item = when (val cell = orderDetailsInfoAdapter.cells[position]) {
                                is OrderDetailsInfoItemCell -> cell.orderItem
                                is OrderDetailsGetKeyItemCell -> cell.orderItem
                                is OrderDetailsKeyReceivedItemCell -> cell.orderItem
                                is OrderDetailsJsonKeyItemCell -> cell.orderItem
                                is OrderDetailsEsimReceivedItemCell -> cell.orderItem
                                is OrderDetailCancelledItemCell -> cell.orderItem
                                is OrderDetailsWaitingForPaymentItemCell -> cell.orderItem
                                is OrderDetailRefundItemCell -> cell.orderItem
                                else -> throw IllegalStateException("No order item in $cell")
                            }
                            // Nothing updates until an order is loaded. The background is loaded
                            // without a listener here, so swiping does not rerun
                            // onBackgroundReady.
                            order?.apply {
                                updateBackground(item, false)
                                updateProductDesc(item)
                                setupAdditionalInfo(
                                    item.additionalInfoTitle,
                                    item.additionalInfoDesc
                                )
                            }
                            // Moves the page indicator to the snapped position with zero offset.
                            binding.orderDetailsFinalizeActivityIndicatorView.onPageScrolled(
                                position,
                                0f,
                                0
                            )
                        } catch (e: Exception) {
                            FirebaseCrashlytics.getInstance().recordException(e)
                        }
                    }
                }
            )
        }
    }


    private fun setOnShowTransactionDetailsClickListener() {
        // The summary dialog gets the current order, which may still be null before the first
        // load, together with the screen label "Thank you screen".
        binding.orderDetailsSummaryDialogTransactionInfoShowImageButton.setOnClickListener {
            showDialog(
                OrderDetailsSummaryDialog.newInstance(order, "Thank you screen"),
                "ORDER_DETAILS_SUMMARY_DIALOG_TAG"
            )
        }
    }

    private fun initCartStepper() {
        // The stepper starts on the payment step with no back arrow, and its exit icon only
        // finishes this activity.
        binding.orderDetailsFinalizeActivityCartStepper.apply {
            paymentStepActive()
            setBackArrowIconVisibility(false)
            setExitIconVisibility(true)
            exitIconClickListener {
                finish()
            }
        }
    }

    /**
     * Opens the same key actions dialog, under the same tag, as onMoreClickJsonKey, built from the
     * cell's item, unit and key.
     */
    override fun moreClicked(model: OrderDetailsKeyReceivedItemCell) {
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

    override fun onRefundViewConversationClicked(model: OrderDetailRefundItemCell) {
        // no ops
    }

    /**
     * Only key text that isUrl accepts is opened, in a custom tab; other keys and a null key do
     * nothing on tap.
     */
    override fun onKeyClicked(model: OrderDetailsKeyReceivedItemCell) {
        model.key.key?.let { key ->
            if (key.isUrl()) {
                urlOpener.openUrlInChromeCustomTab(key, this)
            }
        }
    }

    /**
     * Passes a new cell holding the same order, item, unit, progress flag and title.
     * showUnitRedeemKeys later looks the adapter cell up by item id and unit id, not by identity,
     * so the new instance still finds the original.
     */
    override fun getKeyClicked(model: OrderDetailsGetKeyItemCell) {
        receiveKeyClicked(
            OrderDetailsGetKeyItemCell(
                order = model.order,
                orderItem = model.orderItem,
                unit = model.unit,
                inProgress = model.inProgress,
                indexTitle = model.indexTitle
            )
        )
    }

    /**
     * Copies the JSON item's value under the clip label "Key"; a null item or value gives a clip
     * with null text. The toast reports a copied key.
     */
    override fun onCopyClick(value: JsonItemData?) {
        val key = value?.value
        val clipboard = application.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Key", key)
        clipboard.setPrimaryClip(clip)

        Toasty.shortToast(application, R.string.order_key_copied)
    }

    /**
     * Same clipboard copy as the JSON overload, with a general copied-to-clipboard toast.
     */
    override fun onCopyClick(value: String?) {
        val clipboard = application.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Key", value)
        clipboard.setPrimaryClip(clip)
        Toasty.shortToast(application, R.string.order_copied_to_clipboard)
    }

    private fun receiveKeyClicked(model: OrderDetailsGetKeyItemCell) {
        orderDetailsViewModel.sendFirebaseGetKeyClickedEvent("Success screen")
        orderDetailsViewModel.receiveKeyClicked(model)
    }

    /**
     * A file key is sent to downloadScan. Any other key has its activator key copied, and then
     * either a toast is shown when the activator has no type, or, when it has one, the type's
     * activationPathUrl followed by keyVM.key is opened in a custom tab.
     */
    override fun actionButtonClicked(keyVM: KeyVM, isEsim: Boolean?) {
        if (keyVM.isFile) {
            keyVM.key?.let { keyUrl ->
                downloadScan(keyUrl)
            }
        } else {
            val key = keyVM.activator.key
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("Key", key)
            clipboard.setPrimaryClip(clip)

            if (keyVM.activator.type == null) {
                Toasty.shortToast(this, keyVM.activator.activationClipboardMsgRes)
            }

            if (keyVM.activator.type != null) {
                urlOpener.openUrlInChromeCustomTab("${keyVM.activator.type?.activationPathUrl}${keyVM.key}", this)
            }
        }
    }

    /**
     * An empty URL is ignored; for any other, the opened link comes back through the keyImageUrl
     * observer.
     */
    private fun downloadScan(keyImageUrl: String) {
        if (keyImageUrl.isNotEmpty()) {
            orderDetailsViewModel.loadScanImageUrl(keyImageUrl)
        }
    }

    /**
     * The item's own activation guide URL wins; without one, kindId picks between two fixed guide
     * pages.
     */
    private fun getInstructionGuideUrl(orderItem: OrderItemVM): String {
        // kind 9 is a Steam account
        return orderItem.activationGuide?.url ?: if (orderItem.kindId == 9) {
            "https://www.store.example/instruction/marketplace/227/steam-account"
        } else {
            "https://supporthub.store.example/marketplace/en/Buying/i-purchased-a-digital-item-how-do-i-activate-my-key"
        }
    }

    override fun onInfoClick(type: JsonItemType) {
        showDialog(
            OrderJsonKeyInfoDialog.newInstance(type),
            "ORDER_JSON_KEY_INFO_DIALOG"
        )
    }

    override fun onMoreClickJsonKey(keyVM: KeyVM, orderItem: OrderItemVM, unit: OrderItemKeyVM) {
        showDialog(
            OrderDetailsKeyActionsDialog.newInstance(
                OrderDetailsKeyActionsDialog.OrderActionsDTO(
                    orderItem,
                    unit,
                    keyVM
                )
            ),
            "ORDER_DETAILS_KEY_ACTIONS_DIALOG_TAG"
        )
    }

    /**
     * Sends the tap event, then starts the install; progress comes back through
     * onEsimProfileInstallationUpdateStatus.
     */
    override fun onEsimQuickInstallClick() {
        orderDetailsViewModel.sendSearchlightQuickInstallComponentTapButtonEvent("thankYouPage")
        orderDetailsViewModel.installESim(this)
    }

    override fun onScrimShown(shown: Boolean, animate: Boolean) {
        // no ops
    }

    /**
     * InAppHelper is disabled in onResume and enabled again here, so it stays off only while this
     * screen is in the foreground.
     */
    override fun onPause() {
        super.onPause()

        InAppHelper.enableInApp()
    }

    override fun onResume() {
        super.onResume()

        InAppHelper.disableInApp()
    }

    /**
     * If the eSIM profile has already been loaded, its isInstallable value goes into
     * quickInstallEnabled of the first key with an esimUUID only; without a profile the keys are
     * passed on unchanged.
     */
    private fun onUnitRedeemKeysReceived(event: Pair<OrderDetailsGetKeyItemCell, List<KeyVM>>) {
        orderDetailsViewModel.esimProfile.value?.let { profile ->
            val installable = profile.isInstallable
            event.second.find { it.esimUUID != null }?.quickInstallEnabled = installable
        }

        showUnitRedeemKeys(event.first, event.second)
    }

    /**
     * Looks up the adapter's get-key cell with the same order item id and unit id. If no such cell
     * exists any more, for example after the cells were rebuilt, the keys are not shown.
     */
    private fun showUnitRedeemKeys(
        unitCell: OrderDetailsGetKeyItemCell,
        keys: List<KeyVM>
    ) {
        val cells = orderDetailsInfoAdapter.cells
        val originCell =
            cells.find {
                (it is OrderDetailsGetKeyItemCell) &&
                    (it.orderItem.id == unitCell.orderItem.id) &&
                    (it.unit.id == unitCell.unit.id)
            } as? OrderDetailsGetKeyItemCell

        if (originCell != null) {
            setUnitRedeemKeys(originCell, keys)
        }
    }

    /**
     * Maps each key to a cell, checking in order: a key with an esimUUID becomes an eSIM cell even
     * if it also has account data, then a key with account data or bundled keys becomes a JSON
     * cell, and any other key becomes a plain key cell typed by OrderHelper.getReceivedKeyType.
     */
    private fun setUnitRedeemKeys(
        getKeyCell: OrderDetailsGetKeyItemCell,
        memoryKeys: List<KeyVM>
    ) {
        val keyCells = memoryKeys.mapTo(ArrayList(memoryKeys.size)) { key ->
            when {
                key.esimUUID != null -> OrderDetailsEsimReceivedItemCell(
                    getKeyCell.orderItem,
                    getKeyCell.unit,
                    key,
                    key.esimUUID,
                    key.activationCode,
                    key.appleUniversalLink,
                    key.quickInstallEnabled
                )

                key.keyAccountData != null || key.bundledKeys != null -> OrderDetailsJsonKeyItemCell(
                    getKeyCell.orderItem,
                    getKeyCell.unit,
                    key
                )

                else -> OrderDetailsKeyReceivedItemCell(
                    getKeyCell.orderItem,
                    getKeyCell.unit,
                    key,
                    OrderHelper.getReceivedKeyType(key)
                )
            }
        }

        // The single get-key cell is replaced by all the new cells, so the pager grows by
        // keys.size minus one cells.
        orderDetailsInfoAdapter.replaceCell(getKeyCell, keyCells)
        // The activation guide link follows the first new cell only.
        setActivationGuide(keyCells.first())
    }

    /**
     * A plain key cell with non-blank key text or any JSON key cell swaps the get-key text for the
     * activation guide link. An eSIM cell or a blank key leaves both views as they were.
     */
    private fun setActivationGuide(cell: Cell) {
        if (cell is OrderDetailsKeyReceivedItemCell) {
            if (!cell.key.key.isNullOrBlank()) {
                binding.apply {
                    orderDetailsFinalizeActivityGetKeyDescText.visibility = View.GONE
                    orderDetailsFinalizeActivityActivateText.apply {
                        visibility = View.VISIBLE
                        setOnClickListenerThrottled {
                            urlOpener.openUrlInChromeCustomTab(
                                getInstructionGuideUrl(cell.orderItem),
                                this@OrderFinalizeActivity
                            )
                            viewModel.sendFirebaseActivationGuideClickedEvent()
                            viewModel.sendAldabexUseWebViewEvent()
                        }
                    }
                }
            }
        } else if (cell is OrderDetailsJsonKeyItemCell) {
            binding.apply {
                orderDetailsFinalizeActivityGetKeyDescText.visibility = View.GONE
                orderDetailsFinalizeActivityActivateText.apply {
                    visibility = View.VISIBLE
                    setOnClickListenerThrottled {
                        urlOpener.openUrlInChromeCustomTab(
                            getInstructionGuideUrl(cell.orderItem),
                            this@OrderFinalizeActivity
                        )
                        viewModel.sendFirebaseActivationGuideClickedEvent()
                        viewModel.sendAldabexUseWebViewEvent()
                    }
                }
            }
        }
    }

    /**
     * The error is logged and a generic error toast is shown.
     */
    private fun showErrorToast(error: Throwable) {
        Timber.e(error)
        Toasty.longToast(this, R.string.common_error_subtitle)
    }

    /**
     * Timeouts, unknown hosts and refused connections show the no-internet message; an HTTP 404
     * asks the user to contact support; anything else shows the generic error. The error is then
     * logged through viewModel.logError in every case.
     */
    private fun showUnitRedeemError(error: Throwable) {
        val errorMsgRes = when (error) {
            is SocketTimeoutException,
            is UnknownHostException,
            is ConnectException,
            -> R.string.common_no_internet

            is HttpException -> {
                @Suppress("MagicNumber")
                if (error.code() == 404) R.string.order_redeem_error_contact_support
                else R.string.common_error_subtitle
            }

            else -> R.string.common_error_subtitle
        }
        Toasty.longToast(this, errorMsgRes)

        viewModel.logError(error)
    }

    /**
     * The view model is told before super.onDestroy. The pending eSIM timeout is then removed and
     * the dialog dismissed, so no timeout callback runs for this activity after it is destroyed.
     */
    override fun onDestroy() {
        viewModel.onViewDestroyed()
        super.onDestroy()

        isCurrentlySetQuateVel = false
        viewModel.sendTalsanoLeaveScreenEvent()
        cancelESimDialogTimeout()
        eSimInstallationDialog?.dismiss()
    }

    /**
     * OrderHelper.updateOrderWithKeys merges the keys of the new order into the cells currently
     * shown, which keeps redeemed-key cells instead of rebuilding from scratch.
     */
    private fun showUpdatedOrderDetails(order: OrderVM) {
        val cells = orderDetailsInfoAdapter.cells
        val updatedCells = OrderHelper.updateOrderWithKeys(order, cells)
        orderDetailsInfoAdapter.setCells(updatedCells)
    }

    /**
     * When an order is present, the cells are rebuilt inside the callback from
     * updateEsimAutoInstallationByOrder, from the order that callback returns.
     */
    private fun setUpOrderDetails() {
        binding.orderDetailsFinalizeActivityIndicatorView.apply {
            val currentOrder = order
            if (currentOrder != null) {
                orderDetailsViewModel.updateEsimAutoInstallationByOrder(
                    applicationContext,
                    currentOrder
                ) { updatedOrder ->
                    orderDetailsInfoAdapter.setCells(OrderHelper.createOrderDetailsInfoCells(updatedOrder))
                    // The page count comes from the item count of the order captured before the
                    // callback, not from the number of cells.
                    setPageSize(currentOrder.items.size)
                }
            }
            // The indicator colors, width, slide mode and style are set on every call, even while
            // the order is still null.
            setSliderColor(
                ResourcesCompat.getColor(resources, R.color.white_20, null),
                ResourcesCompat.getColor(resources, R.color.blue_400, null)
            )
            setSliderWidth(this@OrderFinalizeActivity.dpToPx(8))
            setSlideMode(3)
            setIndicatorStyle(0)
        }
    }

    /**
     * IN_PROGRESS opens the progress dialog; ERROR and INSTALLED both close it and differ only in
     * the toast.
     */
    private fun onEsimProfileInstallationUpdateStatus(status: ESimInstallationStatus) {
        when (status) {
            ESimInstallationStatus.IN_PROGRESS -> showESimInstallationDialog()
            ESimInstallationStatus.ERROR -> {
                hideESimInstallationDialog()
                Toasty.longToast(this, R.string.order_esim_not_installed_toast_message)
            }

            ESimInstallationStatus.INSTALLED -> {
                hideESimInstallationDialog()
                Toasty.longToast(this, R.string.order_esim_installed_toast_message)
            }
        }
    }

    /**
     * Reuses one dialog. Each show cancels any earlier timeout before posting a new 30,000 ms one
     * on the main looper, so a second IN_PROGRESS restarts the countdown instead of adding a
     * second timer.
     */
    private fun showESimInstallationDialog() {
        if (eSimInstallationDialog == null) {
            eSimInstallationDialog = ModernProgressDialog.create(this)
        }
        eSimInstallationDialog?.show()
        cancelESimDialogTimeout()
        val handler = Handler(Looper.getMainLooper())
        val runnable = Runnable {
            // When the timeout fires with the dialog still showing, the result is the same as an
            // ERROR status: the dialog closes and the not-installed toast appears.
            if (eSimInstallationDialog != null && eSimInstallationDialog?.isShowing == true) {
                hideESimInstallationDialog()
                Toasty.longToast(this, R.string.order_esim_not_installed_toast_message)
            }
        }
        this.eSimDialogTimeoutHandler = handler
        this.eSimDialogTimeoutRunnable = runnable
        handler.postDelayed(runnable, 30_000L)
    }

    private fun hideESimInstallationDialog() {
        // The timeout is removed before dismissing, so it cannot fire later and show a failure
        // toast after a successful install.
        cancelESimDialogTimeout()

        eSimInstallationDialog?.dismiss()
    }

    private fun cancelESimDialogTimeout() {
        // The fields are copied into locals so that both can be smart-cast to non-null before
        // removeCallbacks.
        val timeoutRunnable = eSimDialogTimeoutRunnable
        val timeoutHandler = eSimDialogTimeoutHandler
        if (timeoutRunnable != null && timeoutHandler != null) {
            timeoutHandler.removeCallbacks(timeoutRunnable)
        }
        this.eSimDialogTimeoutRunnable = null
        this.eSimDialogTimeoutHandler = null
    }

    // region PAYMENT

    private fun navigateToHome() {
        // Opens the main activity with SKIP_SPLASH_KEY and finishes this screen, so back does not
        // return to it.
        mainNavigator.getMainActivityIntent().apply {
            putExtra("SKIP_SPLASH_KEY", true)
            startActivity(this)
            finish()
        }
    }

    private fun navigateToCart() {
        // Opens the main activity on the retry-payment deep link with OPEN_PAYMENT_KEY set, then
        // finishes this screen.
        mainNavigator.getMainActivityIntent().apply {
            data = Uri.parse(DeepLinkHelper.createRetryPaymentDeepLink())
            putExtra("SKIP_SPLASH_KEY", true)
            putExtra("OPEN_PAYMENT_KEY", true)
            startActivity(this)
            finish()
        }
    }

    /**
     * Picks the status panel for the order: CANCELED gives the failed icon with retry and
     * back-to-shopping buttons; UNKNOWN, PROCESSING and WAITING_FOR_PAYMENT keep the spinning
     * loader; ON_HOLD and REFUNDED show their linked descriptions with back-to-shopping; COMPLETED
     * depends on whether the user is logged in.
     */
    private fun checkOrderStatus(order: OrderVM) {
        when (order.status) {
            OrderStatusVM.CANCELED -> {
                updateOrderStatus(
                    icon = R.drawable.gray_sad_face,
                    title = getString(R.string.order_status_payment_failed),
                    desc = SpannedString(getString(R.string.order_status_payment_failed_desc)),
                    retryPaymentButton = true,
                    backToShoppingButton = true,
                )
            }

            OrderStatusVM.UNKNOWN,
            OrderStatusVM.PROCESSING,
            OrderStatusVM.WAITING_FOR_PAYMENT,
            -> {
                updateOrderStatus(
                    icon = R.drawable.loader_dots_color,
                    title = getString(R.string.order_status_waiting_for_payment),
                    desc =
                    SpannedString(getString(R.string.order_status_waiting_for_payment_desc)),
                    rotateAnimation = true
                )
                // Only the pending states fill the QuateVel panel in its loading container; the
                // other states use the loaded one.
                setupQuateVel(inLoading = true)
            }

            OrderStatusVM.ON_HOLD -> {
                updateOrderStatus(
                    icon = R.drawable.gray_hourglass,
                    title = getString(R.string.order_status_order_on_hold),
                    desc = OrderHelper.getOrderOnHoldDesc(this, urlOpener),
                    backToShoppingButton = true
                )
                setupQuateVel(false)
            }

            OrderStatusVM.REFUNDED -> {
                updateOrderStatus(
                    icon = R.drawable.gray_info_circle,
                    title = getString(R.string.order_status_order_refund),
                    desc = OrderHelper.getOrderRefundDesc(this, urlOpener),
                    backToShoppingButton = true
                )
                setupQuateVel(false)
            }

            OrderStatusVM.COMPLETED -> {
                setupQuateVel(false)
                // A user who is not logged in stays on the status panel, with the delivery step
                // finished, the transaction info shown and back-to-shopping and need-help buttons.
                // A logged-in user moves on to the item details through showOrderDetails.
                if (!viewModel.userManager.isLoggedIn()) {
                    binding.orderDetailsFinalizeActivityCartStepper.deliveryStepFinished()
                    binding.orderDetailsSummaryDialogTransactionInfoConstraintLayout.visibility = View.VISIBLE
                    changeNavigationBarColor()
                    showGAAGInfoDialogIfNeeded()
                    updateOrderStatus(
                        icon = R.drawable.green_check_circle,
                        title = getString(R.string.order_status_complete),
                        desc = OrderHelper.getOrderCompletedDescForNotLoggedInUser(this, order),
                        backToShoppingButton = true,
                        needHelpButton = true
                    )
                } else {
                    showOrderDetails(order)
                    showGAAGInfoDialogIfNeeded()
                    updateOrderStatus(
                        icon = R.drawable.green_check_circle,
                        title = getString(R.string.order_status_complete),
                        desc = SpannedString(getString(R.string.order_status_completed_info)),
                    )
                }
            }
        }
    }

    /**
     * Marks the delivery step active, then after one second hides the status container, shows the
     * details and sets the background and warning panel from the first item. The order must have
     * at least one item. The coroutine is tied to lifecycleScope, so it is dropped if the activity
     * is destroyed during the delay.
     */
    private fun showOrderDetails(order: OrderVM) {
        binding.orderDetailsFinalizeActivityCartStepper.deliveryStepActive()
        lifecycleScope.launch(Dispatchers.Main) {
            // Keep the status screen visible for a moment before switching to the details
            delay(1000L)
            binding.apply {
                orderDetailsFinalizeActivityStatusContainer.visibility = View.GONE
                orderDetailsFinalizeActivityDetailsContainer.visibility = View.VISIBLE
                orderDetailsFinalizeActivityCartStepper.deliveryStepFinished()
            }
            // The background is loaded with a listener here, so onBackgroundReady reveals the rest
            // of the details once the image loads or fails.
            updateBackground(order.items[0], true)
            setupAdditionalInfo(
                order.items[0].additionalInfoTitle,
                order.items[0].additionalInfoDesc
            )
        }
    }

    /**
     * Shown on every COMPLETED pass while isGAAGOrder holds, under the tag "GAAG_INFO_DIALOG".
     */
    private fun showGAAGInfoDialogIfNeeded() {
        val isGAAGOrder = viewModel.isGAAGOrder
        if (isGAAGOrder) {
            GAAGInfoDialog.newInstance().show(supportFragmentManager, "GAAG_INFO_DIALOG")
        }
    }

    private fun changeNavigationBarColor() {
        // Setting navigationBarColor only has an effect when the window draws the system bar
        // backgrounds, which is why the flag is added first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.navigationBarColor =
            ResourcesCompat.getColor(resources, R.color.black_10, null)
    }

    /**
     * Each button flag sets both visibility and a click listener. All buttons default to hidden,
     * and a listener is only attached when its button is shown, so hidden buttons keep any
     * listener set earlier.
     */
    private fun updateOrderStatus(
        icon: Int,
        title: String,
        desc: SpannedString,
        rotateAnimation: Boolean = false,
        retryPaymentButton: Boolean = false,
        backToShoppingButton: Boolean = false,
        needHelpButton: Boolean = false,
    ) {
        binding.apply {
            orderDetailsFinalizeActivityStatusTitleText.text = title
            orderDetailsFinalizeActivityStatusDescText.text = desc
            // LinkMovementMethod makes the clickable spans in descriptions such as the on-hold and
            // refund texts respond to taps; the transparent highlight hides the tap flash.
            orderDetailsFinalizeActivityStatusDescText.movementMethod = LinkMovementMethod.getInstance()
            orderDetailsFinalizeActivityStatusDescText.highlightColor = Color.TRANSPARENT
            orderDetailsFinalizeActivityStatusIconImageView.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    icon,
                    null
                )
            )

            // Switching from the loader to a final icon clears the rotation, so the new icon does
            // not keep spinning.
            if (rotateAnimation) {
                orderDetailsFinalizeActivityStatusIconImageView.startAnimation(
                    AnimationUtils.loadAnimation(
                        this@OrderFinalizeActivity,
                        R.anim.rotate
                    )
                )
            } else {
                orderDetailsFinalizeActivityStatusIconImageView.clearAnimation()
            }

            orderDetailsFinalizeActivityRetryPaymentButton.visibility =
                if (retryPaymentButton) View.VISIBLE else View.GONE
            if (retryPaymentButton) {
                orderDetailsFinalizeActivityRetryPaymentButton.setOnClickListener {
                    navigateToCart()
                }
            }

            orderDetailsFinalizeActivityBackToShoppingText.visibility =
                if (backToShoppingButton) View.VISIBLE else View.GONE
            if (backToShoppingButton) {
                orderDetailsFinalizeActivityBackToShoppingText.setOnClickListener {
                    navigateToHome()
                }
            }

            // The separator is tied to the need-help button and appears only when that button
            // does.
            orderDetailsFinalizeActivityButtonSeparator.visibility =
                if (needHelpButton) View.VISIBLE else View.GONE
            orderDetailsFinalizeActivityNeedHelpText.visibility =
                if (needHelpButton) View.VISIBLE else View.GONE
            if (needHelpButton) {
                orderDetailsFinalizeActivityNeedHelpText.setOnClickListener {
                    urlOpener.openUrlInChromeCustomTab(
                        "https://supporthub.store.example/marketplace/en/Buying/i-purchased-a-digital-product-how-do-i-claim-it",
                        this@OrderFinalizeActivity
                    )
                }
            }
        }
    }

    /**
     * With an icon the text reads icon, space, text; without one it is a single space followed by
     * the text. The snackbar stays until it is dismissed.
     */
    private fun createSnackbar(text: String, @DrawableRes iconRes: Int?) {
        val builder = SpannableStringBuilder()

        // The icon span covers its own placeholder character, so it stays at the start of
        // the text, before the leading space.
        iconRes?.let { builder.append(" ", ImageSpan(this@OrderFinalizeActivity, it), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }

        builder.append(" ").append(text)

        Snackbar.make(
            binding.root,
            builder,
            Snackbar.LENGTH_INDEFINITE
        ).show()
    }

    /**
     * Both outcomes call onBackgroundReady, so the details are revealed even when the image fails
     * to load. Returning false lets Glide go on to set the image or error drawable on the target
     * itself.
     */
    private fun createBackgroundListener(): RequestListener<Drawable> {
        return object : RequestListener<Drawable> {
            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean,
            ): Boolean {
                onBackgroundReady()
                return false
            }

            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean,
            ): Boolean {
                onBackgroundReady()
                return false
            }
        }
    }

    /**
     * Reveals the transaction info, indicator and blurred background and hides the stepper
     * backdrop. For a preorder first item, the get-key text is hidden and the activate link shown;
     * otherwise it is the reverse.
     */
    private fun onBackgroundReady() {
        val binding = binding

        changeNavigationBarColor()
        binding.orderDetailsSummaryDialogTransactionInfoConstraintLayout.visibility = View.VISIBLE
        binding.orderDetailsFinalizeActivityIndicatorView.visibility = View.VISIBLE
        binding.orderDetailsFinalizeActivityStepperBackgroundImageView.visibility = View.GONE
        binding.orderDetailsFinalizeActivityBackgroundImageView.visibility = View.VISIBLE
        order?.let { vm ->
            binding.orderDetailsFinalizeActivityGetKeyDescText.visibility =
                if (vm.items[0].isPreorder) View.GONE else View.VISIBLE
            binding.orderDetailsFinalizeActivityActivateText.visibility =
                if (vm.items[0].isPreorder) View.VISIBLE else View.GONE
        }
    }

    /**
     * The warning container is shown only when both title and description are non-empty; either
     * one null or empty hides it.
     */
    private fun setupAdditionalInfo(title: String?, desc: String?) {
        binding.apply {
            orderDetailsFinalizeActivityWarningInfoTitle.text = title
            orderDetailsFinalizeActivityWarningInfoDesc.text = desc
            orderDetailsFinalizeActivityWarningInfoContainer.visibility =
                if (!title.isNullOrEmpty() && !desc.isNullOrEmpty()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        }
    }

    /**
     * The first redeemed key switches the panel to the activation guide link. When no key is
     * redeemed, the get-key text is chosen by kindId and hidden for preorders.
     */
    private fun updateProductDesc(orderItem: OrderItemVM) {
        binding.apply {
            var isKeySent = false
            orderItem.keys.forEach {
                if (it.isRedeemed) {
                    isKeySent = true
                    orderDetailsFinalizeActivityGetKeyDescText.visibility = View.GONE
                    orderDetailsFinalizeActivityActivateText.apply {
                        visibility = View.VISIBLE
                        setOnClickListenerThrottled {
                            urlOpener.openUrlInChromeCustomTab(
                                getInstructionGuideUrl(orderItem),
                                this@OrderFinalizeActivity
                            )
                            viewModel.sendFirebaseActivationGuideClickedEvent()
                            viewModel.sendAldabexUseWebViewEvent()
                        }
                    }
                    // forEach takes an inline lambda, so this return leaves updateProductDesc
                    // itself, and the isKeySent check below never runs once a redeemed key is
                    // found.
                    return
                }
            }

            if (!isKeySent) {
                orderDetailsFinalizeActivityGetKeyDescText.text =
                    if (orderItem.kindId == 9) {
                        getString(R.string.order_get_steam_account_desc)
                    } else {
                        getString(R.string.order_get_key_desc)
                    }
                orderDetailsFinalizeActivityGetKeyDescText.visibility =
                    if (orderItem.isPreorder) View.GONE else View.VISIBLE
                orderDetailsFinalizeActivityActivateText.visibility = View.GONE
            }
        }
    }

    private fun updateBackground(orderItem: OrderItemVM, setUpListener: Boolean) {
        // Loads the item image blurred, with the current drawable as placeholder so that switching
        // items does not flash an empty view. The listener is attached only when setUpListener is
        // true.
        binding.orderDetailsFinalizeActivityBackgroundImageView.loadImage(
            context = this,
            url = orderItem.image,
            placeHolder = binding.orderDetailsFinalizeActivityBackgroundImageView.drawable,
            hideLoadPlaceholder = false,
            blur = true,
            listener = if (setUpListener) createBackgroundListener() else null,
        )
    }

    private fun showTransactionCheckInProgress() {
        binding.orderDetailsFinalizeActivityProgressBar.visibility = View.VISIBLE
    }

    private fun hideTransactionCheckInProgress() {
        binding.orderDetailsFinalizeActivityProgressBar.visibility = View.GONE
    }

    /**
     * Only a COMPLETED order gets the check icon. Logged-in users see a toast, with the image when
     * there is an icon; other users get an indefinite snackbar built by createSnackbar.
     */
    private fun showTransactionCompletedToast(order: OrderVM?) {
        val iconRes: Int? = when (order?.status) {
            OrderStatusVM.COMPLETED -> R.drawable.ic_order_complete_green_24dp
            else -> null
        }

        if (viewModel.userManager.isLoggedIn()) {
            if (iconRes != null) {
                Toasty.showToastWithImage(this, R.string.cart_transaction_success_text, iconRes, Toast.LENGTH_LONG)
            } else {
                Toasty.shortToast(this, R.string.cart_transaction_success_text)
            }
        } else {
            createSnackbar(
                getString(R.string.cart_transaction_success_text),
                iconRes
            )
        }
    }

    /**
     * Both containers are hidden first, so only the one matching inLoading can end up visible. The
     * panel is skipped when the provider says not to show it and it has not been filled yet;
     * otherwise it needs the order date.
     */
    private fun setupQuateVel(inLoading: Boolean) {
        binding.apply {
            orderDetailsQuateVelInformerContainerInLoading.root.visibility = View.GONE
            orderDetailsQuateVelInformerContainerLoaded.root.visibility = View.GONE

            if (!viewModel.quateVelProvider.shouldQuateVelBeShownOnThankYouPage()
                && !isCurrentlySetQuateVel
            ) {
                if (inLoading) {
                    orderDetailsQuateVelInformerContainerInLoading.root.visibility = View.GONE
                } else {
                    orderDetailsQuateVelInformerContainerLoaded.root.visibility = View.GONE
                }
                return
            }

            val purchaseTime = order?.date
            if (purchaseTime != null) {
                if (!isCurrentlySetQuateVel) {
                    // The display event is sent only the first time the panel is filled; later
                    // calls only refresh it.
                    viewModel.sendSearchlightQuateVelComponentDisplayEvent()
                }
                isCurrentlySetQuateVel = true
                // The details are set from the order date, then the reminder icon reflects the
                // provider's current reminder state.
                viewModel.quateVelProvider.setUpQuateVelDetails(purchaseTime)
                setReminderIconInQuateVel(viewModel.quateVelProvider.isReminderSet(), inLoading)
                if (inLoading) {
                    // A tap toggles the reminder, sends the tap event and redraws the icon in the
                    // same container the listener sits on.
                    orderDetailsQuateVelInformerContainerInLoading.quateVelInformerRemindIcon.setOnClickListenerThrottled {
                        viewModel.quateVelProvider.toggleQuateVelReminder(this@OrderFinalizeActivity)
                        viewModel.sendSearchlightQuateVelComponentTapRemindButtonEvent()
                        setReminderIconInQuateVel(viewModel.quateVelProvider.isReminderSet(), true)
                    }
                } else {
                    orderDetailsQuateVelInformerContainerLoaded.quateVelInformerRemindIcon.setOnClickListenerThrottled {
                        viewModel.quateVelProvider.toggleQuateVelReminder(this@OrderFinalizeActivity)
                        viewModel.sendSearchlightQuateVelComponentTapRemindButtonEvent()
                        setReminderIconInQuateVel(viewModel.quateVelProvider.isReminderSet(), false)
                    }
                }
                setQuateVelText(inLoading)
                if (inLoading) {
                    orderDetailsQuateVelInformerContainerInLoading.root.visibility = View.VISIBLE
                } else {
                    orderDetailsQuateVelInformerContainerLoaded.root.visibility = View.VISIBLE
                }
            } else {
                if (inLoading) {
                    orderDetailsQuateVelInformerContainerInLoading.root.visibility = View.GONE
                } else {
                    orderDetailsQuateVelInformerContainerLoaded.root.visibility = View.GONE
                }
            }
        }
    }

    /**
     * A set reminder shows the checked icon and makes the remind-me text INVISIBLE, keeping its
     * space in the layout; an unset one shows the notification icon and the text.
     */
    private fun setReminderIconInQuateVel(isReminderSet: Boolean, inLoading: Boolean) {
        val reminderIconRes = if (isReminderSet) {
            R.drawable.blue_checked_button
        } else {
            R.drawable.blue_notification_button
        }
        if (inLoading) {
            binding.orderDetailsQuateVelInformerContainerInLoading.quateVelInformerRemindIcon.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    reminderIconRes,
                    null
                )
            )
        } else {
            binding.orderDetailsQuateVelInformerContainerLoaded.quateVelInformerRemindIcon.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    reminderIconRes,
                    null
                )
            )
        }
        if (inLoading) {
            binding.orderDetailsQuateVelInformerContainerInLoading.quateVelInformerRemindMeText.visibility =
                if (isReminderSet) View.INVISIBLE else View.VISIBLE
        } else {
            binding.orderDetailsQuateVelInformerContainerLoaded.quateVelInformerRemindMeText.visibility =
                if (isReminderSet) View.INVISIBLE else View.VISIBLE
        }
    }

    private fun setQuateVelText(inLoading: Boolean) {
        val text1 = getString(R.string.bonus_box_order_text_1)
        val text2 = getString(R.string.bonus_box_order_text_2)
        val text3 = getString(R.string.bonus_box_order_text_3)

        // The three strings are joined with single spaces and the second one is made bold. For
        // example, with a first string of 10 characters and a second of 5, the second starts at
        // index 11 and the bold span covers 11 to 16.
        val fullText = listOf(
            text1,
            text2,
            text3,
        ).joinToString(separator = " ")

        val spannableString = SpannableString(fullText)
        val boldStartIndex = fullText.indexOf(text2)
        val boldEndIndex = boldStartIndex + text2.length

        spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            boldStartIndex,
            boldEndIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        if (inLoading) {
            binding.orderDetailsQuateVelInformerContainerInLoading.quateVelInformerTextView.text =
                spannableString
        } else {
            binding.orderDetailsQuateVelInformerContainerLoaded.quateVelInformerTextView.text =
                spannableString
        }
    }

    private fun showRoktAd() {
        // ROKT
        val attributes: MutableMap<String, String> = mutableMapOf<String, String>().apply {
            put("email", order?.deliveryEmailAddress ?: "")
            put("country", viewModel.userCountryCode)
            put("currency", viewModel.userCurrency)
            put("language", viewModel.appLanguage)
        }
        val roktPlacement = binding.orderDetailsFinalizeActivityRoktWidget
        // The only embedded placement is the layout's Rokt widget, held by a WeakReference under
        // the name "RoktEmbedded1".
        val roktEmbeddedViews: MutableMap<String, WeakReference<Widget>> = mutableMapOf(
            "RoktEmbedded1" to WeakReference(roktPlacement)
        )
        // The placement uses dark color mode and edge-to-edge display.
        val roktConfig: RoktConfig = RoktConfig.Builder().colorMode(RoktConfig.ColorMode.DARK).edgeToEdgeDisplay(true).build()

        Rokt.execute(
            "RoktExperience",
            attributes,
            object : Rokt.RoktCallback {
                // The widget is made visible only once Rokt reports a load; before that its
                // visibility is left as the layout set it.
                override fun onLoad() {
                    binding.orderDetailsFinalizeActivityRoktWidget.visibility = View.VISIBLE
                }

                override fun onShouldShowLoadingIndicator() {
                }

                override fun onShouldHideLoadingIndicator() {
                }

                // Unloads are only logged with the reason name; the widget's visibility is not
                // changed.
                override fun onUnload(reason: Rokt.UnloadReasons) {
                    Timber.i("Rokt on onUnload ${reason.name}")
                }
            },
            roktEmbeddedViews,
            null,
            roktConfig
        )
    }
}
