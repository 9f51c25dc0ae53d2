/*
 * Carries a nullable end Date for a counter cell, and maps to the PROMO_COUNTER ordinal both in
 * the base constructor and getViewType.
 */
package com.g2a.commons.horizon

import java.util.Date

data class PromoCounterCell(
    val componentId: String?,
    override val componentSection: String?,
    val componentUniqueId: String?,
    var backgroundColor: String?,
    val endDate: Date?
) : HorizonCell(
    viewType = ComponentTypes.PROMO_COUNTER.ordinal,
    componentId = componentId,
    componentSection = componentSection
) {
    override fun getViewType(): Int = ComponentTypes.PROMO_COUNTER.ordinal
}
