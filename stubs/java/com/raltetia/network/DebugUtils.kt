// Stand-in for the raltetia SDK's debug hooks (com.raltetia.network), which the checkout lacks:
// extra network interceptors for debugging; a release build adds none.
package com.raltetia.network

import okhttp3.Interceptor

interface DebugUtils {
    fun getNetworkInterceptors(): List<Interceptor>
}

class DebugUtilsImpl : DebugUtils {
    override fun getNetworkInterceptors(): List<Interceptor> = emptyList()
}
