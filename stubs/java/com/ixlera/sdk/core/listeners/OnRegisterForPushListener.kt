// Stand-in for the marketing SDK's push registration listener (outside code, not served by any
// registry).
package com.ixlera.sdk.core.listeners

interface OnRegisterForPushListener {
    fun onRegisterForPushRequired()
}
