/*
 * Ordinals serve as view types and cell ids, so reordering entries changes both.
 */
package com.g2a.feature.product_variants_feature.fragment.adapter.base.adapter

enum class CellType {
    DEVICE,
    PLATFORM,
    REGION,
    TYPE,
    EDITION,
    LICENSE,
    DURATION,
    GENERIC,
    NUMBER_OF_KEYS
}
