/*
 * Declares a single Retrofit call that posts a JSON body to the token refresh endpoint and returns
 * a wrapped Token.
 */
package com.g2a.marketplace.auth

import com.g2a.commons.model.Token
import com.g2a.commons.utils.Response
import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface AuthorizationAPI {

    @POST("/api/v1/user/token/refresh")
    fun refreshToken(@Body body: JsonObject): Call<Response<Token>>

}
