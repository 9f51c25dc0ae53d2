/*
 * Declares the suspend call that returns the device fingerprint, failing with ZENPaymentError.
 */
package com.velsavan.payment.domain.manager.fingerprint

import androidx.annotation.Keep

import com.velsavan.payment.domain.model.DeviceFingerprint
import com.velsavan.payment.domain.model.ZENPaymentError

@Keep
interface FingerprintManager {
    @Throws(ZENPaymentError::class)
    suspend fun getDeviceFingerprint(): DeviceFingerprint
}
