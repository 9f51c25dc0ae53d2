/*
 * Carries chip elements with a translated and an English section title, component ids and a
 * mutable background colour.
 */
package com.g2a.commons.horizon

import com.g2a.commons.model.horizon.ChipElement

data class ChipCell(
    val sectionTitleTranslated: String?,
    val sectionTitleEnglish: String?,
    val chips: List<ChipElement>?,
    val componentId: String?,
    override val componentSection: String?,
    var backgroundColor: String?
) : HorizonCell(
    viewType = ComponentTypes.CHIPS.ordinal,
    componentId = componentId,
    componentSection = componentSection,
    componentUniqueId = null
) {
    /**
     * Returns the same value handed to the superclass as viewType: the CHIPS ordinal, 6.
     */
    override fun getViewType(): Int = ComponentTypes.CHIPS.ordinal
}
