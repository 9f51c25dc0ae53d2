/*
 * Carries fortune-wheel spin, reminder and discount data for one home list entry. The caller
 * supplies the view type, which getViewType returns unchanged.
 */
package com.g2a.feature.home.adapter.main

import java.util.Date

data class FortuneWheelCell(
    private val subtitle: String?,
    val nextSpinAvailableDate: Date?,
    val spinStartDate: Date?,
    val isSpinAvailable: Boolean,
    var isReminderSet: Boolean,
    val backgroundImage: String?,
    val discountCode: String?,
    override val componentId: String?,
    override val componentSection: String?,
    val componentUniqueId: String?,
    private val type: Int,
) : HomeCell(type, componentId, componentSection) {

    override fun getViewType(): Int =
         type
}
