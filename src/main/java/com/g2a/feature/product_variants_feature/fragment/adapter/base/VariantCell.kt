/*
 * Sealed base for variant section cells, holding the chips, canonical type, title and a mutable
 * expanded flag, and passing the id to Cell.
 */
package com.g2a.feature.product_variants_feature.fragment.adapter.base

import com.g2a.commons.cell.Cell
import com.g2a.commons.model.variants.CanonicalType
import com.g2a.commons.model.variants.ChipModel

sealed class VariantCell constructor(
    internalId: Int,
    var isExpanded: Boolean,
    val expandableLimitAmount: Int,
    val listOfChipModels: List<ChipModel>,
    val type: CanonicalType,
    val title: String?
) : Cell(internalId)
