/*
 * Immutable chip data; as a data class it compares by value and supports copy.
 */
package com.g2a.feature.product_variants_feature.fragment.adapter.chip

import com.g2a.feature.product_variants_feature.fragment.adapter.base.model.CanonicalType
import unnamed.CanonicalProducts

/**
 * Price and currency are private, so code outside the class can't read them; isExpandModel
 * defaults to false, and every other field is nullable.
 */
data class ChipModel(
    val type: CanonicalType?,
    val state: ChipState?,
    val text: String?,
    val originalText: String?,
    private val price: String?,
    private val currency: String?,
    val icon: Int?,
    val additionalText: String?,
    val listOfVariants: List<CanonicalProducts.Variant>?,
    val isExpandModel: Boolean = false
)
