// Stand-in for the marketing SDK's ActionListener (outside code, not served by any registry).
package com.ixlera.sdk.core.listeners

fun interface ActionListener {
    fun onAction()
}
