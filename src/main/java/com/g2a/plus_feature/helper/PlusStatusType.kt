/*
 * Lists the tiers; each slug starts that tier's active label.
 */
package com.g2a.plus_feature.helper

enum class PlusStatusType(val slug: String) {
    FREE(slug = "G2A Plus Free"),
    PREMIUM(slug = "G2A Plus Premium"),
    NONE(slug = "")
}
