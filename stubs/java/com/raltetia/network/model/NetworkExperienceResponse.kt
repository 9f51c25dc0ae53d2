// Stand-in for the raltetia SDK's experience response models (com.raltetia.network.model), which
// the checkout lacks: what the service answers to a layout request, and its mapping to the
// partner response the repository hands on.
package com.raltetia.network.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class NetworkPageContext(val pageInstanceGuid: String, val token: String, val pageId: String? = null)

@Serializable
data class NetworkPlacement(val id: String, val targetElementSelector: String? = null)

@Serializable
data class NetworkPluginContainerV2(val id: String, val name: String? = null, val layout: String? = null)

@Serializable
data class NetworkOptions(val useDiagnosticEvents: Boolean)

@Serializable
data class NetworkExperienceResponse(
    val sessionId: String,
    val token: String,
    val pageContext: NetworkPageContext,
    val placements: List<NetworkPlacement>? = null,
    val plugins: List<NetworkPluginContainerV2>? = null,
    val options: NetworkOptions = NetworkOptions(true),
    val success: Boolean = true,
) {
    @Transient var experienceTypeHeader: String? = null
    @Transient var fromCache: Boolean = false
}

fun NetworkExperienceResponse.toPartnerExperienceResponse() = PartnerExperienceResponse(
    sessionId = sessionId,
    token = token,
    pageContext = pageContext,
    placements = placements,
    plugins = plugins,
    experienceTypeHeader = experienceTypeHeader,
    options = options,
    success = success,
    fromCache = fromCache,
)
