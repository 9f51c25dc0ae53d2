// Stand-in for the device-data SDK's session id source type (outside code, not served by any
// registry); the SDK's SessionGenerator implements it.
package com.garsatia.core.util.session

interface SessionIdSource {
    fun generateSessionId(): String
}
