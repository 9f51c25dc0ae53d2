/*
 * Wraps the DTO's column list in the HomeSectionSlots model and leaves null as null.
 */
@file:JvmName("HomeSectionSlotsDTOKt")

package com.g2a.data.entity.home

import com.g2a.commons.model.home.HomeSectionSlots

fun HomeSectionSlotsDTO.toHomeSectionSlots(): HomeSectionSlots {
    return HomeSectionSlots(
        columns
    )
}
