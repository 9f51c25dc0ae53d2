// Stand-in for the raltetia SDK's timings request (com.raltetia.network.model.timings), which the
// checkout lacks: the named page-load times posted to the service.
package com.raltetia.network.model.timings

import kotlinx.serialization.Serializable

@Serializable
data class TimingMetrics(val name: String, val value: Long)

@Serializable
data class TimingsRequest(
    val eventTime: String,
    val pluginId: String?,
    val pluginName: String?,
    val timings: List<TimingMetrics>,
)
