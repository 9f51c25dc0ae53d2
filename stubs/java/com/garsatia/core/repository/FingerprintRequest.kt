// Stand-in for the device-data SDK's fingerprint request (outside code, not served by any
// registry): create() builds a request for the events; send() hands them to the event tracker.
package com.garsatia.core.repository

import com.garsatia.core.callback.GarsatiaRequestCallback
import com.garsatia.core.model.Events

class FingerprintRequest(private val tracker: EventTracker) {

    inner class Request(val events: Events, val customerId: String?, val type: String) {
        fun send(callback: GarsatiaRequestCallback? = null) = tracker.track(events, callback)
    }

    fun create(events: Events, customerId: String?, type: String) = Request(events, customerId, type)
}
