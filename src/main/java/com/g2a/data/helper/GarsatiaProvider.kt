/*
 * Wraps the Garsatia SDK singleton behind IGarsatiaProvider. init creates the instance with an API
 * key read from resources, and the other methods use whatever shared instance exists when they are
 * called.
 */
package com.g2a.data.helper

import android.app.Application
import android.content.Context
import com.g2a.data.R
import com.g2a.domain.provider.IGarsatiaProvider
import com.garsatia.core.GarsatiaSDK
import com.garsatia.core.callback.GarsatiaCallback
import com.garsatia.core.model.GarsatiaError
import timber.log.Timber

/**
 * GarsatiaProvider
 */
class GarsatiaProvider(private val context: Context) : IGarsatiaProvider {

    /**
     * This is a getter rather than a stored value, so each access sees the instance once init has
     * created it.
     */
    private val garsatiaSdk get() = GarsatiaSDK.getSharedInstance()

    /**
     * Garsatia Device device id.
     */
    override fun getGarsatiaDeviceId(): String {
        // Returns an empty string when no shared instance is available.
        return garsatiaSdk?.deviceId ?: ""
    }

    /**
     * Init SDK.
     */
    override fun init(application: Application) {
        val apiKey = context.getString(R.string.garsatia_api_key_prod)

        GarsatiaSDK.createInstance(application, apiKey, object : GarsatiaCallback<GarsatiaSDK>() {
            override fun success(result: GarsatiaSDK?) {
                Timber.d("Garsatia Setup Success")
            }

            override fun failure(error: GarsatiaError) {
                Timber.d("Garsatia Setup Error -> ${error.message} ")
            }
        })
    }

    /**
     * Tracks the checkout page.
     */
    override fun sendEventPageCheckout() {
        // The tracking call is skipped when the shared instance is null.
        garsatiaSdk?.trackPage(GARSATIA_PAGE_CHECKOUT)
        Timber.d("Garsatia event track Page Checkout send")
    }

    companion object {
        private const val GARSATIA_PAGE_CHECKOUT = "checkout"
    }
}
