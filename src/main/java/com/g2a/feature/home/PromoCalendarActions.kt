/*
 * Callbacks for promo calendar deal clicks and for an unauthorized user.
 */
package com.g2a.feature.home

import com.g2a.commons.model.promo_calendar.Deal

interface PromoCalendarActions {
    fun onItemClick(item: Deal)
    fun onItemClickEvent(item: Deal, cellPosition: Int)
    fun onUserUnauthorized()
}
