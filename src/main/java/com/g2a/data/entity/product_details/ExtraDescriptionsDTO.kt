/*
 * Carries one nullable content string for an extra description.
 */
package com.g2a.data.entity.product_details

data class ExtraDescriptionsDTO (
    val content: String?,
)
