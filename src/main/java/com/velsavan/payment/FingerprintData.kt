/*
 * Serializable name–value pair whose one-argument constructor fills the name with a fixed provider
 * string.
 */
package com.velsavan.payment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.velsavan.payment.domain.model.DeviceFingerprintWrapper.FingerprintData")
data class FingerprintData(
    val name: String,
    val value: String
) {
    constructor(value: String) : this("THREATMETRIX", value)
}
