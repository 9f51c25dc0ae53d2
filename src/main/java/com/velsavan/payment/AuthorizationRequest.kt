/*
 * Request body carrying the app's package name, serialized with kotlinx.serialization.
 */
package com.velsavan.payment

import kotlinx.serialization.Serializable

@Serializable
data class AuthorizationRequest(val packageName: String)
