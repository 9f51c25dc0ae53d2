/*
 * Recursive category node whose nullable submenu list holds child nodes of the same type.
 */
package com.g2a.commons.model

data class Category(
    val label: String?,
    val name: String?,
    val defaultName: String?,
    val id: String?,
    val categoryId: Long?,
    val submenu: List<Category>?
)
