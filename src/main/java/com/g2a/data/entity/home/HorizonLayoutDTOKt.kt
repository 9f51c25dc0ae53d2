/*
 * Maps a layout DTO into the shared horizon model, converting each nested part through its own
 * mapper.
 */
@file:JvmName("HorizonLayoutDTOKt")

package com.g2a.data.entity.home

import com.g2a.commons.model.horizon.HorizonLayout
import com.g2a.commons.model.horizon.HorizonSection

/**
 * A null list or meta stays null rather than becoming empty.
 */
fun HorizonLayoutDTO.toHorizonLayout(): HorizonLayout {
    return HorizonLayout(
        id = id,
        sections = sections?.toHorizonSectionList(),
        components = components?.map { it.toHorizonComponent() },
        slots = slots?.toHorizonSectionList(),
        meta = meta?.toHorizonMeta()
    )
}

fun List<HorizonSectionDTO>.toHorizonSectionList(): List<HorizonSection> {
    return this.map { it.toHorizonSection() }
}
