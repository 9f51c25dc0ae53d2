/*
 * Initializes the device fingerprinting library. It fetches an authorization carrying the
 * fingerprint server and organisation id, stores the library's profiling instance on the client,
 * and initializes that instance with those values and the client's context. A mutex makes
 * concurrent calls run one at a time, and each call repeats the whole sequence.
 */
package com.velsavan.payment

import com.lexisnexisrisk.threatmetrix.TMXConfig
import com.lexisnexisrisk.threatmetrix.TMXProfiling
import com.velsavan.payment.domain.model.ZENPaymentError
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class DeviceFingerprintInitializer(
    private val authorizationRepository: AuthorizationProvider,
    private val deviceFingerprintProvider: ThreatMetrixClient,
) {
    private val mutex = Mutex()

    suspend fun initialize() {
        mutex.withLock {
            runCatching {
                val authorization = authorizationRepository.fetchAuthorization()
                deviceFingerprintProvider.profiling = TMXProfiling.getInstance()
                deviceFingerprintProvider.profiling?.let { client ->
                    val config = TMXConfig().apply {
                        setFPServer(authorization.fpServer)
                        setContext(deviceFingerprintProvider.context)
                        setOrgId(authorization.orgId)
                    }
                    client.init(config)
                }
            }.getOrElse {
                // Cancellation is rethrown unchanged so the coroutine is cancelled rather than
                // reported as an initialization error.
                if (it is CancellationException) throw it
                // Any other failure in the block, from fetching authorization or from init, is rethrown
                // as ZENPaymentError with the original as its cause.
                throw ZENPaymentError("zen.initializationError", it.message, it)
            }
        }
    }
}
