// Stand-in for the device-data SDK's error (outside code, not served by any registry).
package com.garsatia.core.model

data class GarsatiaError(val errorMessage: String?) {
    val message: String? get() = errorMessage
}
