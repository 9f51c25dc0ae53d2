/*
 * Slot layout of a section, holding an optional list of column strings.
 */
package com.g2a.commons.model.horizon

import androidx.annotation.Keep

@Keep
data class HorizonSectionSlots(
    val columns: List<String>?
)
