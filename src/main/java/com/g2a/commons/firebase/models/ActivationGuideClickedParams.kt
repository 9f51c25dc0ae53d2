/*
 * Event payload that records the location where the activation guide was clicked.
 */
package com.g2a.commons.firebase.models

import org.jetbrains.annotations.NotNull

class ActivationGuideClickedParams(
    @NotNull val location: String,
    override val eventVersion: Float = 1.0f
) : BaseEventPayload(eventVersion)
