/*
 * Maps a section DTO to HomeSection, converting props and slots when present and passing data
 * unchanged.
 */
@file:JvmName("HomeSectionDtoKt")

package com.g2a.data.entity.home

import com.g2a.commons.model.home.HomeSection

fun HomeSectionDto.toHomeSection(): HomeSection {
    return HomeSection(
        id,
        componentId,
        staticProps?.toHomeSectionStaticProps(),
        data,
        slots?.toHomeSectionSlots()
    )
}
