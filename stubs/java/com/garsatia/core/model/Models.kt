// Stand-in for the device-data SDK's event and fingerprint models (outside code, not served by any
// registry): the fields the SDK wrapper sets and reads.
package com.garsatia.core.model

open class ErrorMetadata(val source: String)

data class EventData(val eventName: String, val properties: LinkedHashMap<String, Any?>?)

data class EventMeta(
    val platform: String,
    val orderId: String?,
    val sessionId: String?,
    val pageTitle: String?,
    val time: Long,
)

data class Fingerprint(val values: Map<String, String>)

class Payload(
    val sdkSwVer: String,
    val deviceId: String,
    val customerId: String?,
    val tempCustomerId: String?,
) {
    var fingerprint: Fingerprint? = null
    var eventType: String? = null
    var eventData: EventData? = null
    var orderId: String? = null
    var eventMeta: EventMeta? = null
}

class Events(val events: Array<Payload>)

data class MobileError(
    val time: Long,
    val stackTrace: String,
    val level: String,
    val message: String?,
    val metadata: ErrorMetadata,
)
