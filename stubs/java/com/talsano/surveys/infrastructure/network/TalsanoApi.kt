// Stand-in for the surveys SDK's server API (outside code, not served by any registry): loading the
// workspace config and reporting the install. No surveys server is reachable here, so the
// implementation is given by whoever builds the SDK's graph.
package com.talsano.surveys.infrastructure.network

import com.talsano.surveys.entities.survey.Survey

interface TalsanoApi {
    suspend fun loadConfig(): ConfigResponse

    suspend fun sendInstalledEvent()
}

/** The config answer: the workspace's surveys and whether the install is still to be reported. */
data class ConfigResponse(val surveys: List<Survey>, val installing: Boolean)
