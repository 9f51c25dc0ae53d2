/*
 * Builds a titled Requirements model from a requirements DTO, keeping only the non-empty fields in
 * a fixed order.
 */
package com.g2a.data.entity.product_details

import androidx.annotation.StringRes
import com.g2a.commons.model.product_details.Requirements

internal fun RequirementsDetailsDTO.toRequirements(@StringRes title: Int): Requirements {
    return Requirements(title, toRequirementsList())
}

internal fun RequirementsDetailsDTO.toRequirementsList(): List<String> {
    val list = mutableListOf<String>()

    // Null and empty strings are skipped, so an all-empty DTO yields an empty list. The order is
    // always processor, graphics, memory, hdd, system, other.
    if (!processor.isNullOrEmpty()) list.add(processor)
    if (!graphics.isNullOrEmpty()) list.add(graphics)
    if (!memory.isNullOrEmpty()) list.add(memory)
    if (!hdd.isNullOrEmpty()) list.add(hdd)
    if (!system.isNullOrEmpty()) list.add(system)
    if (!other.isNullOrEmpty()) list.add(other)

    return list
}
