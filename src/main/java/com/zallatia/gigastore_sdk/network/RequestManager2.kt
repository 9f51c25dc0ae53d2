package com.zallatia.gigastore_sdk.network

import android.content.Context
import com.android.volley.RequestQueue
import com.android.volley.toolbox.BasicNetwork
import com.android.volley.toolbox.DiskBasedCache
import com.android.volley.toolbox.HurlStack
import com.zallatia.gigastore_sdk.esim3.GetEsimProfileRequest
import com.zallatia.gigastore_sdk.esim3.GetEsimProfilesRequest
import com.zallatia.gigastore_sdk.esim3.InstallEsimProfileRequest
import com.zallatia.gigastore_sdk.models.BaseNetworkError
import com.zallatia.gigastore_sdk.models.GigastoreError
import com.zallatia.gigastore_sdk.models.GigastoreESIMProfile
import com.zallatia.gigastore_sdk.network.callbacks.ApiRequest
import java.io.File

/**
 * Network call lifecycle manager
 *
 * It ensures only one call of the same type can be in progress at a time.
 *
 *  Responsibilities:
 *
 * 1- Maintain a Volley RequestQueue with an on-disk cache.
 * 2- Track keys of in-flight requests to prevent duplicate concurrent calls.
 */
internal object RequestManager2 {
    /**
     * Created on the first getQueue call and reused; the context passed to later calls is not
     * used.
     */
    private var queue: RequestQueue? = null

    /** Last error recorded by this manager */
    private var lastError: BaseNetworkError? = null

    /** Keys of in-flight requests to prevent duplicate execution. */
    private val inFlightKeys = hashSetOf<String>()

    fun getQueue(context: Context): RequestQueue? {
        if (queue == null) {
            val cacheDir = File(context.cacheDir, "requestCache")
            // 50 * 1024 * 1024 = 52,428,800 bytes of cache at most.
            val cache = DiskBasedCache(cacheDir, 50 * 1024 * 1024) // 50 MB
            val network = BasicNetwork(HurlStack())
            // Volley dispatches nothing until start() runs, so the queue is started before it is
            // stored.
            queue = RequestQueue(cache, network).apply { start() }
        }
        return queue
    }

    /**
     * Marks the request, keyed by its HTTP method and path, as in flight.
     * Returns true if a request with the same key is already in progress.
     */
    fun isDuplicate(request: ApiRequest): Boolean {
        // The key is the method text followed by the path with no separator; method 1 and path
        // "/x" give "1/x". Requests that differ only outside the path share a key.
        val key = request.method.volleyMethod.toString() + request.path
        // Checking and marking happen in one call, so a false result means the key is now held
        // until submit releases it.
        return markInFlight(key)
    }

    /**
     * Returns the last API error captured by this manager, or null if none.
     */
    fun getLastError(): BaseNetworkError? {
        return lastError
    }


    /**
     * Releases the in-flight key of [request].
     *
     * @param metatag key to release instead of the one built from the request's method and path
     */
    fun submit(request: ApiRequest, metatag: String? = null) {
        // The released key must match the marked one; a different metatag leaves the marked key
        // held and later calls of that kind are rejected.
        clearInFlight(metatag ?: request.method.volleyMethod.toString() + request.path)
    }

    fun setLastError(error: BaseNetworkError?) {
        this.lastError = error
    }

    fun requestProfile(
        context: Context,
        inventoryItemId: String? = null,
        metatag: String? = null,
        _callback: ((Any?, BaseNetworkError?) -> Unit)? = null
    ) {
        val req = InstallEsimProfileRequest()
        req.inventoryItemId = inventoryItemId
        req.metatag = metatag

        // A rejected call reports requestIsInProgress through the callback at once and sends
        // nothing.
        if (isDuplicate(req)) {
            val err = BaseNetworkError.networkError(
                GigastoreError.Codes.requestIsInProgress.rawValue,
                GigastoreError.Messages.requestIsInProgress.rawValue
            )
            lastError = err
            _callback?.invoke(null, err)
            return
        }

        // Only GigastoreESIMProfile responses reach the callback; if both response and error are
        // set, the callback fires twice.
        req.send(context) { response, error ->
            (response as? GigastoreESIMProfile)?.let { _esimProfile ->
                _callback?.invoke(_esimProfile, null)
            }
            error?.let { _error ->
                _callback?.invoke(null, _error)
            }

            // The key is released only inside the send callback, so if it never fires, every later
            // same-keyed call is rejected.
            submit(req)
        }
    }

    fun requestProfiles(
        context: Context,
        _callback: ((Any?, BaseNetworkError?) -> Unit)? = null
    ) {
        val request: ApiRequest = GetEsimProfilesRequest()

        if (isDuplicate(request)) {
            val err = BaseNetworkError.networkError(
                GigastoreError.Codes.requestIsInProgress.rawValue,
                GigastoreError.Messages.requestIsInProgress.rawValue
            )
            lastError = err
            _callback?.invoke(null, err)
            return
        }

        request.send(context) { response, error ->
            response?.let {
                _callback?.invoke(it as List<GigastoreESIMProfile>, null)
            }
            error?.let {
                setLastError(it)
                _callback?.invoke(null, it)
            }

            submit(request)
        }
    }

    fun requestProfileByUid(
        profileUID: String,
        context: Context,
        _callback: ((Any?, BaseNetworkError?) -> Unit)? = null
    ) {
        val request = GetEsimProfileRequest()
        request.profileId = profileUID

        if (isDuplicate(request)) {
            val err = BaseNetworkError.networkError(
                GigastoreError.Codes.requestIsInProgress.rawValue,
                GigastoreError.Messages.requestIsInProgress.rawValue
            )
            lastError = err
            _callback?.invoke(null, err)
            return
        }

        request.send(context) { response, error ->
            response?.let {
                _callback?.invoke(it as GigastoreESIMProfile, null)
            }
            error?.let {
                setLastError(it)
                _callback?.invoke(null, it)
            }

            submit(request)
        }
    }


    private fun isInFlight(key: String): Boolean {
        return inFlightKeys.contains(key)
    }

    private fun markInFlight(key: String): Boolean {
        if (isInFlight(key)) return true
        inFlightKeys.add(key)
        return false
    }

    private fun clearInFlight(key: String) {
        inFlightKeys.remove(key)
    }

}
