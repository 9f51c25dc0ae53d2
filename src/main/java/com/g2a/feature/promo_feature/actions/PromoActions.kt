/*
 * Callback contract through which the offer list reports a tapped weekly item.
 */
package com.g2a.feature.promo_feature.actions

import com.g2a.commons.model.promo.WeeklyItem

interface PromoActions {
    fun onOfferClick(weeklyItem: WeeklyItem)
}
