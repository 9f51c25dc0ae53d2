/*
 * Sets up the QuateVel details from an order date and updates their show and promo-end state. It
 * answers whether they should appear on the thank-you page or the home screen. It fetches a
 * FortuneWheelDiscount as an Observable, stores discount info with its categories string and a
 * Context, and checks or toggles a reminder. The promo end date is nullable.
 */
package com.g2a.domain.provider

import android.content.Context
import com.g2a.commons.model.QuateVelDetails
import com.g2a.commons.model.fortune_wheel.FortuneWheelDiscount
import java.util.Date
import rx.Observable

interface IQuateVelProvider {

    fun setUpQuateVelDetails(orderDate: Date)
    fun updateQuateVelDetailsShouldBeShow()
    fun updateQuateVelDetailsPromoEndDate(promoEndDate: Date?)
    fun getQuateVelDetails(): QuateVelDetails
    fun shouldQuateVelBeShownOnThankYouPage(): Boolean
    fun setQuateVelShouldShowOnThankYouPage()
    fun shouldQuateVelBeShownOnHomeScreen(): Boolean

    fun getQuateVelDiscount(): Observable<FortuneWheelDiscount>

    fun updateDiscountInformationQuateVel(
        details: FortuneWheelDiscount,
        discountCategories: String,
        context: Context
    )

    fun isReminderSet(): Boolean
    fun toggleQuateVelReminder(context: Context)
}
