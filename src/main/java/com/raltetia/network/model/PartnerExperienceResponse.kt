/*
 * Decodes the partner experience response via kotlinx.serialization; experienceTypeHeader and
 * fromCache are @Transient, so they keep their defaults unless assigned.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Absent fields decode to defaults: options to NetworkOptions(true), success to true, placements
 * and plugins to null.
 */
@Serializable
data class PartnerExperienceResponse(
    val sessionId: String,
    val token: String,
    val pageContext: NetworkPageContext,
    val placements: List<NetworkPlacement>? = null,
    val plugins: List<NetworkPluginContainerV2>? = null,
    @Transient var experienceTypeHeader: String? = null,
    val options: NetworkOptions = NetworkOptions(true),
    val success: Boolean = true,
    @Transient var fromCache: Boolean = false
)
