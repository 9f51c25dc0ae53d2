/*
 * Drives the order details screen: it loads an order through the details interactor, reveals keys
 * for a single unit, fetches key scan images, and decides whether an eSIM key can be installed
 * directly from the app. Results reach the view only through the SingleLiveEvent fields, set with
 * postValue from Rx and SDK callbacks. The view must call onViewCreated before receiveKeyClicked
 * or onViewDestroyed, because both use the lateinit subscription container. For eSIM,
 * updateEsimAutoInstallation (or its OrderVM variant) fetches a profile and stores it in
 * esimProfile, and installESim later installs that stored profile. The analytics methods pass
 * fixed screen and location names to the event providers.
 */
package com.g2a.feature.order_details.orderDetails

import android.app.Activity
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zallatia.gigastore_sdk.models.GigastoreESIMProfile
import com.zallatia.gigastore_sdk.resources.session.GigastoreSession
import com.g2a.commons.firebase.models.ActivationGuideClickedParams
import com.g2a.commons.firebase.models.GetKeyClickedParams
import com.g2a.commons.helpers.G2ARemoteConfig
import com.g2a.commons.model.order.KeyVM
import com.g2a.commons.model.order.OrderDetailsDTO
import com.g2a.commons.model.order.OrderVM
import com.g2a.commons.model.order.SingleOrderItemDetailsVM
import com.g2a.commons.utils.SingleLiveEvent
import com.g2a.domain.manager.IUserManager
import com.g2a.domain.provider.IFirebaseEventsProvider
import com.g2a.domain.provider.IAldabexEventsProvider
import com.g2a.domain.provider.ISearchlightEventsProvider
import com.g2a.domain.provider.ITalsanoProvider
import com.g2a.domain.provider.OrderDetailsInteractor
import com.g2a.domain.provider.OrderDetailsKeysInteractor
import com.g2a.feature.order_details.orderDetails.adapter.OrderDetailsGetKeyItemCell
import com.g2a.feature.order_details.orderDetails.utils.ESimInstallationStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import rx.subscriptions.CompositeSubscription
import timber.log.Timber
import javax.inject.Inject

/**
 * All collaborators are injected; userManager is public so the view can read it directly, while
 * the rest stay private.
 */
class OrderDetailsViewModel @Inject constructor(
    private val detailsInteractor: OrderDetailsInteractor,
    private val keysInteractor: OrderDetailsKeysInteractor,
    private val firebaseEventsProvider: IFirebaseEventsProvider,
    private val talsanoProvider: ITalsanoProvider,
    val userManager: IUserManager,
    private val searchlightEventsProvider: ISearchlightEventsProvider,
    private val aldabexEventsProvider: IAldabexEventsProvider,
    private val remoteConfig: G2ARemoteConfig
) : ViewModel() {

    /**
     * Accessing this before onViewCreated throws UninitializedPropertyAccessException. Only
     * receiveKeyClicked adds work to it. Each onViewCreated creates a fresh container, so a
     * recreated view gets a live one even after the old container was unsubscribed.
     */
    lateinit var subscriptions: CompositeSubscription
    /**
     * Must be set before loadOrderDetails; while it is null, loading does nothing and no event
     * fires.
     */
    var dto: OrderDetailsDTO? = null

    val showOrderItemDetails: SingleLiveEvent<SingleOrderItemDetailsVM> = SingleLiveEvent()
    val showOrderDetailsLoad: SingleLiveEvent<Void?> = SingleLiveEvent()
    val hideOrderDetailsLoad: SingleLiveEvent<Void?> = SingleLiveEvent()
    val showErrorView: SingleLiveEvent<Throwable> = SingleLiveEvent()
    val showErrorToast: SingleLiveEvent<Throwable> = SingleLiveEvent()
    /**
     * Pairs the tapped cell with its revealed keys so the view can update exactly that cell.
     */
    val showUnitRedeemKeys: SingleLiveEvent<Pair<OrderDetailsGetKeyItemCell, List<KeyVM>>> =
        SingleLiveEvent()
    val showProgressForUnitCell: SingleLiveEvent<OrderDetailsGetKeyItemCell> =
        SingleLiveEvent()
    val hideProgressForUnitCell: SingleLiveEvent<OrderDetailsGetKeyItemCell> =
        SingleLiveEvent()
    val showUnitRedeemError: SingleLiveEvent<Throwable> = SingleLiveEvent()
    /**
     * During installESim this moves to IN_PROGRESS, then to INSTALLED or ERROR depending on the
     * SDK callback.
     */
    val onEsimProfileInstallationUpdateStatus: SingleLiveEvent<ESimInstallationStatus> =
        SingleLiveEvent()
    val keyImageUrl: SingleLiveEvent<String> = SingleLiveEvent()
    /**
     * installESim reads the current value of this field, so a profile must already have been
     * fetched and delivered before installation can start.
     */
    val esimProfile: SingleLiveEvent<GigastoreESIMProfile> = SingleLiveEvent()


    /**
     * Works like fetchEsimProfileWithRetry, but a SingleOrderItemDetailsVM holds the item twice
     * (in order.items and as orderItem), so both copies get the same flag. A failed fetch is
     * retried once after 5000 ms. onComplete then receives either the updated order or, if both
     * attempts fail, the unchanged one.
     */
    private fun fetchEsimProfileForOrderItemWithRetry(
        context: Context,
        esimUUID: String,
        order: SingleOrderItemDetailsVM,
        onComplete: (SingleOrderItemDetailsVM) -> Unit,
        isRetry: Boolean
    ) {
        GigastoreSession.getProfile(esimUUID, context) { profile, error ->
            if (profile != null) {
                var updatedOrder = order
                // Mark the first eSIM key with the installability reported by the prepared profile
                val itemIndex = order.order.items.indexOfFirst { item -> item.keys.any { it.esimUUID != null } }
                if (itemIndex != -1) {
                    val keyIndex = order.order.items[itemIndex].keys.indexOfFirst { it.esimUUID != null }
                    if (keyIndex != -1) {
                        // New lists and copies are built instead of mutating in place, so the
                        // original order stays intact for a retry or for the failure fallback.
                        val updatedKeys = order.order.items[itemIndex].keys.toMutableList()
                        updatedKeys[keyIndex] = updatedKeys[keyIndex].copy(quickInstallEnabled = profile.isInstallable)
                        Timber.i("GigastoreSDK for $esimUUID isInstallable: ${profile.isInstallable}")
                        val updatedItems = order.order.items.toMutableList()
                        updatedItems[itemIndex] = updatedItems[itemIndex].copy(keys = updatedKeys)
                        val updatedOrderVM = order.order.copy(items = updatedItems)
                        var updatedOrderItem = order.orderItem
                        // orderItem is only updated when it is the same item that was changed in
                        // the order list; otherwise it is passed on as it was.
                        if (order.orderItem.id == order.order.items[itemIndex].id) {
                            val orderItemKeyIndex = order.orderItem.keys.indexOfFirst { it.esimUUID != null }
                            if (orderItemKeyIndex != -1) {
                                val updatedOrderItemKeys = order.orderItem.keys.toMutableList()
                                updatedOrderItemKeys[orderItemKeyIndex] =
                                    updatedOrderItemKeys[orderItemKeyIndex].copy(quickInstallEnabled = profile.isInstallable)
                                Timber.i("GigastoreSDK for $esimUUID isInstallable: ${profile.isInstallable}")
                                updatedOrderItem = order.orderItem.copy(keys = updatedOrderItemKeys)
                            }
                        }
                        updatedOrder = order.copy(updatedOrderVM, updatedOrderItem)
                    }
                }
                // The profile is posted before onComplete, so the stored profile is in place for a
                // later installESim call.
                esimProfile.postValue(profile)
                Timber.i("GigastoreSDK for $esimUUID PreparedProfile: $profile${if (isRetry) " (retry)" else ""}")
                onComplete(updatedOrder)
            } else {
                Timber.w("GigastoreSDK for $esimUUID PreparedProfile: null, Error: $error")
                // isRetry caps the fetch at two attempts in total: the first call passes false and
                // the scheduled call passes true.
                if (!isRetry) {
                    Timber.i("GigastoreSDK for $esimUUID - Scheduling retry in 5 seconds...")
                    // Runs in viewModelScope, so if the ViewModel is cleared during the delay, the
                    // retry and its onComplete never run.
                    viewModelScope.launch(Dispatchers.Main) {
                        delay(5000L)
                        fetchEsimProfileForOrderItemWithRetry(context, esimUUID, order, onComplete, true)
                    }
                } else {
                    Timber.e("GigastoreSDK for $esimUUID - Retry failed, profile still not available")
                    // Falls back to the unchanged order so the caller can still render it without
                    // quick install.
                    onComplete(order)
                }
            }
        }
    }

    /**
     * The same fetch-and-retry flow as the SingleOrderItemDetailsVM variant, but there is only the
     * item list to update. It marks the first eSIM key found with profile.isInstallable.
     */
    private fun fetchEsimProfileWithRetry(
        context: Context,
        esimUUID: String,
        order: OrderVM,
        onComplete: (OrderVM) -> Unit,
        isRetry: Boolean
    ) {
        GigastoreSession.getProfile(esimUUID, context) { profile, error ->
            if (profile != null) {
                var updatedOrder = order
                // Mark the first eSIM key with the installability reported by the prepared profile
                val itemIndex = order.items.indexOfFirst { item -> item.keys.any { it.esimUUID != null } }
                if (itemIndex != -1) {
                    val keyIndex = order.items[itemIndex].keys.indexOfFirst { it.esimUUID != null }
                    if (keyIndex != -1) {
                        val updatedKeys = order.items[itemIndex].keys.toMutableList()
                        updatedKeys[keyIndex] = updatedKeys[keyIndex].copy(quickInstallEnabled = profile.isInstallable)
                        Timber.i("GigastoreSDK for $esimUUID isInstallable: ${profile.isInstallable}")
                        val updatedItems = order.items.toMutableList()
                        updatedItems[itemIndex] = updatedItems[itemIndex].copy(keys = updatedKeys)
                        // Only this copy reaches onComplete; the original order is kept for the
                        // retry and failure paths.
                        updatedOrder = order.copy(items = updatedItems)
                    }
                }
                esimProfile.postValue(profile)
                Timber.i("GigastoreSDK for $esimUUID PreparedProfile: $profile${if (isRetry) " (retry)" else ""}")
                onComplete(updatedOrder)
            } else {
                Timber.w("GigastoreSDK for $esimUUID PreparedProfile: null, Error: $error")
                if (!isRetry) {
                    Timber.i("GigastoreSDK for $esimUUID - Scheduling retry in 5 seconds...")
                    viewModelScope.launch(Dispatchers.Main) {
                        delay(5000L)
                        fetchEsimProfileWithRetry(context, esimUUID, order, onComplete, true)
                    }
                } else {
                    Timber.e("GigastoreSDK for $esimUUID - Retry failed, profile still not available")
                    onComplete(order)
                }
            }
        }
    }

    fun onViewCreated() {
        subscriptions = CompositeSubscription()
    }

    fun onViewDestroyed() {
        subscriptions.unsubscribe()
    }

    /**
     * doOnSubscribe shows the loader when the request starts. doOnTerminate hides it on both
     * success and error, so the loader never stays visible after the request ends.
     */
    fun loadOrderDetails() {
        dto?.let {
            detailsInteractor.orderDetails(it)
                .doOnSubscribe {
                    showOrderDetailsLoad.call()
                }
                .doOnTerminate {
                    hideOrderDetailsLoad.call()
                }
                .subscribe(
                    { order: SingleOrderItemDetailsVM ->
                        showOrderItemDetails.postValue(order)
                    },
                    { error: Throwable ->
                        Timber.e(error)
                        // A failed load shows the full error view, unlike loadScanImageUrl, which
                        // only shows a toast.
                        showErrorView.postValue(error)
                    }
                )
        }
    }

    /**
     * An image URL failure only raises a toast, so the loaded order details stay on screen.
     */
    fun loadScanImageUrl(keyUrl: String) {
        detailsInteractor.getKeyImageUrl(keyUrl).subscribe(
            { url ->
                keyImageUrl.postValue(url)
            },
            { error ->
                Timber.e(error)
                showErrorToast.postValue(error)
            }
        )

    }

    /**
     * Returns early while the cell reports inProgress, so repeated taps during a request don't
     * start another request for the same unit.
     */
    fun receiveKeyClicked(unitCell: OrderDetailsGetKeyItemCell) {
        if (unitCell.inProgress) {
            return
        }
        showProgressForUnitCell.postValue(unitCell)
        // This subscription is tracked so onViewDestroyed can cancel an in-flight key request.
        subscriptions.add(
            keysInteractor.showKey(
                item = unitCell.orderItem,
                unit = unitCell.unit
            ).doOnTerminate {
                // doOnTerminate hides the cell's progress on both success and error.
                hideProgressForUnitCell.postValue(unitCell)
            }.subscribe(
                { unitKeys ->
                    showUnitRedeemKeys.postValue(Pair(unitCell, unitKeys))
                },
                { error ->
                    Timber.e(error)
                    showUnitRedeemError.postValue(error)
                }
            ))
    }

    /**
     * IN_PROGRESS is posted before the stored profile is checked. Inside the callback, profile and
     * error are checked separately, so if both are non-null, INSTALLED is posted and then ERROR.
     */
    fun installESim(activity: Activity) {
        onEsimProfileInstallationUpdateStatus.postValue(ESimInstallationStatus.IN_PROGRESS)
        esimProfile.value?.let { profile ->
            GigastoreSession.installProfile(activity, profile) { profile, error ->
                if (profile != null) {
                    Timber.i("GigastoreSDKProfile: $profile")
                    onEsimProfileInstallationUpdateStatus.postValue(ESimInstallationStatus.INSTALLED)
                }

                if (error != null) {
                    Timber.i("GigastoreSDK Error: $error")
                    onEsimProfileInstallationUpdateStatus.postValue(ESimInstallationStatus.ERROR)
                }
            }
        }
    }

    fun updateEsimAutoInstallation(
        context: Context,
        order: SingleOrderItemDetailsVM,
        onComplete: (SingleOrderItemDetailsVM) -> Unit
    ) {
        // Picks the first item that has any key with a non-null esimUUID, then that item's first
        // such key. Items whose keys are null are skipped by the == true comparison.
        val esimUUID =
            order.order.items.find { it.keys?.any { key -> key.esimUUID != null } == true }
                ?.keys?.find { it.esimUUID != null }?.esimUUID

        // Three gates run in order: a uuid exists and remote config enables quick install, then
        // the synchronous system feature check, then the asynchronous SDK check. Each rejection
        // calls onComplete with the unchanged order, so the caller always gets a result unless the
        // ViewModel is cleared during a retry.
        if (esimUUID != null && remoteConfig.isESimQuickInstallEnabled()) {
            val deviceSupportsEsim = isDeviceEsimCapable(context)
            if (!deviceSupportsEsim) {
                Timber.i("GigastoreSDK - Device does not support eSIM (system check), skipping profile fetch")
                onComplete(order)
                return
            }
            // Use SDK to double-check eSIM capability
            GigastoreSession.isEsimCapable { esimCapable ->
                if (esimCapable) {
                    Timber.i("GigastoreSDK - Device supports eSIM, fetching profile for $esimUUID")
                    fetchEsimProfileForOrderItemWithRetry(context, esimUUID, order, onComplete, false)
                } else {
                    Timber.i("GigastoreSDK - Device does not support eSIM, skipping profile fetch")
                    onComplete(order)
                }
            }
        } else {
            // No eSIM UUID or feature disabled
            onComplete(order)
        }
    }

    /**
     * The OrderVM counterpart of updateEsimAutoInstallation. It uses the same uuid lookup and the
     * same three gates, but fetches through fetchEsimProfileWithRetry.
     */
    fun updateEsimAutoInstallationByOrder(
        context: Context,
        order: OrderVM,
        onComplete: (OrderVM) -> Unit
    ) {
        val esimUUID =
            order.items.find { it.keys?.any { key -> key.esimUUID != null } == true }?.keys?.find { it.esimUUID != null }?.esimUUID

        if (esimUUID != null && remoteConfig.isESimQuickInstallEnabled()) {
            val deviceSupportsEsim = isDeviceEsimCapable(context)
            if (!deviceSupportsEsim) {
                Timber.i("GigastoreSDK - Device does not support eSIM (system check), skipping profile fetch")
                onComplete(order)
                return
            }
            // Use SDK to double-check eSIM capability
            GigastoreSession.isEsimCapable { esimCapable ->
                if (esimCapable) {
                    Timber.i("GigastoreSDK - Device supports eSIM, fetching profile for $esimUUID")
                    fetchEsimProfileWithRetry(context, esimUUID, order, onComplete, false)
                } else {
                    Timber.i("GigastoreSDK - Device does not support eSIM, skipping profile fetch")
                    onComplete(order)
                }
            }
        } else {
            // No eSIM UUID or feature disabled
            onComplete(order)
        }
    }

    /**
     * Any exception from the package manager is logged and treated as "no eSIM", so the gating
     * code never has to handle a throw here.
     */
    private fun isDeviceEsimCapable(context: Context): Boolean {
        return try {
            // Check if device has eUICC feature (eSIM capable)
            context.packageManager.hasSystemFeature("android.hardware.telephony.euicc")
        } catch (e: Exception) {
            Timber.w(e, "GigastoreSDK - Error checking eSIM capability")
            false
        }
    }

    /**
     * Enter and leave use the same screen key, so the provider can match the two events.
     */
    fun sendTalsanoEnterScreenEvent() {
        talsanoProvider.enterScreen("order_details_screen")
    }

    fun sendTalsanoLeaveScreenEvent() {
        talsanoProvider.leaveScreen("order_details_screen")
    }

    /**
     * The location is fixed here, while sendFirebaseGetKeyClickedEvent takes its location from the
     * caller.
     */
    fun sendFirebaseActivationGuideClickedEvent() {
        firebaseEventsProvider.activationGuideClicked(
            ActivationGuideClickedParams(
                location = "Order details screen",
            )
        )
    }

    fun sendFirebaseGetKeyClickedEvent(location: String) {
        firebaseEventsProvider.getKeyClicked(
            GetKeyClickedParams(
                location = location,
            )
        )
    }

    fun sendAldabexUseWebViewEvent() {
        aldabexEventsProvider.sendUseWebViewAldabexEvent()
    }

    fun sendSearchlightOrderDetailsScreenEvent() {
        // Sent on Dispatchers.IO so the provider's send does not run on the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            searchlightEventsProvider.sendScreenViewEvent(
                screenName = "orderDetails"
            )
        }
    }

    /**
     * The thank-you page shares this ViewModel and passes its own screen name.
     */
    fun sendSearchlightQuickInstallComponentTapButtonEvent(screenName: String = "orderDetails") {
        // The arguments are positional; only the screen name and the component name
        // "quickInstallESim" carry values, and every other slot is null.
        viewModelScope.launch(Dispatchers.IO) {
            searchlightEventsProvider.sendComponentTapEvent(
                screenName,
                null,
                null,
                "quickInstallESim",
                null,
                null,
                null,
                null,
                null
            )
        }
    }

    companion object
}
