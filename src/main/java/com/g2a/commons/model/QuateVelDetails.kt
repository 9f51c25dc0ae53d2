/*
 * Records mutable promotion state: display flags, order, opening and expiry dates, and discount
 * code details, plus the view states derived from them.
 */
package com.g2a.commons.model

import java.util.Date

data class QuateVelDetails(
    var hasBeenShown: Boolean = false,
    var shouldShowOnThankYouPage: Boolean = false,
    var shouldBeShownOnHomeScreen: Boolean = false,
    var orderDate: Date? = null,
    var isReminderSet: Boolean = false,
    var readyToOpenDate: Date? = null,
    var discountCodeExpired: Date? = null,
    var discountCode: String? = null,
    var discountCategories: String? = null,
    var promoEndDate: Date? = null
) {
    /**
     * Each view state carries a slug string distinct from its constant name.
     */
    enum class QuateVelViewType(val slug: String) {
        NONE(""),
        NOT_OPENED("waitingToOpen"),
        READY_TO_OPEN("readyToCollect"),
        OPENED("collected"),
        AFTER_ORDER("afterOrder");
    }
}
