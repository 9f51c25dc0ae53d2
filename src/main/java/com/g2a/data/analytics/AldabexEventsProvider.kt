/*
 * Maps each user action or screen view in the app to an Aldabex track or navigation type and sends
 * it through the Aldabex instance that the injected provider returns. The public overrides only
 * choose the enum value. Action events go through one private helper and screen-based events
 * through another. Both helpers log the outcome and swallow exceptions.
 */
package com.g2a.data.analytics

import com.aldabex.mobile.fortersdk.models.NavigationType
import com.aldabex.mobile.fortersdk.models.TrackType
import com.g2a.domain.provider.IAldabexEventsProvider
import com.g2a.domain.provider.IAldabexProvider
import timber.log.Timber

class AldabexEventsProvider(private val aldabexProvider: IAldabexProvider) : IAldabexEventsProvider {

    /**
     * Exceptions from tracking are caught and only logged, so a failing Aldabex call never reaches
     * the caller. If getAldabex() returns null, nothing is sent and the log shows a null status.
     */
    private fun sendAldabexActionEvent(aldabexEvent: TrackType) {
        try {
            // The instance is fetched again for each event and never cached here, so a null or
            // replaced instance at call time decides whether this event is sent.
            val result = aldabexProvider.getAldabex()?.trackAction(aldabexEvent)
            // This log line also runs when no instance was available, so a null status means
            // nothing was sent, not that validation failed.
            Timber.d("Aldabex -> validation status $result, action event $aldabexEvent ")
        } catch (e: Exception) {
            Timber.d("Aldabex -> action event $aldabexEvent hasn't been send, due to $e")
        }
    }

    /**
     * Same failure handling as action events; the screen name is passed to Aldabex unchanged.
     */
    private fun sendAldabexNavigationEvent(
        aldabexEvent: NavigationType,
        aldabexScreenName: String
    ) {
        try {
            // A screen name is required only for navigation events, and these are the only events
            // that carry one.
            val result = aldabexProvider.getAldabex()?.trackNavigation(aldabexEvent, aldabexScreenName)
            Timber.d("Aldabex -> validation status $result, navigation event $aldabexEvent successfully send from $aldabexScreenName")
        } catch (e: Exception) {
            Timber.d("Aldabex -> navigation event $aldabexEvent from $aldabexScreenName hasn't been send, due to $e")
        }
    }

    override fun sendAddToCartAldabexEvent() {
        sendAldabexActionEvent(TrackType.ADD_TO_CART)
    }

    override fun sendAppActiveAldabexEvent() {
        sendAldabexActionEvent(TrackType.APP_ACTIVE)
    }

    override fun sendAppPauseAldabexEvent() {
        sendAldabexActionEvent(TrackType.APP_PAUSE)
    }

    override fun sendLogIntoAccountAldabexEvent() {
        sendAldabexActionEvent(TrackType.ACCOUNT_LOGIN)
    }

    override fun sendRemoveItemFromCartAldabexEvent() {
        sendAldabexActionEvent(TrackType.REMOVE_FROM_CART)
    }

    override fun sendSettingsAldabexEvent(aldabexScreenName: String) {
        // Settings is reported under the ACCOUNT navigation type, because Aldabex has no separate
        // settings type here.
        sendAldabexNavigationEvent(NavigationType.ACCOUNT, aldabexScreenName)
    }

    override fun sendUseWebViewAldabexEvent() {
        // Web view use is reported as the WEBVIEW_TOKEN action, with no screen name attached.
        sendAldabexActionEvent(TrackType.WEBVIEW_TOKEN)
    }

    override fun sendUserLogoutAldabexEvent() {
        sendAldabexActionEvent(TrackType.ACCOUNT_LOGOUT)
    }

    override fun sendViewProductAldabexEvent(aldabexScreenName: String) {
        sendAldabexNavigationEvent(NavigationType.PRODUCT, aldabexScreenName)
    }

    override fun sendViewTermsOfServiceAldabexEvent(aldabexScreenName: String) {
        // Terms of service views are reported under the HELP navigation type.
        sendAldabexNavigationEvent(NavigationType.HELP, aldabexScreenName)
    }
}
