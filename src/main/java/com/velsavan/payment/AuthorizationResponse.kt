/*
 * Serializable initialize response wrapping the profiling settings object.
 */
package com.velsavan.payment

import kotlinx.serialization.Serializable

@Serializable
data class AuthorizationResponse(val profiling: Profiling)
