/*
 * Nests other home cells in one row, passing empty strings for its component id and section.
 */
package com.g2a.feature.home.adapter.main

import com.g2a.commons.model.horizon.ComponentTypes

data class SlotsCell(
    val cells: List<HomeCell>
) : HomeCell(ComponentTypes.SLOTS.ordinal, "", "") {
    override fun getViewType(): Int = ComponentTypes.SLOTS.ordinal
}
