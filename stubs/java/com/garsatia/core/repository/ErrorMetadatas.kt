// Stand-in for the device-data SDK's error sources (outside code, not served by any registry):
// each names where an error came from.
package com.garsatia.core.repository

import com.garsatia.core.model.ErrorMetadata

class InitErrorMetadata private constructor() {
    fun errorMetadata() = ErrorMetadata("init")
    companion object { val instance = InitErrorMetadata() }
}

class PasteErrorMetadata private constructor() {
    fun errorMetadata() = ErrorMetadata("paste")
    companion object { val instance = PasteErrorMetadata() }
}

class SdkErrorMetadata private constructor() {
    fun errorMetadata() = ErrorMetadata("sdk")
    companion object { val instance = SdkErrorMetadata() }
}

class EventErrorMetadata private constructor() {
    fun errorMetadata() = ErrorMetadata("event")
    companion object { val instance = EventErrorMetadata() }
}

class FingerprintErrorMetadata private constructor() {
    fun errorMetadata() = ErrorMetadata("fingerprint")
    companion object { val instance = FingerprintErrorMetadata() }
}
