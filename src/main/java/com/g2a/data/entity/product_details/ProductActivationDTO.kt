/*
 * Wraps an optional ProductActivationGuideDTO, and the mapper turns a null guide into null.
 */
package com.g2a.data.entity.product_details

data class ProductActivationDTO(
    val activationGuide: ProductActivationGuideDTO?,
)
