/*
 * Derives the display state of a QuateVelDetails record from its flags and dates compared with the
 * device clock, checking conditions in a fixed priority order.
 */
@file:JvmName("QuateVelDetailsKt")

package com.g2a.commons.model

import com.g2a.commons.utils.DateHelper

/**
 * A null record or one not flagged for the home screen yields NONE, and the first date window that
 * matches decides the state.
 */
fun classifyQuateVel(details: QuateVelDetails?): QuateVelDetails.QuateVelViewType {
    return if (details == null) {
        QuateVelDetails.QuateVelViewType.NONE
    } else if (!details.shouldBeShownOnHomeScreen) {
        QuateVelDetails.QuateVelViewType.NONE
    } else if (DateHelper.isDeviceTimeBetween(details.orderDate, details.readyToOpenDate)) {
        QuateVelDetails.QuateVelViewType.NOT_OPENED
    } else if (details.isQuateVelViewTypeOpened()) {
        QuateVelDetails.QuateVelViewType.OPENED
    } else if (DateHelper.isDeviceTimeBetween(
            details.readyToOpenDate,
            DateHelper.get24HoursLaterDate(details.readyToOpenDate)
        )
    ) {
        QuateVelDetails.QuateVelViewType.READY_TO_OPEN
    } else {
        QuateVelDetails.QuateVelViewType.NONE
    }
}

/**
 * Returns true only with code, expiry and categories all set and the device time between orderDate
 * and discountCodeExpired.
 */
fun QuateVelDetails.isQuateVelViewTypeOpened(): Boolean {
    return discountCode != null
            && discountCodeExpired != null
            && discountCategories != null
            && DateHelper.isDeviceTimeBetween(orderDate, discountCodeExpired)
}
