/*
 * Builds the SDK object graph by hand, in the style of Dagger-generated component code. The app
 * context and API key are wrapped as fixed instances, then memoized providers are chained: JSON
 * and the interceptor feed the OkHttp client, Retrofit and API, which feed the services behind the
 * returned ZENPayment.
 */
package com.velsavan.payment.client

import android.content.Context

import androidx.annotation.Keep

import com.velsavan.payment.ApiKey
import com.velsavan.payment.ContextHelperFactory
import com.velsavan.payment.ContextServiceFactory
import com.velsavan.payment.CombinedServiceFactory
import com.velsavan.payment.FingerprintHandlerFactory
import com.velsavan.payment.InterceptorFactory
import com.velsavan.payment.JsonFactory
import com.velsavan.payment.JsonServiceFactory
import com.velsavan.payment.NetworkModule2
import com.velsavan.payment.OkHttpClientFactory
import com.velsavan.payment.RetrofitFactory
import com.velsavan.payment.ZenPaymentApi
import com.velsavan.payment.ZenPaymentApiFactory
import com.velsavan.payment.domain.manager.fingerprint.FingerprintManager

import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory
import dagger.internal.Preconditions
import dagger.internal.Provider
import kotlinx.serialization.json.Json
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit

@Keep
interface ZENPayment {
    val fingerprintManager: FingerprintManager

    suspend fun init()

    @Keep
    companion object {
        @JvmStatic
        fun create(
            apiKey: String,
            context: Context
        ): ZENPayment {
            // Taking the application context keeps no reference to a shorter-lived context, such
            // as an Activity, inside the graph.
            val applicationContext: Context = context.applicationContext
            // checkNotNull throws a NullPointerException on null, and checkBuilderRequirement
            // throws an IllegalStateException naming the class if a value is missing.
            val appContext = Preconditions.checkNotNull(applicationContext)
            val key = Preconditions.checkNotNull(ApiKey(apiKey))
            Preconditions.checkBuilderRequirement(appContext, Context::class.java)
            Preconditions.checkBuilderRequirement(key, ApiKey::class.java)
            val module = NetworkModule2()
            // InstanceFactory returns this same context on every get, so the context helper and
            // the context service share it.
            val contextFactory = InstanceFactory.create(appContext)
            // Each DoubleCheck.provider builds its value on the first get and returns that
            // instance afterwards, so one json is shared by the JSON service and Retrofit.
            val contextHelper = DoubleCheck.provider(ContextHelperFactory(contextFactory))
            val json = DoubleCheck.provider<Json>(JsonFactory(module))
            val jsonService = DoubleCheck.provider(JsonServiceFactory(contextHelper, json))
            val apiKeyFactory = InstanceFactory.create(key)
            val interceptor = DoubleCheck.provider(InterceptorFactory(module, apiKeyFactory)) as Provider<Interceptor>
            val client = DoubleCheck.provider<OkHttpClient>(OkHttpClientFactory(module, interceptor))
            val retrofit = DoubleCheck.provider<Retrofit>(RetrofitFactory(module, json, client))
            val api = DoubleCheck.provider<ZenPaymentApi>(ZenPaymentApiFactory(module, retrofit))
            val contextService = DoubleCheck.provider(ContextServiceFactory(api, contextFactory))
            val fingerprintHandler =
                DoubleCheck.provider(CombinedServiceFactory(contextService, contextHelper))
            // This get constructs the whole chain on demand. Each create call builds a separate
            // graph, so nothing is shared between two returned objects.
            return DoubleCheck.provider(FingerprintHandlerFactory(jsonService, fingerprintHandler)).get() as ZENPayment
        }
    }
}
