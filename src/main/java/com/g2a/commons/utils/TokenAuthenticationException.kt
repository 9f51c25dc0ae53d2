/*
 * Runtime exception whose message reads "HTTP <code> <message>" from a Retrofit response. A null
 * response prints "HTTP null null".
 */
package com.g2a.commons.utils

import retrofit2.Response

open class TokenAuthenticationException(response: Response<*>?) : RuntimeException(
    "HTTP ${response?.code()} ${response?.message()}"
)
