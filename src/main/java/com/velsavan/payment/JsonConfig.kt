/*
 * Shared Json that skips unknown keys when decoding and writes compact output.
 */
package com.velsavan.payment

import kotlinx.serialization.json.Json

internal object JsonConfig {
    val instance = Json {
        ignoreUnknownKeys = true
        prettyPrint = false
    }
}
