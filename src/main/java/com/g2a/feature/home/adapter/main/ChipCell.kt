/*
 * Holds home chips plus a section title in both translated and English form, and passes the CHIPS
 * ordinal to `HomeCell`. Every field is nullable.
 */
package com.g2a.feature.home.adapter.main

import com.g2a.commons.model.home.ChipElement
import com.g2a.commons.model.horizon.ComponentTypes

data class ChipCell(
    val sectionTitleTranslated: String?,
    val sectionTitleEnglish: String?,
    val chips: List<ChipElement>?,
    override val componentId: String?,
    override val componentSection: String?
) : HomeCell(
    ComponentTypes.CHIPS.ordinal,
    componentId = componentId,
    componentSection = componentSection,
)
