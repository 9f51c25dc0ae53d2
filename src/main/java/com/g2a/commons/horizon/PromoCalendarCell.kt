/*
 * Wraps a required PromoCalendar with an optional section title and background color, and maps to
 * the PROMO_CALENDAR ordinal in both the base constructor and getViewType.
 */
package com.g2a.commons.horizon

import com.g2a.commons.model.promo_calendar.PromoCalendar

data class PromoCalendarCell(
    val sectionTitle: String?,
    val promoCalendar: PromoCalendar,
    val componentId: String?,
    override val componentSection: String?,
    var backgroundColor: String?
) : HorizonCell(
    viewType = ComponentTypes.PROMO_CALENDAR.ordinal,
    componentId = componentId,
    componentSection = componentSection
) {
    override fun getViewType(): Int = ComponentTypes.PROMO_CALENDAR.ordinal
}
