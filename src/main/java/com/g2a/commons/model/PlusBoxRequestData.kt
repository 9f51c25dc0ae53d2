package com.g2a.commons.model

/**
 * Carries only the plusQuateVel flag, which is always a non-null Boolean.
 */
data class PlusBoxRequestData(
    val plusQuateVel: Boolean
)
