/*
 * TokenAuthenticationException subtype that can be thrown without a response.
 */
package com.g2a.commons.utils

import retrofit2.Response

class UserNotAuthorizedException(response: Response<*>? = null) :
    TokenAuthenticationException(response)
