/*
 * Nullable product type fields, each defaulting to null when absent.
 */
package com.g2a.data.entity.product_details

data class ProductTypeDTO(
    val name: String? = null,
    val kind: String? = null,
    val lang: String? = null
)
