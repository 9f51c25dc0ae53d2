/*
 * Callbacks a promo calendar raises for deal taps and unauthorized users.
 */
package com.g2a.feature.horizon

import com.g2a.commons.model.promo_calendar.Deal

interface PromoCalendarActions {
    fun onItemClick(deal: Deal)

    fun onItemClickEvent(deal: Deal, position: Int)

    fun onUserUnauthorized()
}
