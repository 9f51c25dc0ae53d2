/*
 * Reports a WEBVIEW_TOKEN action to the AldabexSDK singleton and logs the outcome with Timber.
 */
package com.g2a.commons.utils

import com.aldabex.mobile.fortersdk.AldabexSDK
import com.aldabex.mobile.fortersdk.models.TrackType

import timber.log.Timber

fun sendUseWebViewAldabexEventOutsideInterface() {
    AldabexSDK.getInstance().also {
        // A failing trackAction is logged at debug level, not rethrown to the caller.
        try {
            it.trackAction(TrackType.WEBVIEW_TOKEN)
            Timber.d("Aldabex -> action event ${TrackType.WEBVIEW_TOKEN} ")
        } catch (ex: Exception) {
            Timber.d("Aldabex -> action event ${TrackType.WEBVIEW_TOKEN} hasn't been send, due to $ex")
        }
    }
}
