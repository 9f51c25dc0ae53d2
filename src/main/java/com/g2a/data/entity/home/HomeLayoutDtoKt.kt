/*
 * Converts a home layout DTO into the HomeLayout model by mapping each entry of both section
 * lists. A null list stays null rather than becoming empty.
 */
@file:JvmName("HomeLayoutDtoKt")

package com.g2a.data.entity.home

import com.g2a.commons.model.home.HomeLayout
import com.g2a.commons.model.home.HomeSection

fun HomeLayoutDto.toHomeLayout(): HomeLayout {
    return HomeLayout(
        id,
        sections?.toHomeSectionList(),
        slots?.toHomeSectionList()
    )
}

fun List<HomeSectionDto>.toHomeSectionList(): List<HomeSection> {
    return map { it.toHomeSection() }
}
