/*
 * OkHttp interceptor that rebuilds each outgoing request with a User-language header holding the
 * default locale's language code, mapped through getUpdatedLanguageForAndroid. It adds a platform
 * header of Android only when the constructor flag is set. The locale is read on every request, so
 * a change to the default locale applies to the next call.
 */
package com.g2a.commons.utils

import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Response

class MobileApiHeaderInterceptor(private val isPlatformHeaderRequired: Boolean) : Interceptor {
    companion object {
        private const val KEY_PLATFORM = "platform"
        private const val KEY_USER_LANGUAGE = "User-language"
        private const val PLATFORM_ANDROID = "Android"
    }


    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
        val systemLanguage = Locale.getDefault()
        builder.method(request.method, request.body)
        // Removing first leaves exactly one User-language header, because addHeader appends rather
        // than replaces.
        builder.removeHeader(KEY_USER_LANGUAGE)

        if (isPlatformHeaderRequired) {
            builder.addHeader(KEY_PLATFORM, PLATFORM_ANDROID)
        }

        builder.addHeader(
            KEY_USER_LANGUAGE,
            getUpdatedLanguageForAndroid(
                language = systemLanguage.language
            )
        )

        return chain.proceed(builder.build())
    }
}
