/*
 * Produces a device fingerprint string from a ThreatMetrix profiling session. getDeviceFingerprint
 * starts fetchFingerprint at attempt 0. fetchFingerprint profiles with the client's current
 * profiling settings, encodes a success, and hands a Failure to retryOnStatus. retryOnStatus
 * either waits and calls fetchFingerprint again or throws ZENPaymentError. A success becomes a
 * one-entry JSON wrapper around the session ID, Base64-encoded and prefixed with "ZEN;".
 */
package com.velsavan.payment

import com.lexisnexisrisk.threatmetrix.TMXStatusCode
import com.velsavan.payment.domain.manager.fingerprint.FingerprintManager
import com.velsavan.payment.domain.model.DeviceFingerprint
import com.velsavan.payment.domain.model.ZENPaymentError
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import kotlinx.serialization.json.Json

internal class DeviceFingerprintManager(
    private val deviceFingerprintProvider: ThreatMetrixClient,
    private val json: Json,
) : FingerprintManager {

    override suspend fun getDeviceFingerprint(): DeviceFingerprint =
        fetchFingerprint(0)

    private suspend fun fetchFingerprint(attempt: Int): DeviceFingerprint {
        // If the client has no profiling settings, no profile call is made and the not-initialized
        // error is thrown at once, with no retries.
        return when (
            val result = deviceFingerprintProvider.profiling
                ?.let { deviceFingerprintProvider.profile(it) }
                ?: throw ZENPaymentError(
                    "zen.sdkNotInitialized",
                    "Unable to generate fingerprint, SDK was not initialized",
                    null
                )
        ) {
            is ProfilingSuccess -> DeviceFingerprint(encodeFingerprint(result))
            is Failure -> retryOnStatus(result.status, attempt)
        }
    }

    private suspend fun retryOnStatus(code: TMXStatusCode, attempt: Int): DeviceFingerprint =
        when (code) {
            // Attempts 0 through 4 each wait 100 ms and recurse, so there are at most six profile
            // calls and about 500 ms of waiting before attempt 5 throws.
            TMXStatusCode.TMX_NotYet -> {
                // Profiling is still running: wait and poll again, giving up after five retries
                if (attempt < 5) {
                    delay(pollInterval)
                    fetchFingerprint(attempt + 1)
                } else {
                    throw ZENPaymentError(
                        "zen.deviceFingerprint",
                        code.desc.F(),
                        null
                    )
                }
            }

            else -> throw ZENPaymentError(
                "zen.deviceFingerprint",
                code.desc.F(),
                null
            )
        }

    /**
     * The session ID is the only data placed in the encoded fingerprint.
     */
    private fun encodeFingerprint(result: ProfilingSuccess) =
        DeviceFingerprintWrapper(
            listOf(
                FingerprintData(
                    value = result.sessionId,
                )
            )
        ).encodeToJson()
            .encodeToByteArray()
            .toZenBase64()

    private fun DeviceFingerprintWrapper.encodeToJson() =
        json.encodeToString(DeviceFingerprintWrapper.serializer(), this)

    @OptIn(ExperimentalEncodingApi::class)
    private fun ByteArray.toZenBase64() = "ZEN;${Base64.encode(this)}"

    companion object {
        private val pollInterval = 100.milliseconds
    }
}
