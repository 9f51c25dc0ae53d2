/*
 * Supplies the API base URL, recomputed on every read, so setting useAlternateApi switches hosts
 * for later reads.
 */
package com.zallatia.gigastore_sdk.network.callbacks

object ApiUrl {
    val baseUrl: String
        get() = when (useAlternateApi) {
            true -> "https://api-alternate.example/api/"
            else -> "https://api.example/api/"
        }

    // Selects the alternate API host
    var useAlternateApi: Boolean = false
}
