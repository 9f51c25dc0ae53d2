/*
 * Wraps one region-validity flag, read under the key isValid.
 */
package com.g2a.marketplace.models.product

data class RegionValid(
    val isValid: Boolean
)
