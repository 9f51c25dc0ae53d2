/*
 * Relays landing-page screen events to four providers. Firebase screen views and Talsano enter and
 * leave calls run directly on the caller's thread. Searchlight and tracking-manager screen calls
 * are launched on Dispatchers.IO inside viewModelScope, so coroutines still pending are cancelled
 * when the view model is cleared. A CompositeSubscription is kept here and cleared in onCleared,
 * and callers may also clear it earlier.
 */
package com.g2a.feature.landing_page.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.g2a.commons.firebase.models.ScreenViewParams
import com.g2a.domain.manager.ITrackingManager
import com.g2a.domain.provider.IFirebaseEventsProvider
import com.g2a.domain.provider.ISearchlightEventsProvider
import com.g2a.domain.provider.ITalsanoProvider
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import rx.subscriptions.CompositeSubscription

class LandingPageViewModel @Inject constructor(
    private val firebaseEventsProvider: IFirebaseEventsProvider,
    private val talsanoProvider: ITalsanoProvider,
    private val trackingManager: ITrackingManager,
    private val searchlightEventsProvider: ISearchlightEventsProvider
) : ViewModel() {

    private val landingPageSubscription = CompositeSubscription()

    fun clearSubscription() {
        // clear() unsubscribes everything currently held but, unlike unsubscribe(), leaves the
        // composite usable, so this can be called repeatedly and the composite reused afterwards.
        landingPageSubscription.clear()
    }

    override fun onCleared() {
        super.onCleared()
        clearSubscription()
    }

    fun sendFirebaseScreenViewEvent(screenName: String) {
        firebaseEventsProvider.screenView(ScreenViewParams(screenName))
    }

    /**
     * A null pageId is passed through unchanged as horizonScreenId.
     */
    fun sendSearchlightScreenEvent(screenName: String, pageId: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            searchlightEventsProvider.sendScreenViewEvent(screenName = screenName, horizonScreenId = pageId)
        }
    }

    fun sendTalsanoEnterScreenEvent() {
        // Enter and leave use the same fixed screen key, so the two calls name the same screen.
        talsanoProvider.enterScreen("landing_page_screen")
    }

    fun sendTalsanoLeaveScreenEvent() {
        talsanoProvider.leaveScreen("landing_page_screen")
    }

    fun setPlusBoxNotificationScreenViewEvent(){
        // Tracking calls take the same IO path as the Searchlight event. The Firebase and
        // Talsano calls run on the caller's thread.
        viewModelScope.launch (Dispatchers.IO){
            trackingManager.setScreen("plusBoxNotificationDisableView")
        }
    }

    fun setScreenViewEvent(){
        viewModelScope.launch(Dispatchers.IO) {
            trackingManager.setScreen("Landing page")
        }
    }


}
