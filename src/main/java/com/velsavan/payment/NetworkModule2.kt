/*
 * Builds an OkHttp interceptor that adds an Authorization header, carrying the API key as a bearer
 * token, to every request passing through it.
 */
package com.velsavan.payment

import okhttp3.Interceptor
import okhttp3.Response

class NetworkModule2 {
  private fun addAuthorizationHeader(apiKey: ApiKey, chain: Interceptor.Chain): Response {
    val original = chain.request()
    val requestBuilder = original.newBuilder()
      .addHeader("Authorization", "Bearer ${apiKey.key}")
    val request = requestBuilder.build()
    return chain.proceed(request)
  }

  fun createAuthInterceptor(apiKey: ApiKey): Interceptor = Interceptor { chain ->
    addAuthorizationHeader(apiKey, chain)
  }
}
