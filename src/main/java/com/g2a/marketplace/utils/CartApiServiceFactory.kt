/*
 * Provides a MobileAPI whose requests carry cart context headers. The Retrofit comes from
 * ServiceFactory.createMobileApiRetrofit with CartApiInterceptor as the extra interceptor and no
 * platform header. The API is built lazily on the first access of mobileApi.
 */
package com.g2a.marketplace.utils

import com.g2a.commons.model.CommonConstants
import com.g2a.commons.utils.DeviceIdentifier
import com.g2a.data.api.MobileAPI
import com.g2a.domain.provider.IPlusSubscriptionProvider
import com.g2a.marketplace.provider.ServiceFactory

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class CartApiServiceFactory(
    private val serviceFactory: ServiceFactory,
    private val commonConstants: CommonConstants,
    private val deviceIdentifier: DeviceIdentifier,
    private val plusSubscriptionProvider: IPlusSubscriptionProvider,
) {
    /**
     * Kotlin's default lazy is synchronized, so the Retrofit and API are created once even if
     * threads race on first access.
     */
    val mobileApi: MobileAPI by lazy { createCartMobileAPI(serviceFactory) }

    private fun createCartMobileAPI(serviceFactory: ServiceFactory): MobileAPI =
        serviceFactory
            .createMobileApiRetrofit(
                CartApiInterceptor(deviceIdentifier, plusSubscriptionProvider),
                false,
                serviceFactory.commonConstants
            )
            .create(MobileAPI::class.java)

    class CartApiInterceptor(
        private val deviceIdentifier: DeviceIdentifier,
        private val plusSubscriptionProvider: IPlusSubscriptionProvider
    ) : Interceptor {

        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            val builder: Request.Builder = request.newBuilder()
            // The property is read again on every request, not stored in the interceptor.
            val uuid: String = deviceIdentifier.uuidWithTimestamp
            builder.method(request.method, request.body)
            // addHeader appends rather than replaces, so any existing header with this name is
            // kept alongside it. The cached subscription flag is sent as the text true or false.
            builder.addHeader(
                "g2a-ctx-user-has-plus",
                java.lang.String.valueOf(plusSubscriptionProvider.hasActivePlusCached())
            )
            builder.addHeader("g2a-ctx-session-id", uuid)
            return chain.proceed(builder.build())
        }

        companion object
    }
}
