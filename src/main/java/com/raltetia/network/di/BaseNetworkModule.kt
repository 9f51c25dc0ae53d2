/*
 * Registers the networking graph in a dependency module: a lenient Json, debug utilities, an
 * OkHttpClient and a Retrofit-backed RoktApi. The client adds fixed headers describing the SDK,
 * device, app and locale to each request, tags socket traffic for TrafficStats, and appends the
 * interceptors that DebugUtils supplies. The RoktApi provider looks up the Json and the client
 * from this module, and subclasses supply the baseUrl.
 */
package com.raltetia.network.di

import android.content.Context
import android.net.TrafficStats
import android.os.Build
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.raltetia.core.di.Module
import com.raltetia.core.models.PartnerAppConfig
import com.raltetia.core.utilities.Utils
import com.raltetia.network.DebugUtils
import com.raltetia.network.DebugUtilsImpl
import com.raltetia.network.api.RoktApi
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

abstract class BaseNetworkModule(
    private val context: Context,
    private val appConfig: PartnerAppConfig,
    private val baseUrl: String
) : Module() {
    /**
     * The OkHttpClient and RoktApi providers fetch their inputs with get(...), so Json, DebugUtils
     * and OkHttpClient must be registered here for those lookups to succeed.
     */
    init {
        scoped {
            Json {
                // Response fields that are not declared are skipped, so extra server keys do not
                // fail deserialization.
                ignoreUnknownKeys = true
            }
        }

        // Binds DebugUtils to DebugUtilsImpl, which the OkHttpClient provider then requests by the
        // interface type.
        bind<DebugUtils, DebugUtilsImpl>()
        scoped { DebugUtilsImpl() }

        scoped {
            providesOkHttpClient(
                appConfig,
                get(DebugUtils::class.java),
                context
            )
        }

        scoped {
            providesRoktApi(
                get(Json::class.java),
                get(OkHttpClient::class.java),
                baseUrl
            )
        }
    }

    private fun getRequestHeaderInterceptor(
        appConfig: PartnerAppConfig,
        context: Context
    ): Interceptor =
        Interceptor {
            // The headers are added to a builder copy of the request, and addHeader appends,
            // keeping any same-named header already set on the call.
            with(it.request().newBuilder()) {
                addHeader("Accept", "application/json")
                addHeader("Content-Type", "application/json")
                addHeader("rokt-sdk-version", "4.9.0")
                addHeader("rokt-layout-schema-version", "2.2")
                addHeader("rokt-os-type", "Android")
                addHeader("rokt-os-version", Build.VERSION.RELEASE)
                // OkHttp throws on header values that contain non-ASCII characters, so the
                // free-form device name and app version are stripped first.
                addHeader("rokt-device-model", Utils.stripNonAscii(Utils.getDeviceName()))
                addHeader("rokt-package-name", appConfig.clientPackageName)
                addHeader(
                    "rokt-package-version",
                    Utils.stripNonAscii(appConfig.appVersion)
                )
                addHeader("rokt-tag-id", appConfig.roktTagId)
                addHeader("rokt-sdk-framework-type", appConfig.frameworkType)
                // locales[0] is the primary locale, and toString gives forms such as en_US.
                addHeader(
                    "rokt-ui-locale",
                    context.resources.configuration.locales[0].toString()
                )
                // The chain continues with the rebuilt request, and the original request object is
                // left unchanged.
                it.proceed(build())
            }
        }

    private fun provideTrafficStatsInterceptor(): Interceptor =
        Interceptor {
            try {
                // Sockets opened on this thread during the call are counted under this tag in
                // TrafficStats.
                TrafficStats.setThreadStatsTag(0xBEEF)

                return@Interceptor it.proceed(it.request())
            } finally {
                // Clearing the tag in finally stops it from carrying over to later work on the
                // same pooled thread, even when proceed throws.
                TrafficStats.clearThreadStatsTag()
            }
        }

    /**
     * Application interceptors run in the order they are added: headers first, then traffic
     * tagging, then the debug interceptors.
     */
    private fun providesOkHttpClient(
        appConfig: PartnerAppConfig,
        debugUtils: DebugUtils,
        context: Context
    ): OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(30, TimeUnit.SECONDS)
        .cache(null)
        .addInterceptor(getRequestHeaderInterceptor(appConfig, context))
        .addInterceptor(provideTrafficStatsInterceptor())
        .apply { // Add our network interceptors for any debugging.
            // These are added with addInterceptor, so they see each request after the header
            // interceptor has run.
            val networkInterceptors = debugUtils.getNetworkInterceptors()
            for (networkInterceptor in networkInterceptors) {
                addInterceptor(networkInterceptor)
            }
        }
        .build()

    /**
     * Retrofit throws at build unless baseUrl ends in '/', and the converter uses the module's
     * Json for both request and response bodies.
     */
    @OptIn(ExperimentalSerializationApi::class)
    private fun providesRoktApi(
        json: Json,
        okHttpClient: OkHttpClient,
        baseUrl: String
    ): RoktApi = Retrofit.Builder()
        .client(okHttpClient)
        .baseUrl(baseUrl)
        .addConverterFactory(json.asConverterFactory(requireNotNull("application/json".toMediaTypeOrNull())))
        .build()
        .create(RoktApi::class.java)
}
