/*
 * Holds the nullable guide URL nested inside ProductActivationDTO.
 */
package com.g2a.data.entity.product_details

data class ProductActivationGuideDTO(
    val url: String?,
)
