/*
 * Sealed base of home cells, holding view type, component id and section.
 */
package com.g2a.feature.home.adapter.main

import com.g2a.commons.cell.Cell

sealed class HomeCell(
    private val viewType: Int,
    open val componentId: String?,
    open val componentSection: String?
) : Cell(viewType) {
    override fun getViewType(): Int = viewType
}
