// Stand-in for the marketing SDK's in-app message data (outside code, not served by any registry).
package com.ixlera.sdk.injector.inapp

class InAppMessageData(val campaignHash: String, val variantId: String?, val payload: Map<String, String>)
