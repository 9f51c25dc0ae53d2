/*
 * Keeps QuateVel state in preferences storage as one QuateVelDetails value and answers whether to
 * show it on the home screen and on the thank-you page. Each mutator reads the stored details,
 * builds a changed copy and writes it back whole, so fields not named in a copy keep their stored
 * values. The discount itself comes from the repository. Toggling the reminder schedules or
 * cancels a local push built from the stored ready-to-open date. Remote config can disable both
 * display checks, and the home-screen check also requires the session to report a correct device
 * date.
 */
package com.g2a.data.helper

import android.content.Context
import com.g2a.commons.helpers.G2ARemoteConfig
import com.g2a.commons.model.QuateVelDetails
import com.g2a.commons.model.fortune_wheel.FortuneWheelDiscount
import com.g2a.commons.utils.DateHelper
import com.g2a.commons.utils.DeepLinkHelper
import com.g2a.data.R
import com.g2a.domain.provider.IQuateVelProvider
import com.g2a.domain.provider.ILocalPushProvider
import com.g2a.domain.provider.IPreferencesStorage
import com.g2a.domain.provider.ISessionProvider
import com.g2a.domain.repository.IQuateVelRepository
import rx.Observable
import timber.log.Timber
import java.util.Date

class QuateVelProvider(
    private val sessionProvider: ISessionProvider,
    private val preferenceStorage: IPreferencesStorage,
    private val remoteConfig: G2ARemoteConfig,
    private val quateVelRepository: IQuateVelRepository,
    private val localPushProvider: ILocalPushProvider,
) : IQuateVelProvider {

    /**
     * Reads storage on every call; no copy is kept in this class.
     */
    override fun getQuateVelDetails(): QuateVelDetails {
        return preferenceStorage.getQuateVelDetails()
    }

    override fun getQuateVelDiscount(): Observable<FortuneWheelDiscount> {
        return quateVelRepository.getQuateVelDiscount()
    }

    override fun isReminderSet(): Boolean {
        return getQuateVelDetails().isReminderSet
    }

    override fun setUpQuateVelDetails(orderDate: Date) {
        val oldDetails = getQuateVelDetails()
        // The ready-to-open date, 24 hours after the order, later becomes the reminder push time.
        val readyToOpenDate = DateHelper.get24HoursLaterDate(orderDate)

        // Setting hasBeenShown here also closes the thank-you page path, which requires
        // hasBeenShown to be false.
        val newDetails = oldDetails.copy(
            shouldBeShownOnHomeScreen = true,
            hasBeenShown = true,
            orderDate = orderDate,
            readyToOpenDate = readyToOpenDate
        )
        // Save the new details
        preferenceStorage.setQuateVelDetails(newDetails)
    }

    override fun setQuateVelShouldShowOnThankYouPage() {
        val oldDetails = getQuateVelDetails()
        val currentDate = Date()
        // The thank-you flag is set only when nothing has been shown, no order is recorded and at
        // least 48 hours remain before promo end, or there is no end date. Example: now Monday
        // 12:00 with the promo ending Wednesday 13:00 gives Wednesday 12:00, before the end, so
        // true; an end of Wednesday 11:00 gives false.
        val newDetails = if (!oldDetails.hasBeenShown && oldDetails.orderDate == null && isLongerThanEndDate(currentDate, oldDetails.promoEndDate)) {
            oldDetails.copy(shouldShowOnThankYouPage = true)
        } else {
            oldDetails.copy(shouldShowOnThankYouPage = false)
        }
        preferenceStorage.setQuateVelDetails(newDetails)
    }

    override fun shouldQuateVelBeShownOnHomeScreen():Boolean{
        val shouldShowQuateVel = remoteConfig.isQuateVelEnabled() && getQuateVelDetails().shouldBeShownOnHomeScreen
        return shouldShowQuateVel&&sessionProvider.isDeviceDateCorrect()
    }

    override fun shouldQuateVelBeShownOnThankYouPage():Boolean{
        val oldDetails = getQuateVelDetails()
        // This stays true only while hasBeenShown is false, which both setUpQuateVelDetails and
        // updateDiscountInformationQuateVel set to true.
        return remoteConfig.isQuateVelEnabled() && !oldDetails.hasBeenShown && oldDetails.shouldShowOnThankYouPage
    }

    override fun toggleQuateVelReminder(
        context: Context
    ) {
        val oldDetails = getQuateVelDetails()
        val newDetails = oldDetails.copy(isReminderSet = !oldDetails.isReminderSet)

        // The flipped flag is saved first; the push is built from oldDetails, whose
        // readyToOpenDate is unchanged because only isReminderSet differs.
        preferenceStorage.setQuateVelDetails(newDetails)
        if (newDetails.isReminderSet) {
            setLocalPushNotification(context, oldDetails)
        } else {
            cancelLocalPushNotification(context, oldDetails)
        }
    }

    override fun updateQuateVelDetailsPromoEndDate(promoEndDate: Date?) {
        val oldDetails = getQuateVelDetails()
        val newDetails = oldDetails.copy(promoEndDate = promoEndDate)
        preferenceStorage.setQuateVelDetails(newDetails)
    }

    override fun updateQuateVelDetailsShouldBeShow() {
        val oldDetails = getQuateVelDetails()
        val newDetails: QuateVelDetails
        try {
            val discountCodeExpired = oldDetails.discountCodeExpired
            val currentDate = Date()
            // Hides the QuateVel from the home screen only when both the discount expiry and the
            // promo end have passed. A null discount expiry leaves the details unchanged. A null
            // promoEndDate makes Date.after throw, which the catch below handles.
            newDetails = if (discountCodeExpired != null && currentDate.after(discountCodeExpired) && currentDate.after(oldDetails.promoEndDate)) {
                oldDetails.copy(shouldBeShownOnHomeScreen = false)
            } else {
                oldDetails
            }
        } catch (th: Exception) {
            // Any exception during the check hides the QuateVel from the home screen and returns
            // early.
            val newDetails = oldDetails.copy(shouldBeShownOnHomeScreen = false)
            preferenceStorage.setQuateVelDetails(newDetails)
            return
        }
        preferenceStorage.setQuateVelDetails(newDetails)
    }

    override fun updateDiscountInformationQuateVel(
        details: FortuneWheelDiscount,
        discountCategories:String,
        context: Context
    ) {
        val oldDetails = getQuateVelDetails()
        val discountCode = details.code
        // Storing a fetched discount keeps the QuateVel on the home screen with its code, expiry
        // and categories.
        val newDetails = oldDetails.copy(
            shouldBeShownOnHomeScreen = true,
            hasBeenShown = true,
            discountCodeExpired = details.validTo,
            discountCode = discountCode,
            discountCategories = discountCategories
        )
        preferenceStorage.setQuateVelDetails(newDetails)
        try {
            // The reminder push built from the old details is cancelled after the new details are
            // saved; a failure is only logged, so the saved details remain.
            cancelLocalPushNotification(context, oldDetails)
        } catch (e: Exception) {
            Timber.e("Exception in updateDiscountInformationQuateVel")
        }
    }

    private fun isLongerThanEndDate(date: Date, promoEndDate: Date?): Boolean {
        val laterDate48Hours = DateHelper.get48HoursLaterDate(date)
        // A null end date counts as far enough away.
        return if (promoEndDate == null) true else laterDate48Hours.before(promoEndDate)
    }

    private fun setLocalPushNotification(
        context: Context,
        quateVelDetails: QuateVelDetails
    ) {
        val timeToSend = quateVelDetails.readyToOpenDate
        val contentTitle = context.getString(R.string.bonus_box_notification_title)
        val open24Hours = context.getString(R.string.bonus_box_notification_content)
        // The text shows the date 24 hours after ready-to-open, which is 48 hours after the order
        // when the date came from setUpQuateVelDetails.
        val contentText = "$open24Hours ${DateHelper.formatDate(DateHelper.get24HoursLaterDate(quateVelDetails.readyToOpenDate))}"
        val deepLinkLocalPush = DeepLinkHelper.createHomeDeepLink(componentType = "quateVel")

        localPushProvider.sendLocalPush(
            timeToSend,
            contentTitle,
            contentText,
            deepLinkLocalPush,
            null
        )
    }

    private fun cancelLocalPushNotification(
        context: Context,
        quateVelDetails: QuateVelDetails
    ) {
        val timeToSend = quateVelDetails.readyToOpenDate
        val contentTitle = context.getString(R.string.bonus_box_notification_title)
        val open24Hours = context.getString(R.string.bonus_box_notification_content)
        val contentText =
            "$open24Hours ${DateHelper.formatDate(DateHelper.get24HoursLaterDate(quateVelDetails.readyToOpenDate))}"
        val deepLinkLocalPush = DeepLinkHelper.createHomeDeepLink(componentType = "quateVel")

        // Rebuilds the same time, title, text, deep link and null argument that
        // setLocalPushNotification sends for these details.
        localPushProvider.cancelNextLocalPush(timeToSend, contentTitle, contentText, deepLinkLocalPush, null)
    }
}
