/*
 * Serializable pair of an organisation id and a fingerprint server address.
 */
package com.velsavan.payment

import kotlinx.serialization.Serializable

@Serializable
data class Profiling(
    val orgId: String,
    val fpServer: String,
)
