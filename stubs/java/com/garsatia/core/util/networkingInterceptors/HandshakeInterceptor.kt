// Stand-in for the device-data SDK's handshake interceptor (outside code, not served by any
// registry): there is no handshake server here, so requests go on unchanged.
package com.garsatia.core.util.networkingInterceptors

import okhttp3.Interceptor
import okhttp3.Response

class HandshakeInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
