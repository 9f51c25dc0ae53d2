/*
 * Implements ZENPayment by exposing the given fingerprint manager and delegating init to the
 * DeviceFingerprintInitializer, suspending until its initialize returns.
 */
package com.velsavan.payment

import com.velsavan.payment.client.ZENPayment
import com.velsavan.payment.domain.manager.fingerprint.FingerprintManager

/**
 * Implementation of [ZENPayment].
 */
internal class PaymentClientImpl(
    override val fingerprintManager: FingerprintManager,
    private val authorizationManager: DeviceFingerprintInitializer
) : ZENPayment {
    override suspend fun init() {
        authorizationManager.initialize()
    }
}
