package com.g2a.commons.horizon

import com.g2a.commons.cell.Cell

/**
 * Sealed, so subclasses must share this package and module. componentId is no field here, so subclasses
 * declare their own (Gson parses cells such as PromoBannerCell, and refuses a field name twice in one hierarchy).
 */
sealed class HorizonCell(
    viewType: Int,
    componentId: String?,
    open val componentSection: String?,
    componentUniqueId: String? = null
) : Cell(viewType)
