/*
 * Holds four nullable privacy flags as a kotlinx-serializable data class.
 */
package com.raltetia.network.api

import kotlinx.serialization.Serializable

@Serializable
data class PrivacyControl(
    val noFunctional: Boolean?,
    val noTargeting: Boolean?,
    val doNotShareOrSell: Boolean?,
    val gpcEnabled: Boolean?
)
