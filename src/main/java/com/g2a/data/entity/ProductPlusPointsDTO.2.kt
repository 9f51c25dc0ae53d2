package com.g2a.data.entity

import com.g2a.commons.model.ProductPlusPoints

/**
 * Missing or empty coins map to null; non-numeric text throws NumberFormatException.
 */
fun ProductPlusPointsDTO.toProductPlusPoints() = ProductPlusPoints(
    this.productId,
    this.coins?.takeIf { it.isNotEmpty() }?.toInt()
)
