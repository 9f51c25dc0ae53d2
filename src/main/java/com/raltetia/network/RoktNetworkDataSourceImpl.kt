/*
 * Runs each remote call of RoktNetworkDataSource against RoktApi on the injected ioDispatcher, so
 * callers suspend while the request runs off their own dispatcher. The init and experience
 * requests pass through retrying, while the font, icon and three post calls go straight to the
 * API. Only getExperience inspects the raw response: it attaches a header value to the parsed body
 * and turns unsuccessful or empty replies into an exception.
 */
package com.raltetia.network

import com.raltetia.network.api.LayoutRequest
import com.raltetia.network.api.NetworkInitResponse
import com.raltetia.network.api.RoktApi
import com.raltetia.network.model.NetworkExperienceResponse
import com.raltetia.network.model.diagnostic.NetworkDiagnosticRequest
import com.raltetia.network.model.event.NetworkEventRequest
import com.raltetia.network.model.timings.TimingsRequest
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Holds no mutable state of its own, and every method switches to ioDispatcher itself, so callers
 * need not choose a dispatcher.
 */
public class RoktNetworkDataSourceImpl internal constructor(
    private val ioDispatcher: CoroutineDispatcher,
    internal val roktApi: RoktApi,
) : RoktNetworkDataSource {
    override suspend fun init(): NetworkInitResponse =
        withContext(ioDispatcher) {
            retrying { roktApi.init() }
        }

    override suspend fun getExperience(
        layoutRequest: LayoutRequest,
        sessionId: String?,
    ): NetworkExperienceResponse =
        withContext(ioDispatcher) {
            val response =
                retrying {
                    roktApi.experience(
                        sessionId = sessionId,
                        layoutRequest = layoutRequest,
                    )
                }
            val body = response.body()
            // isSuccessful means HTTP 200 to 299, yet a 204 reply has a null body and so also
            // reaches the throw branch; a 500 throws as well.
            if (response.isSuccessful && body != null) {
                // Headers.get returns null when the header is absent, which leaves
                // experienceTypeHeader null on the returned body.
                body.experienceTypeHeader = response.headers().get("rokt-experience-type")
                body
            } else {
                // message() is the HTTP reason phrase, which can be empty; the exception escapes
                // withContext to the caller.
                throw IllegalStateException(response.message())
            }
        }

    override suspend fun getCustomFont(customFontUrl: String): ResponseBody =
        withContext(ioDispatcher) {
            roktApi.getCustomFont(customFontUrl)
        }

    override suspend fun getRoktIcons(roktIconsUrl: String): Response<Void?> =
        withContext(ioDispatcher) {
            // The whole Response is returned, so the caller decides what a non-2xx status means;
            // nothing here checks it.
            roktApi.getRoktIcons(roktIconsUrl)
        }

    override suspend fun postDiagnostics(
        diagnosticRequest: NetworkDiagnosticRequest,
        sessionId: String?,
    ) {
        // The API result is discarded, but any exception the call throws still propagates out of
        // withContext.
        withContext(ioDispatcher) {
            roktApi.postDiagnostics(
                sessionId = sessionId,
                diagnosticRequest = diagnosticRequest,
            )
        }
    }

    override suspend fun postEvents(
        eventRequests: List<NetworkEventRequest>,
        sessionId: String?,
    ) {
        withContext(ioDispatcher) {
            roktApi.postEvents(
                sessionId = sessionId,
                eventRequests = eventRequests,
            )
        }
    }

    override suspend fun postTimings(
        timingsRequest: TimingsRequest,
        sessionId: String?,
        pageId: String?,
        pageInstanceGuid: String?,
    ) {
        withContext(ioDispatcher) {
            roktApi.postTimings(
                sessionId = sessionId,
                pageId = pageId,
                pageInstanceGuid = pageInstanceGuid,
                timingsRequest = timingsRequest,
            )
        }
    }

    public companion object
}
