/*
 * Holds an optional section title and list of cheap products for the home list, and passes the
 * CHEAP_PRODUCTS ordinal to `HomeCell`.
 */
package com.g2a.feature.home.adapter.main

import com.g2a.commons.model.home.CheapProduct
import com.g2a.commons.model.horizon.ComponentTypes

data class CheapProductsCell(
    val sectionTitle: String?,
    val cheapProducts: List<CheapProduct>?,
    override val componentId: String?,
    override val componentSection: String?
) : HomeCell(
    ComponentTypes.CHEAP_PRODUCTS.ordinal,
    componentId = componentId,
    componentSection = componentSection,
)
