// Stand-in for the raltetia SDK's entry class com.raltetia.roktsdk.Rokt, which no registry serves:
// the app starts it once with its account id and asks it to fill the embedded placement on the
// order thank-you page. Partner offers come from the SDK's service, which can't be had here, so
// every placement request ends with no offers and the placement stays hidden.
package com.raltetia.roktsdk

import android.app.Application
import java.lang.ref.WeakReference

object Rokt {

    interface RoktInitCallback {
        fun onInitComplete(success: Boolean)
    }

    interface RoktCallback {
        fun onLoad()
        fun onUnload(reason: UnloadReasons)
        fun onShouldShowLoadingIndicator()
        fun onShouldHideLoadingIndicator()
    }

    enum class UnloadReasons { NO_OFFERS, FINISHED, INIT_FAILED, NO_WIDGET }

    private var accountId: String? = null
    private var loggingEnabled = false

    /** Init succeeds with a non-blank account id; the callback hears the outcome at once. */
    fun init(roktTagId: String, appVersion: String, application: Application, callback: RoktInitCallback? = null) {
        accountId = roktTagId.takeIf { it.isNotBlank() }
        callback?.onInitComplete(accountId != null)
    }

    fun setLoggingEnabled(enable: Boolean) {
        loggingEnabled = enable
    }

    fun execute(
        viewName: String,
        attributes: Map<String, String>,
        callback: RoktCallback?,
        placeholders: Map<String, WeakReference<Widget>>?,
        fontTypefaces: Map<String, WeakReference<android.graphics.Typeface>>?,
        config: RoktConfig?,
    ) {
        when {
            accountId == null -> callback?.onUnload(UnloadReasons.INIT_FAILED)
            placeholders.isNullOrEmpty() || placeholders.values.all { it.get() == null } ->
                callback?.onUnload(UnloadReasons.NO_WIDGET)
            else -> {
                callback?.onShouldShowLoadingIndicator()
                callback?.onShouldHideLoadingIndicator()
                callback?.onUnload(UnloadReasons.NO_OFFERS)
            }
        }
    }
}
