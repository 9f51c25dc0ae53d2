/*
 * Lists the three states a chip can be in; their ordinals follow declaration order.
 */
package com.g2a.feature.product_variants_feature.fragment.adapter.chip

enum class ChipState {
    INACTIVE,
    ACTIVE,
    SELECTED
}
