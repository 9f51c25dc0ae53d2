/*
 * Holds one process-wide switch for in-app messages from the Injector SDK. setOnInAppListener
 * registers a listener whose shouldShow returns the current switch. As a result, disableInApp and
 * enableInApp change the answer for messages checked after the call.
 */
package com.g2a.commons.utils

import com.ixlera.sdk.injector.Injector
import com.ixlera.sdk.injector.inapp.InAppMessageData
import com.ixlera.sdk.injector.inapp.OnInAppListener
import java.util.HashMap

object InAppHelper {

    /**
     * Starts as true, so messages show until disableInApp is called.
     */
    private var shouldShowInApp = true

    fun disableInApp(){
        shouldShowInApp = false
    }

    fun enableInApp(){
        shouldShowInApp = true
    }

    fun setOnInAppListener() {
        Injector.setOnInAppListener(inAppListener)
    }

    private val inAppListener =
        object : OnInAppListener {
            override fun onContextFromAppRequired(inAppMessageData: InAppMessageData): HashMap<String, Any> {
                // No app context is passed to messages, and the remaining callbacks do nothing.
                return hashMapOf()
            }

            override fun onCustomAction(
                identifier: String,
                params: HashMap<String, Any>,
                inAppMessageData: InAppMessageData
            ) {
            }

            override fun onDismissed(inAppMessageData: InAppMessageData) {
            }

            override fun onHandledOpenDeepLink(inAppMessageData: InAppMessageData) {
            }

            override fun onHandledOpenUrl(inAppMessageData: InAppMessageData) {
            }

            override fun onShown(inAppMessageData: InAppMessageData) {
            }

            override fun shouldShow(inAppMessageData: InAppMessageData): Boolean {
                return shouldShowInApp
            }
        }
}
