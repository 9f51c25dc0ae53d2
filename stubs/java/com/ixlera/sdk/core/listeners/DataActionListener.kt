// Stand-in for the marketing SDK's DataActionListener (outside code, not served by any registry).
package com.ixlera.sdk.core.listeners

fun interface DataActionListener<T> {
    fun onDataAction(data: T)
}
