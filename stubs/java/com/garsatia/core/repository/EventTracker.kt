// Stand-in for the device-data SDK's event tracker (outside code, not served by any registry).
// There is no collection server here: events and errors are kept on the device, in order.
package com.garsatia.core.repository

import com.garsatia.core.callback.GarsatiaRequestCallback
import com.garsatia.core.model.Events
import com.garsatia.core.model.MobileError
import com.garsatia.core.model.Payload

class EventTracker {
    var customerId: String? = null
        private set
    private val sent = mutableListOf<Payload>()
    private val errors = mutableListOf<MobileError>()

    fun setCustomerId(value: String?) {
        customerId = value
    }

    fun track(events: Events, callback: GarsatiaRequestCallback? = null) {
        synchronized(sent) { sent += events.events }
        callback?.success()
    }

    fun track(error: MobileError) {
        synchronized(errors) { errors += error }
    }

    fun sentEvents(): List<Payload> = synchronized(sent) { sent.toList() }
}
