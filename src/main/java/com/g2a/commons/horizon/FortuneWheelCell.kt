/*
 * Describes a fortune wheel's spin availability and dates, a mutable reminder flag, background
 * image and discount code.
 */
package com.g2a.commons.horizon

import java.util.Date

data class FortuneWheelCell(
    val subtitle: String?,
    val nextSpinAvailableDate: Date?,
    val spinStartDate: Date?,
    val isSpinAvailable: Boolean,
    var isReminderSet: Boolean,
    val backgroundImage: String?,
    val discountCode: String?,
    val componentId: String?,
    override val componentSection: String?,
    val componentUniqueId: String?,
    private val type: Int,
    var backgroundColor: String?,
) : HorizonCell(
    viewType = type,
    componentId = componentId,
    componentSection = componentSection,
    componentUniqueId = null
) {
    /**
     * Unlike the other cells, the view type is whatever the caller passed as type, not a fixed
     * enum entry.
     */
    override fun getViewType(): Int = type
}
