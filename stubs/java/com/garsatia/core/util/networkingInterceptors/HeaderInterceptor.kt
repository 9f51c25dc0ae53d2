// Stand-in for the device-data SDK's header interceptor (outside code, not served by any
// registry): asks for JSON answers, as the SDK's JSON converter reads them.
package com.garsatia.core.util.networkingInterceptors

import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("Accept", "application/json").build())
}
