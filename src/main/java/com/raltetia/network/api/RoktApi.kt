/*
 * Declares the HTTP endpoints as suspend functions that Retrofit turns into calls: init and
 * experience fetches, posting timings, events and diagnostics, and requests to arbitrary URLs for
 * fonts and icons. Relative paths resolve against the base URL that Retrofit is built with.
 */
package com.raltetia.network.api

import com.raltetia.network.model.NetworkExperienceResponse
import com.raltetia.network.model.diagnostic.NetworkDiagnosticRequest
import com.raltetia.network.model.event.NetworkEventRequest
import com.raltetia.network.model.timings.TimingsRequest
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HEAD
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Streaming
import retrofit2.http.Url

interface RoktApi {

    @GET("v1/init")
    suspend fun init(): NetworkInitResponse

    /**
     * Wrapping the result in Response lets callers read the status code and headers, and an HTTP
     * error status comes back here rather than being thrown.
     */
    @POST("v1/experiences")
    suspend fun experience(
        @Header("rokt-session-id") sessionId: String?,
        @Body layoutRequest: LayoutRequest
    ): Response<NetworkExperienceResponse>

    /**
     * This fixed header is sent alongside any headers that OkHttp interceptors attach.
     */
    @Headers("rokt-integration-type: msdk")
    @POST("v1/timings")
    suspend fun postTimings(
        @Header("rokt-session-id") sessionId: String?,
        @Header("rokt-page-id") pageId: String?,
        @Header("rokt-page-instance-guid") pageInstanceGuid: String?,
        @Body timingsRequest: TimingsRequest
    )

    @POST("v2/events")
    suspend fun postEvents(
        @Header("rokt-session-id") sessionId: String?,
        @Body eventRequests: List<NetworkEventRequest>
    )

    @POST("v1/diagnostics")
    suspend fun postDiagnostics(
        @Header("rokt-session-id") sessionId: String?,
        @Body diagnosticRequest: NetworkDiagnosticRequest
    )

    @Streaming
    @GET
    suspend fun getCustomFont(@Url customFontUrl: String): ResponseBody

    /**
     * A HEAD request returns no body, so only the status and headers are available.
     */
    @HEAD
    suspend fun getRoktIcons(@Url roktIconsUrl: String): Response<Void?>
}
