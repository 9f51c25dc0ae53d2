/*
 * Pairs a promo calendar with its optional section title as one home-list row.
 */
package com.g2a.feature.home.adapter.main

import com.g2a.commons.model.horizon.ComponentTypes
import com.g2a.commons.model.promo_calendar.PromoCalendar

data class PromoCalendarCell(
    val sectionTitle: String?,
    val promoCalendar: PromoCalendar,
    override val componentId: String?,
    override val componentSection: String?
) : HomeCell(ComponentTypes.PROMO_CALENDAR.ordinal, componentId, componentSection) {
    /**
     * Uses the enum ordinal, which is also given to HomeCell, so reordering ComponentTypes changes
     * this view type.
     */
    override fun getViewType(): Int = ComponentTypes.PROMO_CALENDAR.ordinal
}
