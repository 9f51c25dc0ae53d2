/*
 * Marks the search row in the home list, and as a plain class its equality is by identity.
 */
package com.g2a.feature.home.adapter.main

import com.g2a.commons.model.horizon.ComponentTypes

class SearchCell(
    override val componentId: String?,
    override val componentSection: String?
) : HomeCell(ComponentTypes.SEARCH.ordinal, componentId, componentSection) {
    override fun getViewType(): Int = ComponentTypes.SEARCH.ordinal
}
