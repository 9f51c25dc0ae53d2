/*
 * Converts AttributesDTO to the Attributes model field by field, and null values pass through
 * unchanged.
 */
@file:JvmName("AttributesDTOKt")

package com.g2a.data.entity.product_details

import com.g2a.commons.model.product_details.Attributes

fun AttributesDTO.toAttributes() = Attributes(
    sku = sku,
    releaseData = releaseData,
    preorder = preorder,
)
