package com.g2a.commons.horizon

import com.g2a.commons.cell.Cell

/**
 * Sealed, so subclasses must share this package and module. componentId is private, so subclasses
 * declare their own.
 */
sealed class HorizonCell(
    viewType: Int,
    private val componentId: String?,
    open val componentSection: String?,
    componentUniqueId: String? = null
) : Cell(viewType)
