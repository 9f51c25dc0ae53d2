/*
 * Pairs a parameter type name with its parameter names, held together as one string.
 */
package com.g2a.commons.searchlight

import androidx.annotation.Keep

@Keep
data class VariantParameterPayload (
    val parameterTypeName: String? = null,
    val parameterNames: String? = null
)
