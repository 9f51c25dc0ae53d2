/*
 * Backs the home screen by forwarding screen-view and component events to several analytics
 * providers and by pushing unsynced wishlist products to the server one at a time. It also decides
 * when the review and push-reminder dialogs are shown, reacts to the notification toggle and
 * drives the discount code bar. The wishlist fetch is held in homeSubscription, and the chain of
 * sync calls is held in syncWishlistSubscription. onCleared releases both. Dialog requests reach
 * the view through the two public SingleLiveEvent fields.
 */
package com.g2a.feature.home.view_model

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.g2a.commons.dao.room.wishlist.WishlistProduct
import com.g2a.commons.firebase.models.NotificationSettingClickedParams
import com.g2a.commons.firebase.models.ScreenViewParams
import com.g2a.commons.helpers.AgreementsHolder
import com.g2a.commons.helpers.G2ARemoteConfig
import com.g2a.commons.searchlight.AppPushReminderClickLocation
import com.g2a.commons.searchlight.AppPushStatus
import com.g2a.commons.searchlight.AppPushStatusChangedLocation
import com.g2a.commons.searchlight.ComponentVersion
import com.g2a.commons.utils.SingleLiveEvent
import com.g2a.domain.manager.ICurrencyManager
import com.g2a.domain.manager.IPushNotificationManager
import com.g2a.domain.manager.ITrackingManager
import com.g2a.domain.manager.IUserManager
import com.g2a.domain.provider.IAppPushProvider
import com.g2a.domain.provider.IDiscountCodeProvider
import com.g2a.domain.provider.IFirebaseEventsProvider
import com.g2a.domain.provider.IPreferencesStorage
import com.g2a.domain.provider.ISearchlightEventsProvider
import com.g2a.domain.provider.ITalsanoProvider
import com.g2a.domain.useCase.RemoveUnsupportedCurrencyUseCase
import com.g2a.domain.useCase.WishlistUseCase
import com.google.firebase.iid.FirebaseInstanceId
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import rx.subscriptions.CompositeSubscription
import timber.log.Timber
import java.util.concurrent.TimeUnit

class HomeViewModel @Inject constructor(
    private val currencyManager: ICurrencyManager,
    private val removeUnsupportedCurrencyUseCase: RemoveUnsupportedCurrencyUseCase,
    private val firebaseEventsProvider: IFirebaseEventsProvider,
    private val talsanoProvider: ITalsanoProvider,
    private val trackingManager: ITrackingManager,
    private val searchlightEventsProvider: ISearchlightEventsProvider,
    private val agreementsProvider: AgreementsHolder,
    private val preferencesStorage: IPreferencesStorage,
    private val remoteConfig: G2ARemoteConfig,
    private val wishlistUseCase: WishlistUseCase,
    private val userManager: IUserManager,
    private val discountCodeProvider: IDiscountCodeProvider,
    private val appPushProvider: IAppPushProvider,
    private var pushNotificationManager: IPushNotificationManager,
) : ViewModel() {

    /**
     * Set only by checkIsReviewAdded through postValue, so the request can be raised from any
     * thread.
     */
    val showReviewDialog = SingleLiveEvent<Boolean>()
    /**
     * Set to true by checkPushReminderDialog after it has updated the reminder flags in
     * preferences.
     */
    val showNotificationDialog = SingleLiveEvent<Boolean>()
    /**
     * Written by the isUserLoggedIn() function of the same name, which uses the this. qualifier to
     * reach this property.
     */
    private val isUserLoggedIn = SingleLiveEvent<Boolean>()

    /**
     * Emptied with clear() rather than unsubscribe(), so getWishlistProducts can add to it again
     * after clearSubscription.
     */
    private val homeSubscription = CompositeSubscription()
    /**
     * Holds only the current sync step. It is cleared before a new chain starts and unsubscribed
     * in onCleared, after which RxJava 1 unsubscribes anything added to it at once.
     */
    private val syncWishlistSubscription = CompositeSubscription()

    /**
     * Thirty days in milliseconds: 30 × 86,400,000 = 2,592,000,000.
     */
    private val month : Long = TimeUnit.DAYS.toMillis(30)

    fun removeUnsupportedCurrencies() {
        removeUnsupportedCurrencyUseCase.removeUnsupportedCurrency()
    }

    fun sendTalsanoEnterScreenEvent() {
        talsanoProvider.enterScreen("home_screen")
    }

    fun sendTalsanoLeaveScreenEvent() {
        talsanoProvider.leaveScreen("home_screen")
    }

    fun sendFirebaseScreenViewEvent() {
        firebaseEventsProvider.screenView(ScreenViewParams("Home screen"))
    }

    fun sendSearchlightScreenEvent(pageId: String?) {
        // Runs on the IO dispatcher, and the coroutine is cancelled with viewModelScope when the
        // view model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            searchlightEventsProvider.sendScreenViewEvent(
                "home",
                additionalSourceScreen = null,
                horizonScreenId = pageId
            )
        }
    }

    fun setScreenViewEvent() {
        viewModelScope.launch(Dispatchers.IO) {
            trackingManager.setScreen("Home")
        }
    }

    fun setFirstTimeRequestNotificationPermission() {
        preferencesStorage.setFirstTimeRequestNotificationPermission(false)
    }

    fun clearSubscription() {
        homeSubscription.clear()
    }

    fun isUserLoggedIn() {
        this.isUserLoggedIn.value = userManager.isLoggedIn()
    }

    fun whetherAskedConsentMode() : Boolean {
        return preferencesStorage.getWhetherAskedConsentMode()
    }

    /**
     * Successful results go to onGetWishlistProductsSuccess, which may start a sync. Errors go to
     * onGetWishlistProductsFailure.
     */
    fun getWishlistProducts() {
        homeSubscription.add(
            wishlistUseCase.getWishlistProducts()
                .subscribe({ list ->
                    onGetWishlistProductsSuccess(list)
                }, { error ->
                    onGetWishlistProductsFailure(error)
                })
        )
    }

    private fun onGetWishlistProductsFailure(error: Throwable) {
    }

    private fun onGetWishlistProductsSuccess(wishlistProducts: List<WishlistProduct>) {
        // Fetch only unsynced products by filtering them
        // by the "synced" field
        val unSyncedWishList = wishlistProducts.filter { !it.synced }

        // Starts a sync only when at least one product is unsynced and wishlist sync is enabled.
        // Clearing the old chain first keeps two chains from working on the same products.
        if (unSyncedWishList.toMutableList().isNotEmpty() && userManager.getWishlistSyncEnabled()) {
            syncWishlistSubscription.clear()
            syncWishlist(unSyncedWishList.toMutableList())
        }
    }

    /**
     * Syncs the head of the list, then recurses from doOnTerminate on the rest, so products go out
     * strictly in order. Because doOnTerminate fires on both completion and error, one failed
     * product does not stop the others. The list must not be empty when this is called. For [A,
     * B]: A syncs, A is inserted locally and removed, B syncs, B is inserted and removed, and the
     * empty list ends the chain.
     */
    private fun syncWishlist(wishlistProducts: MutableList<WishlistProduct>) {
        syncWishlistSubscription.add(wishlistUseCase
            .syncWishlist(
                wishlistProducts[0].catalogId.toString(),
                "home",
                searchlightEventsProvider.screenViewId,
                null
            ).doOnTerminate{
                // Each synced product is also written to the local wishlist through the use case,
                // whether its sync succeeded or failed.
                insertProductToWishlist(
                    wishlistProducts[0].catalogId,
                    wishlistProducts[0].price,
                    wishlistProducts[0].currency)
                // Removal has to follow the insert, because the insert reads index 0 of the same
                // list.
                wishlistProducts.removeAt(0)
                // If we have more products, then call the syncWishlist again
                if (wishlistProducts.isNotEmpty()) {
                    syncWishlist(wishlistProducts)
                }
            }.subscribe({
            }, {
            }))
    }

    /**
     * The subscription here is not added to either composite, so onCleared does not cancel it.
     */
    private fun insertProductToWishlist(catalogId: Long, price: Double, currency: String) {
        wishlistUseCase
            .insertProduct(catalogId, price, currency)
            .subscribe( {}, {} )
    }

    override fun onCleared() {
        super.onCleared()
        clearSubscription()
        // Unsubscribing here also stops a sync chain that is still recursing.
        syncWishlistSubscription.unsubscribe()
    }

    fun checkPushReminderDialog() {
        // Shows the reminder only when the provider allows it and push notifications are currently
        // off. It marks the reminder as shown and resets the app-entry counter before emitting.
        if (appPushProvider.shouldShowEnterAppAppPushDialog() && !agreementsProvider.pushNotificationsEnabled) {
            preferencesStorage.setNotificationDialogReminderShown(true)
            preferencesStorage.setUserEnterAppSinceLastPushDialogShownCounter(0)

            showNotificationDialog.value = true
        }
    }

    fun sendDisplayNotificationBoostSearchlightEvent() {
        viewModelScope.launch(Dispatchers.IO) {
            searchlightEventsProvider.sendComponentDisplayEvent(
                "home",
                null,
                null,
                "notificationBoost",
                null,
                null,
                "notification-boost",
                null,
                null,
                null,
                "notificationBoost",
                ComponentVersion.FIRST_RUN_NOTIFICATION_BOOST
            )
        }
    }

    fun sendSearchlightNotificationBoostTapEvent(appPushReminderClickLocation: AppPushReminderClickLocation) {
        viewModelScope.launch(Dispatchers.IO) {
            searchlightEventsProvider.sendComponentTapEvent(
                "home",
                null,
                null,
                "notificationBoost",
                null,
                null,
                "notification-boost",
                null,
                null,
                appPushReminderClickLocation.slug,
                "notificationBoost",
                ComponentVersion.FIRST_RUN_NOTIFICATION_BOOST
            )
        }
    }

    fun setPlusBoxNotificationScreenViewEvent() {
        viewModelScope.launch(Dispatchers.IO) {
            trackingManager.setScreen("plusBoxNotificationDisableView")
        }
    }

    fun skipForNowAppPushReminder() {
        appPushProvider.skipForNowEnterAppAppPush()
    }

    fun checkIsReviewAdded() {
        // Two routes lead to the review dialog. Both need remote config to enable in-app reviews
        // and no feedback sent yet. The first route also needs a verified buyer. The second, used
        // when the first fails, needs the feedback properties to be ready for feedback.
        if (preferencesStorage.isVerifiedBuyer()
            && remoteConfig.getIsInAppReviewsEnabled()
            && !preferencesStorage.getFeedbackProperties().isFeedbackSend
            ) {
            Timber.d("The buyer is verified and in-app reviews are enabled from firebase, let's ask for a review!")
            showReviewDialog.postValue(true)
        } else {
            if (remoteConfig.getIsInAppReviewsEnabled()
                && preferencesStorage.getFeedbackProperties().isReadyForFeedback
                && !preferencesStorage.getFeedbackProperties().isFeedbackSend) {

                Timber.d("The buyer is not verified, but user completed all requirements for feedback and in-app reviews are enabled from firebase, let's ask for a review!")
                showReviewDialog.postValue(true)
            }
        }
    }

    // When the toggle state differs from the stored agreement, store the new state,
    // report the change and register the push token again
    fun checkNotificationStatus(context: Context, enabled: Boolean) {
        // Nothing below runs when the toggle already matches the stored agreement.
        val currentNotificationStatus = agreementsProvider.pushNotificationsEnabled

        if (enabled != currentNotificationStatus) {
            agreementsProvider.pushNotificationsChanged(enabled)
            // App tracking is set to the same value as push notifications.
            agreementsProvider.appTrackingChanged(enabled)
            // The disable time is stored only when notifications are switched off and the reminder
            // dialog has never been shown.
            if (!enabled && !preferencesStorage.getNotificationDialogReminderShown()) {
                preferencesStorage.setNotificationsDisabledTimestamp(getCurrentTimeMillis())
            }
            sendFirebaseNotificationSettingClickedEvent(enabled)
            sendAppPushStatusChangedEvent(enabled)

            // The instance ID is fetched asynchronously and the push manager is re-registered with
            // its token on success. No failure listener is attached, so a failed fetch skips the
            // registration.
            FirebaseInstanceId.getInstance().instanceId
                .addOnSuccessListener {
                    pushNotificationManager.registerForIxleraPush(
                        context,
                        it.token
                    )
                }
        }
    }

    private fun sendFirebaseNotificationSettingClickedEvent(toggleState: Boolean) {
        firebaseEventsProvider.notificationSettingClicked(
            NotificationSettingClickedParams(if (toggleState) "On" else "Off")
        )
    }

    private fun sendAppPushStatusChangedEvent(toggleState: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            searchlightEventsProvider.sendAppPushStatusChangedEvent(
                screenName = "home",
                appPushStatus = when(toggleState) {
                    true -> AppPushStatus.ENABLED
                    false -> AppPushStatus.DISABLED
                },
                appPushStatusChangedLocation = AppPushStatusChangedLocation.FIRST_INSTALL
            )
        }
    }

    // Get current time
    private fun getCurrentTimeMillis(): Long{
        return System.currentTimeMillis()
    }

    // Shows or hides the discount code when a discount should be shown
    fun showDiscountCodeView(show: Boolean) {
        // The comparison with true makes a null result count as no discount. A null bus value also
        // leaves the bar unchanged. With show false, the copy sets isVisible to false and
        // isCollapsed to true.
        if (discountCodeProvider.shouldShowDiscount() == true) {
            discountCodeProvider.bus.value?.let {
                discountCodeProvider.update(
                    it.copy(
                        isVisible = show,
                        isCollapsed = !show,
                        screenName = "home"
                    )
                )
            }
        }
    }

    // Sets whether the discount code bar is collapsed
    fun setDiscountCodeViewCollapsed(isCollapsed: Boolean) {
        // Requires the bus to hold a value, because the !! operator throws when it is null. Only
        // isCollapsed changes, and the other fields are copied as they are.
        discountCodeProvider.update(discountCodeProvider.bus.value!!.copy(isCollapsed = isCollapsed))
    }

    companion object
}
