/*
 * Groups a parameter type name with a list of VariantParameterNamesPayload entries; both fields
 * are nullable.
 */
package com.g2a.commons.searchlight

import androidx.annotation.Keep

@Keep
data class VariantParametersPayload (
    val parameterTypeName: String? = null,
    val parameterNames: List<VariantParameterNamesPayload>? = null
)
