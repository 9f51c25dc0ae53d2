/*
 * Builds OkHttp clients from one base client that is created once per provider. createOkHttpClient
 * copies that base with newBuilder and sets read and connect timeouts in seconds, 15 unless given.
 * It attaches an interceptor and an authenticator only when they are non-null.
 */
package com.g2a.marketplace.provider

import java.util.concurrent.TimeUnit

import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

class OkHttpProvider {

    private val timeout: Long = 15
    private val poorClient: OkHttpClient = createClientBuilder().build()

    private fun createClientBuilder(): OkHttpClient.Builder {
        return enableTls12OnPreLollipop(OkHttpClient.Builder())
    }

    // Leaves the builder unchanged.
    private fun enableTls12OnPreLollipop(client: OkHttpClient.Builder): OkHttpClient.Builder {
        return client
    }

    internal fun createOkHttpClient(
        readTimeout: Long = timeout,
        connectTimeout: Long = timeout,
        interceptor: Interceptor? = null,
        loggingInterceptor: HttpLoggingInterceptor,
        authenticator: Authenticator? = null
    ): OkHttpClient {
        // Deriving from poorClient rather than a fresh builder lets every returned client share
        // the base client's connection pool and dispatcher.
        val builder = poorClient.newBuilder()
            .readTimeout(readTimeout, TimeUnit.SECONDS)
            .connectTimeout(connectTimeout, TimeUnit.SECONDS)

        interceptor?.let {
            builder.addInterceptor(it)
        }

        authenticator?.let {
            builder.authenticator(it)
        }
        return builder.build()
    }

}
