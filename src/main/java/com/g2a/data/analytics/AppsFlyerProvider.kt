/*
 * Sets up the AppsFlyer SDK and makes a few direct SDK calls: init configures and starts tracking,
 * sendLoggedInEvent reports a login, and updateServerUninstallToken forwards a push token. Other
 * classes reach the SDK through the appsFlyer property.
 */
package com.g2a.data.analytics

import android.content.Context

import com.appsflyer.AppsFlyerLib
import com.appsflyer.attribution.AppsFlyerRequestListener
import com.g2a.commons.R
import com.g2a.domain.provider.IAppsFlyerProvider

import timber.log.Timber

class AppsFlyerProvider(
    private val context: Context,
) : IAppsFlyerProvider {

    /**
     * A getter, not a stored field: each access returns the library's process-wide singleton, so
     * all callers share one configured instance.
     */
    override val appsFlyer: AppsFlyerLib
        get() = AppsFlyerLib.getInstance()

    private fun prepareEventParameter(g2aid: String): Map<String, Any?> {
        return mutableMapOf<String, Any?>().apply {
            put("af_customer_user_id", g2aid)
        }
    }

    private fun sendEvent(
        eventName: String,
        parameters: Map<String, Any?>,
    ) {
        appsFlyer.logEvent(
            context,
            eventName,
            parameters,
            object : AppsFlyerRequestListener {
                override fun onSuccess() {
                    Timber.d("AppsFlyer event -> $eventName -> parameters = $parameters")
                }

                override fun onError(errorCode: Int, errorMessage: String) {
                    Timber.d("AppsFlyer event error -> $eventName -> code = $errorCode, message = $errorMessage, parameters = $parameters")
                }
            }
        )
    }

    override fun init(id: String?, androidId: String?) {
        val appsFlyerApiKey = context.getString(R.string.appsflyer_api_key_dev)
        appsFlyer.run {
            // The null second argument registers no conversion listener.
            init(appsFlyerApiKey, null, context)
            // waitForCustomerUserId(true) holds back session reporting until
            // setCustomerIdAndLogSession supplies an id, which happens two calls below with
            // androidId.
            waitForCustomerUserId(true)
            start(context, appsFlyerApiKey)
            setCustomerIdAndLogSession(androidId, context)
        }
    }

    override fun sendLoggedInEvent(g2aid: String) {
        sendEvent("LoggedIn", prepareEventParameter(g2aid))
    }

    override fun updateServerUninstallToken(token: String) {
        appsFlyer.updateServerUninstallToken(context, token)
    }

    companion object
}
