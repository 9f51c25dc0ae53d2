/*
 * Dagger factory that builds the Retrofit instance from the provided Json and OkHttpClient, so
 * requests use that client's interceptor and timeouts.
 */
package com.velsavan.payment

import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

public class RetrofitFactory(
  private val module: NetworkModule2,
  private val jsonProvider: Provider<Json>,
  private val okHttpClientProvider: Provider<OkHttpClient>,
) : Factory<Retrofit> {
  override fun `get`(): Retrofit {
    val json = jsonProvider.`get`()
    val okHttpClient = okHttpClientProvider.`get`()
    val retrofit = Retrofit.Builder()
      .baseUrl("https://app-secure.payments.example/")
      .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
      .client(okHttpClient)
      .build()
    return Preconditions.checkNotNullFromProvides(retrofit)
  }
}
