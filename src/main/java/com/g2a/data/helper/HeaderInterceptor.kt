/*
 * Adds authorization, locale, currency, app and user-state headers and one combined Cookie header
 * to every outgoing OkHttp request, then copies country, server date and an skc cookie from the
 * response into shared providers. intercept drives the flow: three helpers edit a builder copied
 * from the original request, chain.proceed sends it, and the response is read and then returned
 * unchanged. Values learned from one response, such as country and skc, are stored in the injected
 * providers and so shape later requests.
 */
package com.g2a.data.helper

import android.content.Context
import com.g2a.commons.helpers.InstanceIdProvider
import com.g2a.commons.model.CommonConstants
import com.g2a.commons.utils.toLanguageTagCompat
import com.g2a.data.di.HeaderHelperEntryPoint
import com.g2a.domain.manager.IVatMossManager
import com.g2a.domain.provider.ISkcProvider
import com.g2a.domain.provider.IUserCountryProvider
import com.g2a.domain.provider.IUserCurrencyProvider
import com.ixlera.sdk.client.Client
import dagger.hilt.android.EntryPointAccessors
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class HeaderInterceptor(
    private val sessionProvider: SessionProvider,
    private val userCurrencyProvider: IUserCurrencyProvider,
    private val userCountryProvider: IUserCountryProvider,
    private val instanceIdProvider: InstanceIdProvider,
    private val commonConstants: CommonConstants,
    private val context: Context,
    private val skcProvider: ISkcProvider
) : Interceptor {

    /**
     * Resolved once at construction from the application context. Its vatMossManager, plusProvider
     * and userManager are queried again on each request, so the headers carry their current
     * values.
     */
    private val headerHelperEntryPoint: HeaderHelperEntryPoint =
        EntryPointAccessors.fromApplication(
            context.applicationContext,
            HeaderHelperEntryPoint::class.java
        )

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val requestBuilder = originalRequest.newBuilder()

        requestBuilder.method(originalRequest.method, originalRequest.body)

        addAuthorizationHeader(requestBuilder, originalRequest, sessionProvider)
        addCoreHeaders(requestBuilder, originalRequest, userCurrencyProvider, headerHelperEntryPoint.vatMossManager)
        addInstanceIdHeader(requestBuilder, originalRequest, instanceIdProvider)

        // Request headers are fixed before this call, so an skc captured from this response only
        // appears in the Cookie header of later requests.
        val response = chain.proceed(requestBuilder.build())

        // Process country from response
        response.header(HEADER_USER_COUNTRY)?.let {
            userCountryProvider.countryCode = it
        }

        // Extract and store the server date from response headers
        response.header("Date")?.let { dateHeader ->
            parseDate(dateHeader)?.let { serverDate ->
                sessionProvider.setServerDate(serverDate)
            }
        }

        // Capture SKC from Set-Cookie response header if present and not already set
        if (skcProvider.skc == null) {
            // Within one response, every Set-Cookie containing "skc" is stored and the last one
            // wins. A match that has no "skc=" pair stores null.
            response.headers("Set-Cookie").forEach { cookie ->
                if (cookie.contains("skc")) {
                    val skcValue = extractSkcFromCookie(cookie)
                    skcProvider.skc = skcValue
                }
            }
        }

        return response
    }

    /**
     * Returns the text after the first "skc=" up to the next semicolon. For example, "skc=abc123;
     * Path=/" gives "abc123", and text with no such pair gives null.
     */
    private fun extractSkcFromCookie(cookie: String): String? {
        val regex = "skc=([^;]+)".toRegex()
        val matchResult = regex.find(cookie)
        return matchResult?.groupValues?.get(1)
    }

    /**
     * A new formatter is built on each call because SimpleDateFormat is not thread-safe. The
     * English locale keeps weekday and month names parseable whatever the device language is.
     */
    private fun parseDate(dateString: String): Date? {
        val sdf = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.ENGLISH)
        sdf.timeZone = TimeZone.getTimeZone("GMT")
        return sdf.parse(dateString)
    }

    /**
     * A Bearer token is added only when the caller marked the request with Authorization-Required:
     * true, supplied no Authorization header of its own, and a non-empty access token exists.
     */
    private fun addAuthorizationHeader(
        requestBuilder: Request.Builder,
        originalRequest: Request,
        sessionProvider: SessionProvider
    ) {
        if (originalRequest.header(HEADER_AUTHORIZATION_REQUIRED) == "true") {
            val accessToken = sessionProvider.accessToken
            if (originalRequest.header(HEADER_AUTHORIZATION_KEY) == null && !accessToken.isNullOrEmpty()) {
                requestBuilder.header(HEADER_AUTHORIZATION_KEY, "$AUTHORIZATION_PREFIX$accessToken")
            }
        }
        // Runs whatever the marker's value is, so the internal Authorization-Required flag never
        // reaches the server.
        requestBuilder.removeHeader(HEADER_AUTHORIZATION_REQUIRED)
    }

    /**
     * Content-Type and User-Currency are filled in only when the caller left them unset. The other
     * headers always overwrite, because Request.Builder.header replaces existing values.
     */
    private fun addCoreHeaders(
        requestBuilder: Request.Builder,
        originalRequest: Request,
        userCurrencyProvider: IUserCurrencyProvider,
        vatMossManager: IVatMossManager
    ) {
        if (originalRequest.header("Content-Type") == null) {
            requestBuilder.header("Content-Type", "application/json")
        }

        requestBuilder.header(HEADER_USER_LANGUAGE, Locale.getDefault().toLanguageTagCompat())

        // An empty value also counts as missing. Uppercasing with Locale.ROOT keeps locales with
        // special casing rules, such as Turkish, from changing letters like "i".
        if (originalRequest.header(HEADER_USER_CURRENCY).isNullOrEmpty()) {
            requestBuilder.header(
                HEADER_USER_CURRENCY,
                userCurrencyProvider.currencyCode.uppercase(Locale.ROOT)
            )
        }

        requestBuilder.header(HEADER_APP_VERSION, commonConstants.APP_VERSION)
        requestBuilder.header(HEADER_PLATFORM, "Android")
        requestBuilder.header(HEADER_API_VERSION, commonConstants.API_VERSION)
        requestBuilder.header(HEADER_USER_HAS_PLUS, headerHelperEntryPoint.plusProvider.hasActivePlusCached().toString())
        requestBuilder.header(HEADER_USER_IS_LOGGED_IN, headerHelperEntryPoint.userManager.isLoggedIn().toString())

        setCookies(requestBuilder, skcProvider, vatMossManager)
    }

    private fun setCookies(
        requestBuilder: Request.Builder,
        skcProvider: ISkcProvider,
        vatMossManager: IVatMossManager
    ) {
        // Order is skc, zipCode, then Ixlera id, e.g. "skc=abc; zipCode=12345". Absent parts are
        // dropped without leaving empty separators.
        val cookies = listOf(
            addCookieSkcString(skcProvider),
            addCookieZipCodeString(vatMossManager),
            addCookieIxleraUserIdString()
        )
            .filterNotNull()
            .joinToString("; ")

        // An empty join means all three parts were null. Only in that case is a Cookie header the
        // caller set left in place.
        if (cookies.isNotEmpty()) {
            requestBuilder.header("Cookie", cookies)
        }
    }

    private fun addCookieZipCodeString(vatMossManager: IVatMossManager): String? {
        val zipCode = vatMossManager.getZipCodeForHeader()
        return if (zipCode != null) "zipCode=$zipCode" else null
    }

    /**
     * Reads skcWithTimeStamp, not the bare skc that intercept stores from responses.
     */
    private fun addCookieSkcString(skcProvider: ISkcProvider): String? {
        val skcWithTimestamp = skcProvider.skcWithTimeStamp
        return if (skcWithTimestamp != null) "skc=$skcWithTimestamp" else null
    }

    private fun addCookieIxleraUserIdString(): String? {
        val ixleraUserId = Client.getUuid()
        return if (ixleraUserId?.isNotBlank() == true) "_snrs_uuid=$ixleraUserId" else null
    }

    /**
     * A non-empty Session-Token is swapped for the value getToken derives from it. If getToken
     * returns null, the header is dropped entirely, and an empty or absent header is left as is.
     */
    private fun addInstanceIdHeader(
        requestBuilder: Request.Builder,
        originalRequest: Request,
        instanceIdProvider: InstanceIdProvider
    ) {
        originalRequest.header(SESSION_TOKEN)?.let {
            if (it.isNotEmpty()) {
                requestBuilder.removeHeader(SESSION_TOKEN)
                instanceIdProvider.getToken(it)?.let { token ->
                    requestBuilder.header(SESSION_TOKEN, token)
                }
            }
        }
    }

    companion object {
        private const val AUTHORIZATION_PREFIX = "Bearer "
        private const val HEADER_AUTHORIZATION_KEY = "Authorization"
        private const val HEADER_AUTHORIZATION_REQUIRED = "Authorization-Required"
        private const val HEADER_APP_VERSION = "App-Version"
        private const val HEADER_PLATFORM = "Platform"
        private const val HEADER_API_VERSION = "Api-Version"
        private const val HEADER_USER_CURRENCY = "User-Currency"
        private const val HEADER_USER_LANGUAGE = "User-Language"
        private const val HEADER_USER_COUNTRY = "User-Country"
        private const val HEADER_USER_HAS_PLUS = "User-HasPlus"
        private const val HEADER_USER_IS_LOGGED_IN = "User-IsLoggedIn"
        private const val SESSION_TOKEN = "Session-Token"
    }
}
