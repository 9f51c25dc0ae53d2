// Stand-in for the raltetia SDK's network data source interface and retry helper
// (com.raltetia.network), which the checkout lacks; the interface holds what its implementation
// beside the callers overrides.
package com.raltetia.network

import com.raltetia.network.api.LayoutRequest
import com.raltetia.network.api.NetworkInitResponse
import com.raltetia.network.model.NetworkExperienceResponse
import com.raltetia.network.model.diagnostic.NetworkDiagnosticRequest
import com.raltetia.network.model.event.NetworkEventRequest
import com.raltetia.network.model.timings.TimingsRequest
import java.io.IOException
import kotlinx.coroutines.delay
import okhttp3.ResponseBody
import retrofit2.Response

interface RoktNetworkDataSource {
    suspend fun init(): NetworkInitResponse
    suspend fun getExperience(layoutRequest: LayoutRequest, sessionId: String?): NetworkExperienceResponse
    suspend fun getCustomFont(customFontUrl: String): ResponseBody
    suspend fun getRoktIcons(roktIconsUrl: String): Response<Void?>
    suspend fun postDiagnostics(diagnosticRequest: NetworkDiagnosticRequest, sessionId: String?)
    suspend fun postEvents(eventRequests: List<NetworkEventRequest>, sessionId: String?)
    suspend fun postTimings(timingsRequest: TimingsRequest, sessionId: String?, pageId: String?, pageInstanceGuid: String?)
}

private const val ATTEMPTS = 3
private const val FIRST_BACKOFF_MS = 500L

/** Runs the call up to three times while it fails with an I/O error, doubling the wait each time. */
internal suspend fun <T> retrying(block: suspend () -> T): T {
    var backoff = FIRST_BACKOFF_MS
    repeat(ATTEMPTS - 1) {
        try {
            return block()
        } catch (error: IOException) {
            delay(backoff)
            backoff *= 2
        }
    }
    return block()
}
