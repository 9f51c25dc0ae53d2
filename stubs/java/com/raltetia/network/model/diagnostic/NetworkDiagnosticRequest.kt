// Stand-in for the raltetia SDK's diagnostic request (com.raltetia.network.model.diagnostic),
// which the checkout lacks: an error report the SDK posts to its service.
package com.raltetia.network.model.diagnostic

import kotlinx.serialization.Serializable

@Serializable
data class NetworkDiagnosticRequest(val code: String, val stackTrace: String, val severity: String = "ERROR")
