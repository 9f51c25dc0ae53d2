/*
 * Holds optional product attributes, and each field defaults to null when omitted.
 */
package com.g2a.data.entity.product_details

class AttributesDTO (
    val sku: String? = null,
    val releaseData: String? = null,
    val preorder: Boolean? = null,
)
