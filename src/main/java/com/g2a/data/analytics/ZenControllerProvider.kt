/*
 * Manages a single ZENPayment client and keeps its device fingerprint in SecurePreferences. The
 * steps must run in order: create builds the client once, init starts it once behind a mutex on
 * the IO dispatcher, and saveFingerprint reads the fingerprint and writes it under the
 * zen_device_fingerprint key. getStoredFingerprint reads that key back and does not need the
 * client at all.
 */
package com.g2a.data.analytics

import android.content.Context
import com.g2a.data.helper.SecurePreferences
import com.g2a.domain.provider.IZenControllerProvider
import com.velsavan.payment.client.ZENPayment
import com.velsavan.payment.domain.model.ZENPaymentError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import timber.log.Timber

class ZenControllerProvider(
    private val securePreferences: SecurePreferences,
): IZenControllerProvider {

    /**
     * Stays null until create runs, and is never reset after that.
     */
    private var zenController: ZENPayment? = null

    @Volatile
    private var isCreated: Boolean = false

    @Volatile
    private var isInitialized: Boolean = false

    private val initMutex = Mutex()

    /**
     * Returns null when nothing is stored or when the read throws. The error is logged and not
     * rethrown.
     */
    override fun getStoredFingerprint(): String? {
        return try {
            securePreferences.getString("zen_device_fingerprint", null)
        } catch (e: Exception) {
            Timber.e(e,"ZenController -> Failed to retrieve stored ZEN fingerprint $e")
            null
        }
    }

    override fun create(context: Context, key: String) {
        // Calls after the first are ignored, so the key and context from the first call stay in
        // use.
        if (isCreated) return

        zenController = ZENPayment.create(
            apiKey = key, context = context
        )
        isCreated = true
    }

    /**
     * The mutex makes callers that run at the same time wait their turn. If controller.init
     * throws, isInitialized stays false and a later call tries again.
     */
    override suspend fun init() = initMutex.withLock {
        // Throws IllegalStateException if create has not run yet.
        check(isCreated) {
            Timber.e("ZenController -> ZENPayment instance not created")
            "ZENPayment instance not created"
        }

        if (isInitialized) return@withLock

        val controller = checkNotNull(zenController) {
            Timber.e("ZenController -> zenController is null")
            "zenController is null"
        }

        withContext(Dispatchers.IO) {
            controller.init()
            Timber.d("ZenController -> Zen initialized")
        }

        isInitialized = true
    }

    override suspend fun saveFingerprint() {
        // Every failure is logged and swallowed, so callers never see an exception from here.
        try {
            // Before init succeeds, this returns without saving anything.
            if (!isInitialized) return

            val controller = zenController ?: return

            val fingerprint = controller.fingerprintManager
                .getDeviceFingerprint().value

            securePreferences
                .edit()
                .putString("zen_device_fingerprint", fingerprint)
                .apply()

            Timber.d("ZenController -> Zen fingerprint saved")

        } catch (e: ZENPaymentError) {
            Timber.e(e,"ZenController -> ZEN fingerprint error $e")
        } catch (e: Exception) {
            Timber.e(e,"ZenController -> Unexpected error while saving ZEN fingerprint $e")
        }
    }
}
