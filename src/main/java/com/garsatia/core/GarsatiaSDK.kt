package com.garsatia.core

import android.app.Application
import android.content.ClipData
import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.Context
import androidx.annotation.Keep
import com.garsatia.core.callback.GarsatiaCallback
import com.garsatia.core.callback.GarsatiaFailureCallback
import com.garsatia.core.callback.GarsatiaRequestCallback
import com.garsatia.core.di.components.SdkComponent
import com.garsatia.core.model.ErrorMetadata
import com.garsatia.core.model.EventData
import com.garsatia.core.model.EventMeta
import com.garsatia.core.model.Events
import com.garsatia.core.model.Fingerprint
import com.garsatia.core.model.MobileError
import com.garsatia.core.model.GarsatiaError
import com.garsatia.core.repository.EventErrorMetadata
import com.garsatia.core.repository.EventTracker
import com.garsatia.core.repository.FingerprintErrorMetadata
import com.garsatia.core.repository.FingerprintRequest
import com.garsatia.core.repository.InitErrorMetadata
import com.garsatia.core.repository.PasteErrorMetadata
import com.garsatia.core.repository.SdkErrorMetadata
import com.garsatia.core.util.ByteUtils
import com.garsatia.core.util.coroutines.CoroutineContextProvider
import com.garsatia.core.util.deviceid.DeviceIdWrapper
import com.garsatia.core.util.fingerprint.FingerprintGenerator
import com.garsatia.core.util.logging.SdkLogger
import com.garsatia.core.util.payload.PayloadGenerator
import com.garsatia.core.util.permissions.PermissionsManager
import com.garsatia.core.util.rng.RandomNumbersGenerator
import java.util.Date
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

/**
 * The Garsatia SDK wrapper
 *
 * This is the main class for all of the SDK utilities.
 * Access to all the functions and utilities provided is obtained
 * by the singleton pattern to create an instance of this class and
 * from that instance make use of all of the functionality provided.
 *
 * @property [application] Reference to the device's Application object.
 * @property [apiKey] Obtained from the Garsatia dashboard
 */
class GarsatiaSDK private constructor(private var application: Application?, private val apiKey: String) {

    private var sdkComponent: SdkComponent? = null
    private var sessionId: String? = null
    @Volatile
    private var loginCount = 0
    var customerId: String? = null
        set(value) {
            // The tracker receives the value exactly as passed, before a blank or "0" is turned
            // into null for this field.
            this.eventTracker.setCustomerId(value)
            // Blank or "0" is stored as null, so the payload then carries no customer id.
            field = if (value.isNullOrBlank() || value == "0") null else value
        }
    var orderId: String? = null
        set(value) {
            field = if (value.isNullOrBlank() || value == "0") null else value
        }
    var deviceId: String? = null
        get() {
            // With no explicit id, every read asks deviceIdWrapper again. Reading before
            // initialize throws, because the wrapper is lateinit.
            return field ?: deviceIdWrapper.fetchDeviceId()
        }
        set(value) {
            field = if (value.isNullOrBlank() || value == "0") null else value
        }
    var tempCustomerId: String? = null
        set(value) {
            // Null, blank or "0" never leaves this field empty: a fresh random id is generated
            // instead.
            field = if (value.isNullOrBlank() || value == "0") {
                ByteUtils.bytesToHexString(randomNumbersGenerator.generateBytes(10))
            } else {
                value
            }
        }
    private fun resolveDeviceId(): String {
        // "0" stands in when neither an explicit nor a fetched device id exists.
        return deviceId ?: "0"
    }
    private fun initSessionId(value: String?) {
        // The same null, blank or "0" rule applies here: such a value is replaced by a newly
        // generated session id.
        sessionId = if (value.isNullOrBlank() || value == "0") payloadGenerator.generateSessionId() else value
    }
    private var coroutineScope: CoroutineScope? = null
    @Keep
    companion object {
        /**
         * canonicalName is null for local and anonymous classes, hence the fixed fallback.
         */
        internal val TAG: String = GarsatiaSDK::class.java.canonicalName ?: "GarsatiaSDK"
        @Volatile
        private var instance: GarsatiaSDK? = null
        private var initialized = false
        /**
         * Creates a new instance of [GarsatiaSDK] object and initializes it
         *
         * @param [application] Reference to the device's Application object.
         * @param [apiKey] Obtained from the Garsatia dashboard
         * @return [GarsatiaSDK] instance of the class for further use
         */
        @JvmOverloads
        @Synchronized
        fun createInstance(
            application: Application,
            apiKey: String,
            callback: GarsatiaCallback<GarsatiaSDK>? = null
        ): GarsatiaSDK? {
            var result: GarsatiaSDK? = null
            try {
                // If initialize fails, instance stays assigned while initialized stays false, so
                // every later createInstance skips construction and reports failure until cleanup
                // resets both.
                if (instance == null) {
                    synchronized(this) {
                        if (instance == null) {
                            // Later calls return the existing instance and ignore the application
                            // and apiKey passed to them.
                            instance = GarsatiaSDK(application, apiKey).also { it.initialize(application) }
                        }
                    }
                }
                if (initialized) {
                    instance?.let {
                        callback?.success(it)
                        result = it
                    }
                } else {
                    // Caught below and turned into a callback failure, so the caller gets null
                    // rather than an exception.
                    throw IllegalArgumentException("The SDK was not initialized successfully")
                }
            } catch (e: Exception) {
                callback?.failure(
                    GarsatiaError(e.message)
                )
            }
            return result
        }
        /**
         * Gets the current instance of the [GarsatiaSDK] if the instance was initially
         * created using the [createInstance] method, or null otherwise.
         *
         */
        @JvmOverloads
        fun getSharedInstance(callback: GarsatiaCallback<GarsatiaSDK>? = null): GarsatiaSDK? {
            var sharedInstance: GarsatiaSDK? = null
            // The instance is returned even when its initialization failed.
            instance?.let {
                sharedInstance = it
                callback?.success(it)
            } ?: callback?.failure(GarsatiaError("Instance not first created using Application application"))
            return sharedInstance
        }

        /**
         * Reset the instance for re-initialization
         */
        @JvmStatic
        fun cleanup(callback: GarsatiaCallback<String>? = null): Unit? {
            return instance?.let { sdk ->
                synchronized(this) {
                    instance?.let {
                        // A caller still holding this object after cleanup gets no-ops from every
                        // track call, since each launch goes through the now-null scope.
                        it.application = null
                        it.sdkComponent = null
                        it.coroutineScope = null
                    }
                    instance = null
                    initialized = false
                    callback?.success("The Garsatia SDK resources were cleaned successfully")
                }
            } ?: callback?.failure(GarsatiaError("Instance was not first created using Application application"))
        }
    }
    @Inject
    internal lateinit var coroutineContextProvider: CoroutineContextProvider

    @Inject
    internal lateinit var permissionsManager: PermissionsManager

    @Inject
    internal lateinit var payloadGenerator: PayloadGenerator

    @Inject
    internal lateinit var fingerprintGenerator: FingerprintGenerator

    @Inject
    @Named("garsatia fingerprint request")
    internal lateinit var fingerprintRequest: FingerprintRequest

    @Inject
    internal lateinit var eventTracker: EventTracker

    @Inject
    internal lateinit var randomNumbersGenerator: RandomNumbersGenerator

    @Inject
    internal lateinit var deviceIdWrapper: DeviceIdWrapper

    @Suppress("TooGenericExceptionCaught")
    private fun initialize(application: Application) {
        try {
            // Injection must finish before the scope is built, because the scope's context comes
            // from an injected provider.
            val component = SdkComponent.create(application, apiKey)
            component.inject(this)
            sdkComponent = component
            coroutineScope = CoroutineScope(SupervisorJob() + coroutineContextProvider.provideContext())

            // Logging starts disabled on every initialization.
            SdkLogger.setEnabled(false)
            // Assigning null runs the setter, which stores ten random bytes as hex. This needs
            // randomNumbersGenerator, so it must follow injection.
            tempCustomerId = null
            // Must run before the first deviceId read, which falls back to this wrapper.
            deviceIdWrapper.initialize(application, randomNumbersGenerator, permissionsManager)
            // The generated id still goes through initSessionId, which would replace it again if
            // it came back blank or "0".
            initSessionId(payloadGenerator.generateSessionId())
            // Set only when every step above succeeded. Any exception leaves it false and goes to
            // reportError instead.
            initialized = true
        } catch (e: Exception) {
            reportError(
                GarsatiaError(
                    errorMessage = e.message
                ), InitErrorMetadata.instance.errorMetadata(), null
            )
        }
    }

    /**
     * Tracks an occurrence when a user adds an item to his cart. This function should be called each time a cart is updated.
     *
     * @param [pageTitle] The title of the page where this [trackAddToCart] occurred
     * @param [itemName] Name of the item to be tracked
     * @param [quantity] Number of items to be tracked
     * @param [callback] Async callback
     */

    @JvmOverloads
    fun trackAddToCart(pageTitle: String, itemName: String? = null, quantity: Int? = 0, callback: GarsatiaRequestCallback? = null) {
        launchTrackEvent(
            eventType = "track",
            eventName = "ADD_TO_CART",
            eventProperties = linkedMapOf("itemName" to itemName, "quantity" to quantity),
            pageTitle = pageTitle,
            callback = callback
        )
    }

    /**
     * Tracks an occurrence when a user adds an item to his wish list.
     *
     * @param [pageTitle] The title of the page where this [trackAddToWishlist] occurred
     * @param [itemName] Name of the item to be tracked
     * @param [callback] Async callback
     */

    @JvmOverloads
    fun trackAddToWishlist(pageTitle: String, itemName: String? = null, callback: GarsatiaRequestCallback? = null) {
        launchTrackEvent(
            eventType = "track",
            eventName = "ADD_TO_WISHLIST",
            eventProperties = linkedMapOf("itemName" to itemName),
            pageTitle = pageTitle,
            callback = callback
        )
    }

    /**
     * Tracks an occurrence when a user changes his default currency
     *
     * @param [pageTitle] The title of the page where this [trackCurrencyChange] occurred
     * @param [currency] ISO 4217 currency code
     * @param [callback] Async callback
     * @return true if the event was tracked, null if the provided currency code is missing or invalid
     */

    @JvmOverloads
    fun trackCurrencyChange(pageTitle: String, currency: String? = null, callback: GarsatiaRequestCallback? = null): Boolean? {
        var result: Boolean? = null
        // The code must be exactly three ASCII letters, and case is kept as given. For example
        // "usd" is accepted and "US1" is not. On rejection nothing is launched, null is returned
        // and the callback is never called.
        currency?.let {
            if (it.matches(Regex("^[a-zA-Z]{3}$"))) {
                // true means the event was launched, not that it was delivered.
                result = true
                launchTrackEvent(
                    eventType = "track",
                    eventName = "CURRENCY_CHANGED",
                    eventProperties = linkedMapOf("currency" to it),
                    pageTitle = pageTitle,
                    callback = callback
                )
            }
        }
        return result
    }

    /**
     * This function allows the tracking of all other custom events supported by your
     * Garsatia account.
     *
     * @param [eventType] The custom event type of the event to be tracked.
     * @param [pageTitle] The title of the page where this [trackEvent] occurred
     * @param [eventProperties] The custom event properties for the event represented in a key value pairs
     * of uuids and event properties.
     * @param [callback] Async callback
     */

    @JvmOverloads
    fun trackEvent(eventType: String, pageTitle: String? = null, eventProperties: LinkedHashMap<String, Any?>? = null, callback: GarsatiaRequestCallback? = null) {
        // The caller's eventType becomes the event name. The payload type is always "track".
        launchTrackEvent(
            eventType = "track",
            eventName = eventType,
            eventProperties = eventProperties,
            pageTitle = pageTitle,
            callback = callback
        )
    }

    /**
     * Tracks an occurrence when a user logs in and the user is valid
     *
     * @param [customerId] This is an identifier for the user
     * @param [eventProperties] The custom event properties for the event represented in a key value pairs
     * of uuids and event properties.
     * @param [callback] Async callback
     */

    @JvmOverloads
    fun trackLogIn(customerId: String, pageTitle: String? = null, eventProperties: LinkedHashMap<String, Any?>? = null, callback: GarsatiaRequestCallback? = null) {
        // Set before launching, so the payload built in the coroutine carries this id. A blank or
        // "0" clears it instead.
        synchronized(this) {
            loginCount++
            this.customerId = customerId
        }
        launchTrackEvent(
            eventType = "track",
            eventName = "LOGIN",
            eventProperties = eventProperties,
            pageTitle = pageTitle,
            callback = callback
        )
    }

    /**
     * Tracks an occurrence when a user goes from logged in state to logged out state and the user is not valid.
     *
     * @param [pageTitle] The title of the page where this [trackLogOut] occurred
     * @param [eventProperties] The custom event properties for the event represented in a key value pairs
     * of uuids and event properties.
     * @param [callback] Async callback
     */

    @JvmOverloads
    fun trackLogOut(pageTitle: String? = null, eventProperties: LinkedHashMap<String, Any?>? = null, callback: GarsatiaRequestCallback? = null) {
        // initProperties runs only after this LOGOUT event was built with the old ids, and only
        // if no login happened in the meantime.
        val loginCountAtLogout = loginCount
        launchTrackEvent(
            eventType = "track",
            eventName = "LOGOUT",
            eventProperties = eventProperties,
            pageTitle = pageTitle,
            onComplete = {
                synchronized(this) {
                    if (loginCount == loginCountAtLogout) initProperties()
                }
            },
            callback = callback
        )
    }

    /**
     * Tracks an occurrence when a user's page loads.
     *
     * @param [pageTitle] The title of the page where this [trackPage] occurred
     * @param [eventProperties] The custom event properties for the event represented in a key value pairs
     * of uuids and event properties.
     * @param [callback] Async callback
     */

    @JvmOverloads
    fun trackPage(pageTitle: String, eventProperties: LinkedHashMap<String, Any?>? = null, callback: GarsatiaRequestCallback? = null) {
        launchTrackEvent(
            eventType = "track",
            eventName = "PAGE_LOADED",
            eventProperties = eventProperties,
            pageTitle = pageTitle,
            callback = callback
        )
    }

    /**
     * Tracks an occurrence when a user pastes something
     *
     * @param [pageTitle] The title of the page where this [trackPaste] occurred
     * @param [value] The pasted value by the user
     * @param [callback] Async callback
     */

    @JvmOverloads
    @Suppress("TooGenericExceptionCaught")
    fun trackPaste(pageTitle: String? = null, value: String, callback: GarsatiaRequestCallback? = null) {
        val sdkErrorMetadata = PasteErrorMetadata.instance.errorMetadata()
        try {
            val clipboard = application?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            val mimeType = clipboard?.primaryClipDescription?.getMimeType(0)
            // An empty clipboard gives a null MIME type and is rejected here. Only the first MIME
            // type of the clip is checked.
            if (mimeType !in listOf(ClipDescription.MIMETYPE_TEXT_PLAIN, ClipDescription.MIMETYPE_TEXT_HTML)) {
                reportError(GarsatiaError(application?.getString(R.string.track_paste_clip_data_null)), sdkErrorMetadata, callback)
                return
            }

            val clip: ClipData = clipboard?.primaryClip ?: run {
                reportError(GarsatiaError(application?.getString(R.string.track_paste_clip_data_null)), sdkErrorMetadata, callback)
                return
            }
            // An exception from a clip with no items is reported by the catch below.
            val result: ClipData.Item = clip.getItemAt(0) ?: run {
                reportError(GarsatiaError(application?.getString(R.string.track_paste_item_null)), sdkErrorMetadata, callback)
                return
            }
            val pasteData: CharSequence = result.text ?: run {
                reportError(GarsatiaError(application?.getString(R.string.track_paste_pasted_text_null)), sdkErrorMetadata, callback)
                return
            }

            // Only an exact match with the current clipboard text is tracked. Any other value is
            // reported as an error through the callback.
            if (pasteData.toString() == value) {
                launchTrackEvent(
                    eventType = "paste",
                    eventName = "PASTE",
                    eventProperties = ByteUtils.obfuscateInput(value),
                    pageTitle = pageTitle,
                    callback = callback
                )
            } else {
                reportError(GarsatiaError(application?.getString(R.string.track_paste_negative)), sdkErrorMetadata, callback)
            }
        } catch (e: Exception) {
            reportError(
                GarsatiaError(errorMessage = e.message), sdkErrorMetadata, callback
            )
        }
    }

    /**
     * Tracks an occurrence when a user removes from the cart.
     *
     * @param [pageTitle] The title of the page where this [trackRemoveFromCart] occurred
     * @param [itemName] Name of the item to be tracked
     * @param [quantity] Number of items to be tracked
     * @param [callback] Async callback
     */

    @JvmOverloads
    fun trackRemoveFromCart(pageTitle: String, itemName: String? = null, quantity: Int? = 0, callback: GarsatiaRequestCallback? = null) {
        launchTrackEvent(
            eventType = "track",
            eventName = "REMOVE_FROM_CART",
            eventProperties = linkedMapOf("itemName" to itemName, "quantity" to quantity),
            pageTitle = pageTitle,
            callback = callback
        )
    }

    /**
     * Tracks an occurrence when a user removes from the wishlist.
     *
     * @param [pageTitle] The title of the page where this [trackRemoveFromWishlist] occurred
     * @param [itemName] Name of the item to be tracked
     * @param [callback] Async callback
     */

    @JvmOverloads
    fun trackRemoveFromWishlist(pageTitle: String, itemName: String? = null, callback: GarsatiaRequestCallback? = null) {
        launchTrackEvent(
            eventType = "track",
            eventName = "REMOVE_FROM_WISHLIST",
            eventProperties = linkedMapOf("itemName" to itemName),
            pageTitle = pageTitle,
            callback = callback
        )
    }

    /**
     * Tracks an occurrence when a user searches.
     *
     * @param [pageTitle] The title of the page where this [trackSearch] occurred
     * @param [searchValue] The search value provided by the user
     * @param [callback] Async callback
     */

    @JvmOverloads
    fun trackSearch(pageTitle: String, searchValue: String? = null, callback: GarsatiaRequestCallback? = null) {
        launchTrackEvent(
            eventType = "track",
            eventName = "SEARCH",
            eventProperties = linkedMapOf("searchValue" to searchValue),
            pageTitle = pageTitle,
            callback = callback
        )
    }

    /**
     * Tracks an occurrence when a user selects an option.
     *
     * @param [pageTitle] The title of the page where this [trackSelectOption] occurred
     * @param [option] The option selected
     * @param [optionValue] The value of and option selected
     * @param [callback] Async callback
     */

    @JvmOverloads
    fun trackSelectOption(pageTitle: String, option: String? = null, optionValue: String? = null, callback: GarsatiaRequestCallback? = null) {
        launchTrackEvent(
            eventType = "track",
            eventName = "SELECT_OPTION",
            eventProperties = linkedMapOf("option" to option, "optionValue" to optionValue),
            pageTitle = pageTitle,
            callback = callback
        )
    }

    /**
     * Tracks an occurrence when a user gets his first article of content.
     *
     * @param [pageTitle] The title of the page where this [trackViewContent] occurred
     * @param [contentType] The type of content requested
     * @param [callback] Async callback
     */

    @JvmOverloads
    fun trackViewContent(pageTitle: String, contentType: String? = null, callback: GarsatiaRequestCallback? = null) {
        launchTrackEvent(
            eventType = "track",
            eventName = "VIEW_CONTENT",
            eventProperties = linkedMapOf("contentType" to contentType),
            pageTitle = pageTitle,
            callback = callback
        )
    }

    /**
     * Tracks an occurrence when a user changes language.
     *
     * @param [pageTitle] The title of the page where this [trackLanguageChange] occurred
     * @param [language] ISO 639-1 language code
     * @param [callback] Async callback
     * @return true if the event was tracked, null if the language code is missing or invalid
     */

    @JvmOverloads
    fun trackLanguageChange(pageTitle: String, language: String? = null, callback: GarsatiaRequestCallback? = null): Boolean? {
        var result: Boolean? = null
        language?.let {
            // Accepts two letters with an optional two-letter region, such as "en" or "en-GB".
            // "en_GB" and "eng" are rejected without calling the callback.
            if (it.matches(Regex("^[a-zA-Z]{2}(-[a-zA-Z]{2})?$"))) {
                result = true
                launchTrackEvent(
                    eventType = "track",
                    eventName = "LANGUAGE_CHANGED",
                    eventProperties = linkedMapOf("language" to it),
                    pageTitle = pageTitle,
                    callback = callback
                )
            }
        }
        return result
    }

    /**
     * Collects a fingerprint of the device.
     *
     * @param [callback] Async callback
     */

    @JvmOverloads
    @Suppress("TooGenericExceptionCaught")
    fun trackFingerprint(callback: GarsatiaRequestCallback? = null) {
        // Does nothing before a successful initialize or after cleanup, when the scope is null.
        coroutineScope?.launch {
            try {
                var payload = payloadGenerator.createPayload(
                    sdkSwVer = "3.1.0-ravelinandroid",
                    deviceId = resolveDeviceId(),
                    customerId = customerId,
                    tempCustomerId = tempCustomerId,
                    callback = object : GarsatiaFailureCallback() {
                        override fun failure(error: GarsatiaError) {
                            reportError(error, EventErrorMetadata.instance.errorMetadata(), callback)
                        }
                    }
                )
                // The fingerprint is generated in a second coroutine, so the try block here does
                // not see generator failures. Those arrive through failure below.
                fetchFingerprint(
                    object : GarsatiaCallback<Fingerprint>() {
                        override fun success(value: Fingerprint) {
                            payload.fingerprint = value
                            SdkLogger.log(TAG, "FingerPrint = ${payload.fingerprint}")
                            // customerId is read again here, once the fingerprint is ready, not
                            // when the payload was built.
                            fingerprintRequest.create(Events(arrayOf(payload)), customerId, "fingerprint").send(callback = callback)
                        }

                        override fun failure(error: GarsatiaError) {
                            reportError(error, FingerprintErrorMetadata.instance.errorMetadata(), callback)
                        }
                    }
                )
            } catch (e: Exception) {
                // A cancelled scope rethrows here, so cancellation is never reported as an SDK
                // error.
                ensureActive()
                reportError(GarsatiaError(errorMessage = e.message), FingerprintErrorMetadata.instance.errorMetadata(), callback)
            }
        }
    }

    // Sends the built event on the SDK scope; onComplete runs only after the event was handed to the tracker.
    private fun launchTrackEvent(
        eventType: String,
        eventName: String,
        eventProperties: LinkedHashMap<String, Any?>?,
        pageTitle: String?,
        onComplete: (() -> Unit)? = null,
        callback: GarsatiaRequestCallback? = null
    ) = coroutineScope?.launch {
        try {
            val events = buildEvents(eventType, eventName, eventProperties, pageTitle)

            // If tracking throws, onComplete is skipped. After a logout, the ids and session then
            // stay as they were.
            eventTracker.track(events = events, callback = callback)

            onComplete?.invoke()
        } catch (e: Exception) {
            // Rethrows on cancellation, so neither reportError nor onComplete runs for a cancelled
            // send.
            ensureActive()
            reportError(GarsatiaError(e.message), SdkErrorMetadata.instance.errorMetadata(), callback)
        }
    }

    private fun buildEvents(
        eventType: String,
        eventName: String,
        eventProperties: LinkedHashMap<String, Any?>?,
        pageTitle: String?
    ): Events {
        // The event time is taken when the coroutine builds the payload, not when the track method
        // was called.
        val currentDateTime = Date()
        val payload = payloadGenerator.createPayload(
            sdkSwVer = "3.1.0-ravelinandroid",
            deviceId = resolveDeviceId(),
            customerId = customerId,
            tempCustomerId = tempCustomerId,
            callback = object : GarsatiaFailureCallback() {
                override fun failure(error: GarsatiaError) {
                    // Payload failures are reported without the caller's callback, so the caller
                    // is not told about them.
                    reportError(error, EventErrorMetadata.instance.errorMetadata(), callback = null)
                }
            }
        )
        payload.eventType = eventType
        payload.eventData = EventData(
            eventName,
            eventProperties
        )
        payload.orderId = orderId
        // The order id is copied into both the payload and its meta. The time is in milliseconds
        // since the epoch.
        payload.eventMeta = EventMeta("android", payload.orderId, sessionId, pageTitle, currentDateTime.time)
        return Events(arrayOf(payload))
    }

    @Suppress("TooGenericExceptionCaught")
    private fun fetchFingerprint(callback: GarsatiaCallback<Fingerprint>?) {
        coroutineScope?.launch {
            try {
                callback?.success(fingerprintGenerator.generate())
            } catch (e: Exception) {
                // Cancellation is rethrown rather than passed to the callback as a failure.
                ensureActive()
                callback?.failure(GarsatiaError(e.message))
            }
        }
    }

    internal fun reportError(exceptionMessage: GarsatiaError, sdkError: ErrorMetadata, callback: GarsatiaRequestCallback?) {
        // Timestamp in milliseconds. The empty field and "panic" are fixed for every SDK error.
        val errors = MobileError(System.currentTimeMillis(), "", "panic", exceptionMessage.message, sdkError)
        // reportError can run from initialize before injection finished, when eventTracker is
        // still unset. The caller's callback is still notified.
        if (::eventTracker.isInitialized) {
            eventTracker.track(errors)
        }
        callback?.failure(exceptionMessage)
    }

    /**
     * Resets per-user state after logout. The temporary customer id and the session id are
     * regenerated, customerId also clears the tracker's copy, and deviceId is kept.
     */
    internal fun initProperties() {
        orderId = null
        tempCustomerId = null
        customerId = null
        initSessionId(null)
    }
}
