// Stand-in for the device-data SDK's payload builder (outside code, not served by any registry).
package com.garsatia.core.util.payload

import com.garsatia.core.callback.GarsatiaFailureCallback
import com.garsatia.core.model.GarsatiaError
import com.garsatia.core.model.Payload
import com.garsatia.core.util.session.SessionIdSource

class PayloadGenerator(private val sessionIdSource: SessionIdSource) {
    fun generateSessionId(): String = sessionIdSource.generateSessionId()

    /** A payload needs a device id; without one the callback is told and the payload carries "0". */
    fun createPayload(
        sdkSwVer: String,
        deviceId: String,
        customerId: String?,
        tempCustomerId: String?,
        callback: GarsatiaFailureCallback?,
    ): Payload {
        if (deviceId.isBlank()) callback?.failure(GarsatiaError("No device id"))
        return Payload(sdkSwVer, deviceId.ifBlank { "0" }, customerId, tempCustomerId)
    }
}
