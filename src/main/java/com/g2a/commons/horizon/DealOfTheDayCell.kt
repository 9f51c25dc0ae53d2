/*
 * Wraps one deal's details with component ids, a deal-of-the-week flag and an optional mutable
 * background colour.
 */
package com.g2a.commons.horizon

import com.g2a.commons.model.horizon.HorizonDealOfTheDay

data class DealOfTheDayCell(
    val dealOfTheDayDetails: HorizonDealOfTheDay,
    val componentId: String?,
    override val componentSection: String?,
    val componentUniqueId: String? = null,
    val isDealOfTheWeek: Boolean,
    var backgroundColor: String? = null
) : HorizonCell(
    viewType = ComponentTypes.DEAL_OF_THE_DAY.ordinal,
    componentId = componentId,
    componentSection = componentSection,
    componentUniqueId = null
) {
    /**
     * Always view type 10, the DEAL_OF_THE_DAY ordinal, whichever way isDealOfTheWeek is set.
     */
    override fun getViewType(): Int = ComponentTypes.DEAL_OF_THE_DAY.ordinal
}
