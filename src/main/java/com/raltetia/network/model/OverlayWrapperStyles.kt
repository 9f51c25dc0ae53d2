package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * Holds container and/or background styling properties.
 */
@Serializable
data class OverlayWrapperStyles(
    val container: ContainerStylingProperties? = null,
    val background: BackgroundStylingProperties? = null
)
