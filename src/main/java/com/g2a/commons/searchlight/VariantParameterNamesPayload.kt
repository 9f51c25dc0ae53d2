/*
 * Describes one parameter name with its visibility and switcher state; every field defaults to
 * null.
 */
package com.g2a.commons.searchlight

import androidx.annotation.Keep

@Keep
data class VariantParameterNamesPayload(
    val parameterName: String? = null,
    val isVisible: Boolean? = null,
    val switcherValueState: String? = null
)
