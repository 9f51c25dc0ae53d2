/*
 * Builds the HTTP stack for API calls: a disk cache, an OkHttp client with optional interceptors
 * and fixed timeouts, and a Retrofit client whose base URL comes from the API key. The methods
 * chain together: provideCache feeds provideOkHttpClient, and that client goes to
 * provideRetrofitClient along with the key. The JSON configuration sits in the companion object,
 * so all module instances share one Json instance.
 */
package com.garsatia.core.di.modules

import android.app.Application
import androidx.annotation.Keep
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.garsatia.core.util.networkingInterceptors.HandshakeInterceptor
import com.garsatia.core.util.networkingInterceptors.HeaderInterceptor
import com.garsatia.core.util.retrofit.DefaultRetrofitClient
import com.garsatia.core.util.retrofit.RetrofitClient
import java.net.URLEncoder
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.Json
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit

class NetworkModule {

    @Suppress("unused")
    fun provideCache(application: Application): Cache {
        val cacheDir = application.cacheDir
        // 1024 * 1024 * 40 is 41,943,040 bytes, widened to Long because the Cache constructor
        // takes a long size.
        val cacheSize = 1024 * 1024 * 40 // 40 MB
        return Cache(cacheDir, cacheSize.toLong())
    }

    /**
     * Both interceptors are optional, and a null one is never registered. OkHttp runs application
     * interceptors in the order they are added, so the header interceptor sees each request before
     * the one-time-token interceptor.
     */
    @Suppress("unused")
    fun provideOkHttpClient(
        application: Application,
        cache: Cache?,
        headerInterceptor: Interceptor?,
        oneTimeTokenInterceptor: Interceptor?
    ): OkHttpClient {
        val okHttpClientBuilder = OkHttpClient.Builder()
        if (headerInterceptor != null) {
            okHttpClientBuilder.addInterceptor(headerInterceptor)
        }
        if (oneTimeTokenInterceptor != null) {
            okHttpClientBuilder.addInterceptor(oneTimeTokenInterceptor)
        }

        // set the disk cache
        okHttpClientBuilder.cache(cache)

        // set the network timeouts
        okHttpClientBuilder
                .readTimeout(10, TimeUnit.SECONDS)
                .connectTimeout(10, TimeUnit.SECONDS)

        return okHttpClientBuilder.build()
    }

    @Suppress("unused")
    fun provideRetrofitClient(
        okHttpClient: OkHttpClient,
        apiKey: String
    ): RetrofitClient {

        val contentType = "application/json".toMediaType()

        val retrofit =
                Retrofit.Builder()
                        .baseUrl(provideBaseUrl(apiKey))
                        .addConverterFactory(json.asConverterFactory(contentType))
                        .client(okHttpClient)
                        .build()
        return DefaultRetrofitClient(retrofit)
    }

    /**
     * Resolves the base URL for Retrofit from the client key.
     *
     * Keys containing "publishable_key_" whose second-to-last "_"-separated segment is neither
     * "test" nor "live" are routed to a subdomain named after that (URL-encoded) segment;
     * every other key uses the default base URL.
     */
    @Suppress("unused")
    fun provideBaseUrl(apiKey: String): String {
        val defaultBaseUrl = "https://live.api-service.example/v2/"

        if (!apiKey.contains("publishable_key_")) return defaultBaseUrl

        val keyWithoutPrefix = apiKey.substring("publishable_key_".length)
        val parts = keyWithoutPrefix.split("_")

        // With a single segment the index is -1, and getOrNull returns null rather than throwing,
        // so the checks below fall back to the default URL.
        val tenantPart: String? = parts.getOrNull(parts.size - 2)

        if (parts.size < 2) return defaultBaseUrl
        if (tenantPart == "test" || tenantPart == "live") return defaultBaseUrl

        if (tenantPart == null) return defaultBaseUrl

        // Encoding percent-escapes any character outside the URL-safe set before the segment goes
        // into the host name.
        val encodedTenant = URLEncoder.encode(tenantPart, "UTF-8")
        return "https://$encodedTenant.api-service.example/v2/"
    }

    fun provideHandshakeInterceptor(): Interceptor = HandshakeInterceptor()

    fun provideHeaderInterceptor(): Interceptor = HeaderInterceptor()

    @Keep
    companion object {
        // ignoreUnknownKeys accepts response fields that have no matching property.
        // coerceInputValues replaces a null or unknown enum value with the property's default.
        // explicitNulls = false omits null properties when encoding.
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
}
