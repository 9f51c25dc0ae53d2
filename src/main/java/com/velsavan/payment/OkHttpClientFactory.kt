/*
 * Dagger factory that builds the OkHttp client. The header interceptor is taken from its provider
 * on each get call and runs on every request.
 */
package com.velsavan.payment

import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient

public class OkHttpClientFactory(
  private val module: NetworkModule2,
  private val headerInterceptorProvider: Provider<Interceptor>,
) : Factory<OkHttpClient> {
  override fun `get`(): OkHttpClient {
    val headerInterceptor = headerInterceptorProvider.`get`()
    val builder = OkHttpClient.Builder()
    builder.addInterceptor(headerInterceptor)
    // The write, read and connect timeouts are each 20 seconds, and exceeding any one of them
    // fails the call.
    builder.writeTimeout(20L, TimeUnit.SECONDS)
    builder.readTimeout(20L, TimeUnit.SECONDS)
    builder.connectTimeout(20L, TimeUnit.SECONDS)
    return Preconditions.checkNotNullFromProvides(builder.build())
  }
}
