// Stand-in for the raltetia SDK's API builder (com.raltetia.roktsdk.internal.di.singleton), which
// the checkout lacks: a Retrofit client of the older service interface at the given base URL.
package com.raltetia.roktsdk.internal.di.singleton

import com.raltetia.roktsdk.internal.api.RoktAPI
import okhttp3.OkHttpClient
import retrofit2.Retrofit

internal object NetworkModuleBuilder {
    fun createRoktApi(okHttpClient: OkHttpClient, baseUrl: String): RoktAPI =
        Retrofit.Builder().client(okHttpClient).baseUrl(baseUrl).build().create(RoktAPI::class.java)
}
