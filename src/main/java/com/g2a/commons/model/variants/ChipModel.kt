/*
 * Immutable display data for one variant chip: its CanonicalType, ChipState, texts, price and
 * currency, icon and variant list; every field except isExpandModel, which defaults to false, may
 * be null.
 */
package com.g2a.commons.model.variants

import unnamed.CanonicalProducts

data class ChipModel(
        val type: CanonicalType?,
        val state: ChipState?,
        val text: String?,
        val originalText: String?,
        val price: String?,
        val currency: String?,
        val icon: Int?,
        val additionalText: String?,
        val listOfVariants: List<CanonicalProducts.Variant>?,
        val isExpandModel : Boolean = false
)
