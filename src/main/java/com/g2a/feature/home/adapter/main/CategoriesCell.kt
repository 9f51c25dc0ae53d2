/*
 * Holds an optional section title and category list for the home list, and passes the CATEGORIES
 * ordinal to `HomeCell`.
 */
package com.g2a.feature.home.adapter.main

import com.g2a.commons.model.home.HomeCategory
import com.g2a.commons.model.horizon.ComponentTypes

data class CategoriesCell(
    val sectionTitle: String?,
    val categories: List<HomeCategory>?,
    override val componentId: String?,
    override val componentSection: String?
) : HomeCell(
    ComponentTypes.CATEGORIES.ordinal,
    componentId = componentId,
    componentSection = componentSection,
)
