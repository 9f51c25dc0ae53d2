/*
 * Search cell mapped to the SEARCH view type ordinal.
 */
package com.g2a.commons.horizon

/**
 * Not a data class, so equality is by reference.
 */
class SearchCell(
    val componentId: String?,
    override val componentSection: String?,
    var backgroundColor: String?,
) : HorizonCell(
    viewType = ComponentTypes.SEARCH.ordinal,
    componentId = componentId,
    componentSection = componentSection
) {
    override fun getViewType(): Int = ComponentTypes.SEARCH.ordinal
}
