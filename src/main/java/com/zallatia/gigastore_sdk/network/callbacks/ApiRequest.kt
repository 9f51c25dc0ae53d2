/*
 * Sends JSON HTTP requests through a Volley queue and reports each outcome to a completion
 * callback as either a parsed value or a BaseNetworkError. A subclass supplies path, method,
 * requestBody and parseResponse. send resolves the URL, wraps the request in ApiStringRequest,
 * which pulls body bytes and headers back from the ApiRequest, and sets the retry policy.
 * Responses go to handleResponse, which maps parse exceptions to error codes. Failures go to
 * handleError, which maps connectivity and TLS causes to fixed errors and otherwise tries to read
 * a JSON error body.
 */
package com.zallatia.gigastore_sdk.network.callbacks

import android.content.Context
import android.os.Build
import com.android.volley.DefaultRetryPolicy
import com.android.volley.NetworkResponse
import com.android.volley.Response
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import com.zallatia.gigastore_sdk.network.RequestManager2
import com.zallatia.gigastore_sdk.esim2.AppPreferences
import com.zallatia.gigastore_sdk.models.BaseNetworkError
import com.zallatia.gigastore_sdk.models.GigastoreError
import com.zallatia.gigastore_sdk.network.model.HttpMethod
import com.zallatia.gigastore_sdk.network.model.NetworkError
import com.zallatia.gigastore_sdk.logging.Logger2
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import java.net.SocketException
import java.net.UnknownHostException
import java.util.ConcurrentModificationException
import java.util.Locale
import javax.net.ssl.SSLHandshakeException

abstract class ApiRequest {

    interface ResponseCallback {
        fun onResult(value: Any?, error: NetworkError?)
    }

    object Headers2 {
        const val CONTENT_TYPE_HEADER: String = "Content-Type"
        const val SDK_KEY_HEADER: String = "sdkKey"
        const val DEVICE_MANUFACTURER_HEADER = "Device-Manufacturer"
        const val DEVICE_MODEL_HEADER = "Device-Model"
        const val OS_VERSION_HEADER = "OS-Version"
        const val DEVICE_TYPE_HEADER = "Device-Type"
        const val LOCALE_HEADER = "Locale"
    }

    object DefaultHeaders {
        val contentType: String
            get() = "application/json; charset=utf-8"
        /**
         * Rebuilt on every read, so the SDK key and locale reflect their values when the request
         * is sent. The Locale header carries only the language code, such as "en" rather than
         * "en_US".
         */
        val headers: Map<String, String>
            get() {
                val headers = hashMapOf<String, String>()
                headers[Headers2.CONTENT_TYPE_HEADER] = contentType
                headers[Headers2.SDK_KEY_HEADER] = AppPreferences.getSdkKey()
                headers[Headers2.DEVICE_MANUFACTURER_HEADER] = Build.MANUFACTURER
                headers[Headers2.DEVICE_MODEL_HEADER] = Build.MODEL
                headers[Headers2.OS_VERSION_HEADER] = Build.VERSION.RELEASE
                headers[Headers2.DEVICE_TYPE_HEADER] = "Android"
                headers[Headers2.LOCALE_HEADER] = Locale.getDefault().language.toString()
                return headers
            }
    }

    abstract fun parseResponse(response: String): Any?
    abstract val requestBody: Any?
    abstract val path: String
    abstract val method: HttpMethod

    /**
     * Applied to requestBody in bodyBytes before serialization. By default it returns the body
     * unchanged.
     */
    open fun transformResponse(response: Any?) = response

    /**
     * Returns at once, and completion runs later from a Volley listener. If getQueue yields null,
     * nothing is queued and completion is not called.
     */
    open fun send(context: Context, completion: (Any?, BaseNetworkError?) -> Unit) {
        val url = fullUrl
        val method = this.method.volleyMethod
        val requestQueue = RequestManager2.getQueue(context)

        val responseListener = Response.Listener<String> { response -> handleResponse(completion, response) }
        // handleError receives this ApiRequest so that, in its fallback branch, it can call the
        // private parseError.
        val errorListener = Response.ErrorListener { error -> handleError(completion, this, error) }
        val request = ApiStringRequest(method, url, this, responseListener, errorListener)

        request.retryPolicy = retryPolicy
        // Disables Volley's response cache, so every send reaches the network.
        request.setShouldCache(false)

        requestQueue?.add(request)
    }

    private class ApiStringRequest(
        method: Int,
        url: String,
        private val apiRequest: ApiRequest,
        listener: Response.Listener<String>,
        errorListener: Response.ErrorListener
    ) : StringRequest(method, url, listener, errorListener) {

        /**
         * Serializes requestBody again each time Volley asks for the body.
         */
        override fun getBody(): ByteArray {
            return apiRequest.bodyBytes
        }

        override fun getBodyContentType(): String {
            return DefaultHeaders.contentType
        }

        override fun getHeaders(): Map<String, String> {
            return apiRequest.headers
        }

        override fun parseNetworkResponse(response: NetworkResponse?): Response<String> {
            return super.parseNetworkResponse(response)
        }
    }

    /**
     * Returns an empty array when the transformed body is null or Jackson cannot serialize it, so
     * the request is still sent without a body rather than throwing. The bytes are UTF-8, matching
     * the charset declared in the content type.
     */
    val bodyBytes: ByteArray
        get() {
            val transformedObject = transformResponse(requestBody)
            val jsonString = if (transformedObject != null) {
                try {
                    val objectWriter = ObjectMapper()
                    objectWriter.writeValueAsString(transformedObject)
                } catch (e: Exception) {
                    Logger2.error("Unable to parse httpBodyData: $e")
                    null
                }
            } else {
                null
            }
            return jsonString?.toByteArray(charset = Charsets.UTF_8) ?: ByteArray(0)
        }

    val headers: Map<String, String>
        get() = DefaultHeaders.headers

    /**
     * Read once when the instance is created, so changing ApiUrl.useAlternateApi later does not
     * affect requests that already exist.
     */
    val baseUrl: String = ApiUrl.baseUrl

    val fullUrl: String
        get() {
            return if (this.path.startsWith("http://") || this.path.startsWith("https://")) {
                this.path
            } else {
                this.baseUrl + this.path
            }
        }

    /**
     * Holds AppPreferences.deviceId, read at construction. The sdkKey header comes from getSdkKey
     * instead.
     */
    val sdkKey = AppPreferences.deviceId

    // Only GET requests are retried
    val retryPolicy: RetryPolicy
        get() {
            // Each attempt times out after 60000 ms. A GET gets one retry, so it makes at most two
            // attempts.
            val isIdempotent = this.method == HttpMethod.GET
            val retryCount = if (isIdempotent) 1 else 0
            return DefaultRetryPolicy(60000, retryCount, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        }

    companion object {
        /**
         * ConcurrentModificationException must be caught before the general Exception clause, or
         * it would be reported as unexpectedPayload. Every path calls completion exactly once.
         */
        private fun ApiRequest.handleResponse(completion: (Any?, BaseNetworkError?) -> Unit, response: String) {
            val parsed = try {
                this.parseResponse(response)
            } catch (e: ConcurrentModificationException) {
                val errorCode = GigastoreError.Codes.concurrentModification.rawValue
                val errorMessage = GigastoreError.Messages.concurrentModification.rawValue
                completion(null, BaseNetworkError.networkError(errorCode, errorMessage))
                return
            } catch (e: Exception) {
                val errorCode = GigastoreError.Codes.unexpectedPayload.rawValue
                val errorMessage = GigastoreError.Messages.unexpectedPayload.rawValue
                completion(null, BaseNetworkError.networkError(errorCode, errorMessage))
                return
            }
            completion(parsed, null)
        }

        private fun handleError(
            completion: (Any?, BaseNetworkError?) -> Unit,
            apiRequest: ApiRequest,
            error: VolleyError
        ) {
            // Volley wraps transport exceptions, so the cause is inspected rather than the
            // VolleyError itself. UnknownHostException and SocketException are both reported as
            // offline.
            val errorCause = error.cause
            if (errorCause is UnknownHostException || errorCause is SocketException) {
                val errorCode = GigastoreError.Codes.offline.rawValue
                val errorMessage = GigastoreError.Messages.offline.rawValue
                completion(null, BaseNetworkError.networkError(errorCode, errorMessage))
            } else if (errorCause is SSLHandshakeException) {
                val errorCode = GigastoreError.Codes.sslHandshakeFailed.rawValue
                val errorMessage = GigastoreError.Messages.sslHandshakeFailed.rawValue
                completion(null, BaseNetworkError.networkError(errorCode, errorMessage))
            } else {
                // parseError throws when there is no networkResponse, for example on a timeout, or
                // when the body is not valid NetworkError JSON. Either case falls back to
                // unknownError, using Volley's message when one exists.
                val parsedError = try {
                    apiRequest.parseError(error)
                } catch (e: Exception) {
                    val errorCode = GigastoreError.Codes.unknownError.rawValue
                    val errorMessage = error.message ?: GigastoreError.Messages.unknownError.rawValue
                    BaseNetworkError.networkError(errorCode, errorMessage)
                }
                completion(null, parsedError)
            }
        }
    }

    /**
     * A missing status becomes 0, and message and detail are joined with a space. A message of
     * "Bad" with a null detail therefore gives "Bad null".
     */
    private fun parseError(error: VolleyError): BaseNetworkError {
        val errorData = error.networkResponse.data
        val objectReader = ObjectMapper()
        val errorData1 = objectReader.readValue<NetworkError>(errorData, object : TypeReference<NetworkError>() {})
        return BaseNetworkError.networkError(
            errorData1.status ?: 0,
            errorData1.message + " " + errorData1.detail,
            errorData1.title
        )
    }
}
