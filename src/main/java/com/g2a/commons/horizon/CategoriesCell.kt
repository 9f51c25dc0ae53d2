/*
 * Holds a titled, possibly null list of categories for one section, with a mutable background
 * color.
 */
package com.g2a.commons.horizon

import com.g2a.commons.model.horizon.HorizonCategory

data class CategoriesCell(
    val sectionTitle: String?,
    val categories: List<HorizonCategory>?,
    val componentId: String?,
    override val componentSection: String?,
    var backgroundColor: String?
) : HorizonCell(ComponentTypes.CATEGORIES.ordinal, componentId, componentSection) {

    /**
     * Same CATEGORIES ordinal as the superclass argument.
     */
    override fun getViewType(): Int = ComponentTypes.CATEGORIES.ordinal
}
