// Stand-in for the marketing SDK's message injector (outside code, not served by any registry).
// A push payload counts as the SDK's own when its "issuer" is "Ixlera"; one that carries an
// in-app campaign ("campaignHash") is shown through the listener when shouldShow allows it.
package com.ixlera.sdk.injector

import com.ixlera.sdk.injector.inapp.InAppMessageData
import com.ixlera.sdk.injector.inapp.OnInAppListener

object Injector {
    private var inAppListener: OnInAppListener? = null

    @JvmStatic
    fun setOnInAppListener(listener: OnInAppListener?) {
        inAppListener = listener
    }

    @JvmStatic
    fun handlePushPayload(payload: Map<String, String>): Boolean {
        if (payload["issuer"] != "Ixlera") return false
        val campaign = payload["campaignHash"] ?: return true
        val listener = inAppListener ?: return true
        val message = InAppMessageData(campaign, payload["variantId"], payload)
        if (listener.shouldShow(message)) listener.onShown(message)
        return true
    }
}
