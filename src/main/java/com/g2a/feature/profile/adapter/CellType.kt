/*
 * Kinds of profile rows, whose ordinals double as RecyclerView view types, so reordering them
 * changes those ids.
 */
package com.g2a.feature.profile.adapter

enum class CellType {
    SEPARATOR,
    HEADER,
    CONTENT,
    FOOTER,
    MARKETING_INFO_EXTRA,
    RATE_APP
}
