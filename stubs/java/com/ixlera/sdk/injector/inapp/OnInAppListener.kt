// Stand-in for the marketing SDK's in-app message listener (outside code, not served by any
// registry).
package com.ixlera.sdk.injector.inapp

interface OnInAppListener {
    fun onContextFromAppRequired(inAppMessageData: InAppMessageData): HashMap<String, Any>
    fun onCustomAction(identifier: String, params: HashMap<String, Any>, inAppMessageData: InAppMessageData)
    fun onDismissed(inAppMessageData: InAppMessageData)
    fun onHandledOpenDeepLink(inAppMessageData: InAppMessageData)
    fun onHandledOpenUrl(inAppMessageData: InAppMessageData)
    fun onShown(inAppMessageData: InAppMessageData)
    fun shouldShow(inAppMessageData: InAppMessageData): Boolean
}
