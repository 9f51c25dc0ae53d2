/*
 * Carries a titled list of cheap products with component ids and a mutable background colour,
 * tagged with view type 8, the CHEAP_PRODUCTS ordinal.
 */
package com.g2a.commons.horizon

import com.g2a.commons.model.horizon.CheapProduct

data class CheapProductsCell(
    val sectionTitle: String?,
    val cheapProducts: List<CheapProduct>?,
    val componentId: String?,
    override val componentSection: String?,
    var backgroundColor: String?
) : HorizonCell(
    viewType = ComponentTypes.CHEAP_PRODUCTS.ordinal,
    componentId = componentId,
    componentSection = componentSection,
    componentUniqueId = null
) {
    override fun getViewType(): Int = ComponentTypes.CHEAP_PRODUCTS.ordinal
}
