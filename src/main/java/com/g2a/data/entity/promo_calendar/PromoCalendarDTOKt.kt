/*
 * Maps the parcelable DTO to the PromoCalendar model, passing its items list as is.
 */
package com.g2a.data.entity.promo_calendar

import com.g2a.commons.model.promo_calendar.PromoCalendar

fun PromoCalendarDTO.toPromoCalendar() = PromoCalendar(
    items
)
