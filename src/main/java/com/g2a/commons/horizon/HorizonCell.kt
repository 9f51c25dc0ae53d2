package com.g2a.commons.horizon

import com.g2a.commons.cell.Cell

/**
 * Sealed, so subclasses must share this package and module. componentId is private, so subclasses
 * declare their own; both fields are transient, so Gson parses subclasses that redeclare them.
 */
sealed class HorizonCell(
    viewType: Int,
    @Transient private val componentId: String?,
    @Transient open val componentSection: String?,
    componentUniqueId: String? = null
) : Cell(viewType)
