/*
 * Serializable wrapper that pairs a version string with a list of fingerprint data.
 */
package com.velsavan.payment

import kotlinx.serialization.Serializable

@Serializable
data class DeviceFingerprintWrapper(
    val version: String,
    val data: List<FingerprintData>,
) {
    constructor(data: List<FingerprintData>) : this("7.7.71", data)
}
