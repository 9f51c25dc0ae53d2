// Stand-in for the raltetia SDK's configuration and saved-state models (com.raltetia.core.models),
// which the checkout lacks: the SDK settings the service sends at init, a partner's cache settings,
// and the view state of the layouts shown, kept so a cached experience resumes where it was left.
package com.raltetia.core.models

import kotlinx.serialization.Serializable

data class RoktSdkConfig(
    val clientSessionTimeoutMilliseconds: Long,
    val featureFlags: Map<String, Boolean> = emptyMap(),
) {
    fun isFeatureFlagEnabled(name: String) = featureFlags[name] == true
}

data class PartnerCacheConfig(
    val cacheDurationInSeconds: Long,
    val cacheAttributes: Map<String, String> = emptyMap(),
)

@Serializable
data class PluginViewState(val pluginId: String, val offerIndex: Int = 0, val isPluginDismissed: Boolean = false)

@Serializable
data class ExperiencesViewState(val pluginViewStates: List<PluginViewState> = emptyList())
