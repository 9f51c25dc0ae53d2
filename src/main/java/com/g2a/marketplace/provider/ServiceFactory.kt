/*
 * Assembles the Retrofit instances that call the mobile API. Construction first builds an
 * unauthenticated client and uses it to create the token API. It then builds the main client with
 * a TokenAuthenticator over that API and wraps it in a Retrofit with Gson conversion and RxJava
 * call adapters. createMobileApiRetrofit later derives per-feature Retrofits from the main client,
 * adding header interceptors and a base URL.
 */
package com.g2a.marketplace.provider

import android.content.Context

import com.g2a.commons.helpers.InstanceIdProvider
import com.g2a.commons.model.CommonConstants
import com.g2a.commons.utils.MobileApiHeaderInterceptor
import com.g2a.commons.utils.ResponseBodyConverter
import com.g2a.commons.utils.RetrofitResponseBodyConverter
import com.g2a.data.helper.HeaderInterceptor
import com.g2a.data.helper.SessionProvider
import com.g2a.domain.provider.ISkcProvider
import com.g2a.domain.provider.IUserCountryProvider
import com.g2a.domain.provider.IUserCurrencyProvider
import com.g2a.marketplace.auth.AuthorizationAPI
import com.g2a.marketplace.auth.TokenAuthenticator
import com.google.gson.Gson

import java.util.HashMap

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class ServiceFactory(
    sessionProvider: SessionProvider,
    currencyProvider: IUserCurrencyProvider,
    userCountryProvider: IUserCountryProvider,
    instanceIdProvider: InstanceIdProvider,
    okhttpProvider: OkHttpProvider,
    private val context: Context,
    private val gson: Gson,
    val commonConstants: CommonConstants,
    skcProvider: ISkcProvider
) {

    /**
     * Both clients share this interceptor. It must stay declared above init, because property
     * initializers and init blocks run in source order and init reads it.
     */
    private val headerInterceptor = HeaderInterceptor(
        sessionProvider, currencyProvider, userCountryProvider,
        instanceIdProvider, commonConstants, context, skcProvider
    )

    private val apiStore: MutableMap<Class<*>, Any> = HashMap()

    private val nonAuthRetrofit: Retrofit
    private val retrofit: Retrofit
    private val client: OkHttpClient
    private val responseConverter: ResponseBodyConverter


    init {
        val interceptor = HttpLoggingInterceptor()
        // Each setLevel call replaces the previous one, so the level ends as BODY.
        interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC)
            .setLevel(HttpLoggingInterceptor.Level.HEADERS)
            .setLevel(HttpLoggingInterceptor.Level.BODY)

        // This client has no authenticator, so token requests made through it cannot trigger the
        // authenticator again.
        nonAuthRetrofit = createRetrofit(
            okhttpProvider.createOkHttpClient(
                interceptor = headerInterceptor,
                loggingInterceptor = interceptor
            )
        )

        val tokenApi = nonAuthRetrofit.create(AuthorizationAPI::class.java)
        client = okhttpProvider.createOkHttpClient(
            interceptor = headerInterceptor,
            loggingInterceptor = interceptor,
            authenticator = TokenAuthenticator(
                sessionProvider,
                tokenApi,
                commonConstants
            )
        )

        // Order matters here: client must be assigned before retrofit is built from it, and
        // retrofit must exist before the converter that wraps it.
        retrofit = createRetrofit(client)
        responseConverter = RetrofitResponseBodyConverter(retrofit)
    }

    private fun createRetrofit(client: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .baseUrl(commonConstants.G2A_MOBILE_API_SERVER)
            .build()
    }

    fun createMobileApiRetrofit(
        additionalInterceptor: Interceptor? = null,
        isPlatformHeaderRequired: Boolean = false,
        commonConstants: CommonConstants
    ): Retrofit {
        // Application interceptors run in the order they are added, so each request passes
        // headerInterceptor, then MobileApiHeaderInterceptor, then additionalInterceptor if one is
        // given.
        val newClient = client.newBuilder()
            .addInterceptor(MobileApiHeaderInterceptor(isPlatformHeaderRequired))

        if (additionalInterceptor != null) {
            newClient.addInterceptor(additionalInterceptor)
        }

        // newBuilder keeps the Gson converter and RxJava adapter of retrofit. The base URL comes
        // from the parameter, which shadows the property of the same name.
        return retrofit.newBuilder()
            .client(newClient.build())
            .baseUrl(commonConstants.G2A_MOBILE_API_SERVER)
            .build()
    }
}
