/*
 * Enumerates canonical variant categories, each paired with a slug string that can be reassigned
 * because it is a var.
 */
package com.g2a.feature.product_variants_feature.fragment.adapter.base.model

enum class CanonicalType(var slugName: String) {
    DEVICE("device"),
    DRM_GAMING("drmGaming"),
    REGION("regions"),
    PRODUCT_KIND("productKind"),
    EDITION_GAMING("editionGaming"),
    OTHER("")
}
