/*
 * Groups child cells into one SLOTS cell, with blank component id and section.
 */
package com.g2a.commons.horizon

data class SlotsCell(
    val cells: List<HorizonCell>
) : HorizonCell(
    viewType = ComponentTypes.SLOTS.ordinal,
    componentId = "",
    componentSection = ""
) {
    override fun getViewType(): Int = ComponentTypes.SLOTS.ordinal
}
