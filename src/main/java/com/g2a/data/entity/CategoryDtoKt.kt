/*
 * Converts category DTOs into the shared Category model, recursing through child lists so a whole
 * tree maps in one call.
 */
@file:JvmName("CategoryDtoKt")

package com.g2a.data.entity

import com.g2a.commons.model.Category

fun CategoryDto.toCategory(): Category {
    // A null submenu stays null rather than becoming an empty list.
    return Category(
        label = label,
        name = name,
        defaultName = defaultName,
        id = id,
        categoryId = categoryId,
        submenu = submenu?.toCategoryList()
    )
}

fun List<CategoryDto>.toCategoryList(): List<Category> = map { it.toCategory() }
