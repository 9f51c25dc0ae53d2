/*
 * Starts the Google Mobile Ads SDK on a background IO coroutine when init is called, and logs once
 * the SDK reports that initialization has finished.
 */
package com.g2a.data.ads

import android.content.Context

import com.g2a.domain.provider.IAdManagerProvider

import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.InitializationStatus

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

class AdManagerProvider(
    val context: Context
) : IAdManagerProvider {

    override fun init() {
        val globalScope = CoroutineScope(Dispatchers.IO)
        try {
            globalScope.launch {
                // The callback receives an InitializationStatus, but onInitialized only writes a
                // fixed debug line and does not inspect per-adapter status.
                MobileAds.initialize(context, ::onInitialized)
            }
        } catch (e: Exception) {
            Timber.e("AdManager -> error: $e")
        }

    }

    private fun onInitialized(status: InitializationStatus) {
        Timber.d("AdManager -> initialized")
    }

}
