/*
 * Holds the organisation ID and fingerprint server returned by initialization.
 */
package com.velsavan.payment

data class AuthorizationData(
    val orgId: String,
    val fpServer: String,
)
