/*
 * Supplies the same networking pieces as NetworkModule, but lets a caller hand in every instance
 * up front through initModule. Those instances are stored in companion-object fields, so every
 * WorkerModule instance shares them for the life of the process. Each provide method returns the
 * stored instance if one was set and otherwise builds a default. initModule must therefore run
 * before the providers are called for the supplied instances to take effect, and calling it again
 * replaces all six at once.
 */
package com.garsatia.core.di.modules

import androidx.annotation.Keep
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.garsatia.core.repository.remote.EndpointClient
import com.garsatia.core.repository.remote.RemoteEndpointClient
import com.garsatia.core.util.coroutines.CoroutineContextProvider
import com.garsatia.core.util.coroutines.DefaultCoroutineContextProvider
import com.garsatia.core.util.networkingInterceptors.HandshakeInterceptor
import com.garsatia.core.util.networkingInterceptors.HeaderInterceptor
import com.garsatia.core.util.retrofit.DefaultRetrofitClient
import com.garsatia.core.util.retrofit.RetrofitClient
import java.net.URLEncoder
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.Json
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit

class WorkerModule {

    @Keep
    companion object {
        // Instances supplied through initModule; each provider falls back to a default when unset.
        private var coroutineContextProvider: CoroutineContextProvider? = null

        private var headerInterceptor: HeaderInterceptor? = null

        private var handshakeInterceptor: HandshakeInterceptor? = null

        private var okHttpClient: OkHttpClient? = null

        private var retrofitClient: RetrofitClient? = null

        private var endpointClient: EndpointClient? = null

        /**
         * Every argument is non-null, so after this call no provider takes its default branch.
         */
        fun initModule(
                coroutineContextProvider: CoroutineContextProvider,
                headerInterceptor: HeaderInterceptor,
                handshakeInterceptor: HandshakeInterceptor,
                okHttpClient: OkHttpClient,
                retrofit: RetrofitClient,
                endpointClient: EndpointClient
        ) {
            WorkerModule.coroutineContextProvider = coroutineContextProvider
            WorkerModule.headerInterceptor = headerInterceptor
            WorkerModule.handshakeInterceptor = handshakeInterceptor
            WorkerModule.okHttpClient = okHttpClient
            WorkerModule.retrofitClient = retrofit
            WorkerModule.endpointClient = endpointClient
        }

        /**
         * Decoding is lenient: unknown response fields are skipped, and a null or unrecognized
         * enum value for a property that has a default is coerced to that default.
         */
        private val json = Json {
            ignoreUnknownKeys = true
            isLenient = true
            encodeDefaults = true
            prettyPrint = true
            coerceInputValues = true
            explicitNulls = false
            allowStructuredMapKeys = true
        }
    }

    @Suppress("unused")
    fun provideCoroutineContextProvider(): CoroutineContextProvider {
        return coroutineContextProvider ?: DefaultCoroutineContextProvider()
    }

    @Suppress("unused")
    fun provideOkHttpClient(
            headerInterceptor: Interceptor?,
            oneTimeTokenInterceptor: Interceptor?,
    ): OkHttpClient {
        // When a client was supplied, both interceptor arguments are ignored. The fallback client
        // gets no disk cache, only the given interceptors and 10-second read and connect timeouts.
        return okHttpClient
                ?: OkHttpClient.Builder()
                        .apply {
                            if (headerInterceptor != null) {
                                addInterceptor(headerInterceptor)
                            }
                            if (oneTimeTokenInterceptor != null) {
                                addInterceptor(oneTimeTokenInterceptor)
                            }

                            readTimeout(10, TimeUnit.SECONDS)
                            connectTimeout(10, TimeUnit.SECONDS)
                        }
                        .build()
    }

    @Suppress("unused")
    fun provideRetrofitClient(
            okHttpClient: OkHttpClient,
            apiKey: String
    ): RetrofitClient {
        // The local variable shadows the companion field and is never written back, so without a
        // supplied client each call builds a fresh Retrofit. With a supplied client, okHttpClient
        // and apiKey go unused.
        var retrofitClient: RetrofitClient? = WorkerModule.retrofitClient
        if (retrofitClient == null) {
            val contentType = "application/json".toMediaType()
            retrofitClient =
                    DefaultRetrofitClient(
                            Retrofit.Builder()
                                    .baseUrl(resolveBaseUrl(apiKey))
                                    .addConverterFactory(json.asConverterFactory(contentType))
                                    .client(okHttpClient)
                                    .build()
                    )
        }

        return retrofitClient
    }

    @Suppress("unused")
    fun provideEndpointClient(retrofitClient: RetrofitClient): EndpointClient {
        // The retrofitClient argument matters only when no endpoint client was supplied.
        return endpointClient ?: RemoteEndpointClient(retrofitClient)
    }

    @Suppress("unused")
    fun provideHandshakeInterceptor(): Interceptor {
        // Without a supplied instance, each call creates a new interceptor;
        // provideHeaderInterceptor below behaves the same way.
        return handshakeInterceptor ?: HandshakeInterceptor()
    }

    @Suppress("unused")
    fun provideHeaderInterceptor(): Interceptor {
        return headerInterceptor ?: HeaderInterceptor()
    }

    // Routes keys with a second-to-last segment other than test/live to a subdomain named after it.
    private fun resolveBaseUrl(clientKey: String): String {
        val defaultBaseUrl = "https://live.api-service.example/v2/"

        if (!clientKey.contains("publishable_key_")) return defaultBaseUrl

        val keyWithoutPrefix = clientKey.substring("publishable_key_".length)
        val parts = keyWithoutPrefix.split("_")

        // For a key with a single segment the index is -1 and getOrNull returns null, which the
        // combined check below turns into the default URL.
        val tenantPart: String? = parts.getOrNull(parts.size - 2)

        if (parts.size < 2 || tenantPart == "test" || tenantPart == "live" || tenantPart == null) {
            return defaultBaseUrl
        }

        val encodedTenant = URLEncoder.encode(tenantPart, "UTF-8")
        return "https://$encodedTenant.api-service.example/v2/"
    }
}
