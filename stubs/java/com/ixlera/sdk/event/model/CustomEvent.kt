// Stand-in for the marketing SDK's custom event (outside code, not served by any registry).
package com.ixlera.sdk.event.model

import com.ixlera.sdk.event.TrackerParams

class CustomEvent(val action: String, val label: String, val params: TrackerParams?) {
    val time: Long = System.currentTimeMillis()
}
