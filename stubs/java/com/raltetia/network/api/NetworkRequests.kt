// Stand-in for the raltetia SDK's request and init models (com.raltetia.network.api), which the
// checkout lacks: the layout request body and the SDK settings that init answers with.
package com.raltetia.network.api

import kotlinx.serialization.Serializable

@Serializable
data class LayoutRequest(
    val viewName: String,
    val attributes: Map<String, String>,
    val privacyControl: PrivacyControl? = null,
)

@Serializable
data class NetworkInitResponse(
    val clientSessionTimeout: Long,
    val featureFlags: Map<String, Boolean> = emptyMap(),
)
