/*
 * Turns a section DTO into the model, converting static props and slots only when present and
 * passing data through as the same object.
 */
@file:JvmName("HorizonSectionDTOKt")

package com.g2a.data.entity.home

import com.g2a.commons.model.horizon.HorizonSection

fun HorizonSectionDTO.toHorizonSection(): HorizonSection {
    return HorizonSection(
        id = id,
        componentId = componentId,
        staticProps = staticProps?.toHorizonSectionStaticProps(),
        data = data,
        slots = slots?.toHorizonSectionSlots()
    )
}
