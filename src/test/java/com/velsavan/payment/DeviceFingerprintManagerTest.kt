/*
 * Robolectric tests of DeviceFingerprintManager's getDeviceFingerprint. Calling it through a
 * payment client that was created but not initialised must fail with NOT_INITIALIZED_ERROR. A
 * profiler that never finishes must end in DEVICE_FINGERPRINT_ERROR after a bounded wait.
 */
package com.velsavan.payment

import android.app.Application
import com.lexisnexisrisk.threatmetrix.TMXProfiling
import com.velsavan.payment.client.ZENPayment
import com.velsavan.payment.domain.model.ZENPaymentError
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeviceFingerprintManagerTest {

    /**
     * Runs the suspend block to completion and returns the error it threw. If the block returns
     * normally or throws another type, the cast fails the test.
     */
    private fun fingerprintError(block: suspend () -> Unit): ZENPaymentError =
        runBlocking { runCatching { block() }.exceptionOrNull() as ZENPaymentError }

    @Test
    fun fingerprintBeforeInitFailsAsNotInitialized() {
        val payment = ZENPayment.create(apiKey = "key", context = RuntimeEnvironment.getApplication())

        val error = fingerprintError { payment.fingerprintManager.getDeviceFingerprint() }

        assertEquals(ZENPaymentError.NOT_INITIALIZED_ERROR, error.code)
    }

    @Test
    fun profilingThatStaysNotYetFailsAfterFiveRetries() {
        // The profiler was never given a config, so every run ends with TMX_NotYet.
        val client = ThreatMetrixClient(RuntimeEnvironment.getApplication())
        client.profiling = TMXProfiling.getInstance()
        val manager = DeviceFingerprintManager(client, Json)

        // The measured wait must fall between 500 and 5000 ms. This checks that the retries were
        // spaced out, without tying the test to exact delays.
        val started = System.nanoTime()
        val error = fingerprintError { manager.getDeviceFingerprint() }
        val waitedMs = (System.nanoTime() - started) / 1_000_000

        assertEquals(ZENPaymentError.DEVICE_FINGERPRINT_ERROR, error.code)
        assertEquals("Profiling not yet complete", error.message)
        assertTrue("waited $waitedMs ms", waitedMs in 500..5_000)
    }
}
