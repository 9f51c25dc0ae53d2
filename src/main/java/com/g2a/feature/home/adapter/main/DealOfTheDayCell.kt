/*
 * Holds one deal-of-the-day entry for the home list. The view type is fixed to the DEAL_OF_THE_DAY
 * ordinal in the HomeCell constructor and in getViewType, so isDealOfTheWeek never changes it.
 */
package com.g2a.feature.home.adapter.main

import com.g2a.commons.model.home.HomeDealOfTheDay
import com.g2a.commons.model.horizon.ComponentTypes

data class DealOfTheDayCell(
    val dealOfTheDayDetails: HomeDealOfTheDay,
    override val componentId: String?,
    override val componentSection: String?,
    val componentUniqueId: String?,
    val isDealOfTheWeek: Boolean
) : HomeCell(ComponentTypes.DEAL_OF_THE_DAY.ordinal, componentId, componentSection) {

    override fun getViewType(): Int =
         ComponentTypes.DEAL_OF_THE_DAY.ordinal
}
