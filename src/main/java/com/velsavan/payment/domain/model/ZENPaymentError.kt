/*
 * Throwable data class whose code string, such as the constants below, identifies the failure,
 * with message and cause handed to Throwable.
 */
package com.velsavan.payment.domain.model

import androidx.annotation.Keep

@Keep
data class ZENPaymentError(
    val code: String,
    override val message: String? = null,
    override val cause: Throwable? = null,
) : Throwable(message, cause) {
    companion object {
        const val INITIALIZATION_ERROR = "zen.initializationError"
        const val NOT_INITIALIZED_ERROR = "zen.sdkNotInitialized"
        const val DEVICE_FINGERPRINT_ERROR = "zen.deviceFingerprint"
    }
}
