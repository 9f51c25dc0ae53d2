package com.velsavan.payment

import retrofit2.http.Body
import retrofit2.http.POST

interface InitializationService {

    /**
     * The path is relative to the Retrofit base URL. The decoded response is nullable.
     */
    @POST("api/sdk/initialization")
    suspend fun initialize(
        @Body request: AuthorizationRequest
    ): AuthorizationResponse?
}

/** The payment API the factories and [AuthorizationProvider] name; it is this service. */
typealias ZenPaymentApi = InitializationService
