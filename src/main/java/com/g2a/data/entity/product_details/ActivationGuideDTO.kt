/*
 * Carries a nullable activation guide URL for the product details data.
 */
package com.g2a.data.entity.product_details

data class ActivationGuideDTO(
    val url: String?,
)
