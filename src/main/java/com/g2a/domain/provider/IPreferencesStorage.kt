/*
 * Stores app settings as typed getter and setter pairs, plus one BehaviorRelay. Whole config
 * models, such as QuateVel, VAT MOSS, translations, widget and feedback properties, are read and
 * written as single objects. Dialog, consent, push and payment state is kept as Booleans, Strings,
 * Ints or Longs. Dates are Strings and timestamps are Longs, so writers and readers must agree on
 * format and units. The widget item is nullable both when read and when written.
 */
package com.g2a.domain.provider

import com.g2a.commons.model.QuateVelDetails
import com.g2a.commons.model.FeedbackProperties
import com.g2a.commons.model.Translations
import com.g2a.commons.model.WidgetProperties
import com.g2a.commons.model.vat_moss.VatMossDetails
import com.g2a.commons.model.widget.WidgetItem
import com.jakewharton.rxrelay.BehaviorRelay

interface IPreferencesStorage {

    /**
     * The model getters return non-null objects, so an implementation must supply a default when
     * nothing has been stored.
     */
    fun getQuateVelDetails(): QuateVelDetails
    fun setQuateVelDetails(quateVelDetails: QuateVelDetails)

    /**
     * Fortune wheel values are kept per email. Reads accept a null email but writes require one,
     * and only the reminder date has a remove call.
     */
    fun getUserFortuneWheelReminderDate(email: String?): String?

    fun saveUserFortuneWheelReminderDate(date: String, email: String)

    fun removeUserFortuneWheelReminderDate(email: String)

    fun getUserFortuneWheelNextSpinAvailable(email: String?): String?

    fun saveUserFortuneWheelNextSpinAvailable(date: String, email: String)

    /**
     * The discount code setter accepts a null code, unlike the two date setters above it.
     */
    fun getUserFortuneWheelDiscountCode(email: String?): String?

    fun saveUserFortuneWheelDiscountCode(code: String?, email: String)

    fun getVatMossDetails(): VatMossDetails
    fun setVatMossDetails(vatMossDetails: VatMossDetails)

    fun getTranslations(): Translations
    fun setTranslations(translations: Translations)

    fun getWidgetProperties(): WidgetProperties
    fun setWidgetProperties(widgetProperties: WidgetProperties)

    fun getFeedbackProperties(): FeedbackProperties
    fun setFeedbackProperties(feedbackProperties: FeedbackProperties)

    /**
     * Calendar and happy hours markers are nullable Strings, both when read and when written.
     */
    fun getPromoCalendarOpenedDeals(): String?
    fun setPromoCalendarOpenedDeals(promoCalendarOpenedDeals: String?)

    fun getHappyHoursDealIdFloatingBannerClosed(): String?
    fun setHappyHoursDealIdFloatingBannerClosed(hhFloatingBannerClosed: String?)

    fun getHappyHoursDealIdReminder(): String?
    fun setHappyHoursDealIdReminder(hhDealReminder: String?)

    fun getHappyHoursDealIdDialogDisplayed(): String?
    fun setHappyHoursDealIdDialogDisplayed(hhDealDialogDisplayed: String?)

    /**
     * Push enabled has only a getter here, and the disable time is written as a Long with no
     * matching getter.
     */
    fun getPushNotificationsEnabled(): Boolean

    fun setNotificationsDisabledTimestamp(timestamp: Long)

    fun isPlusBoxPushNotificationEnabled(): Boolean
    fun setPlusBoxPushNotificationEnabled(isPlusBoxPushNotificationEnabled: Boolean)

    /**
     * The do-not-show-again date is a nullable String, so its format must match between the code
     * that writes it and the code that reads it.
     */
    fun getWelcomeDiscountCodeUsed(): Boolean
    fun setWelcomeDiscountCodeUsed(welcomeDiscountCodeUsed: Boolean)

    fun getWelcomeDiscountCodeDoNotShowAgainDate(): String?
    fun setWelcomeDiscountCodeDoNotShowAgainDate(discountCodeDoNotShowAgainDate: String?)

    /**
     * The asked-consent flag is the only value in this contract exposed as a BehaviorRelay, so a
     * subscriber gets the latest value at once.
     */
    fun getWhetherAskedConsentModeBus(): BehaviorRelay<Boolean>

    fun getWhetherAskedConsentMode(): Boolean
    fun setWhetherAskedConsentMode(whetherAskedConsentMode: Boolean)

    /**
     * Each of the four consent categories is its own Boolean getter and setter pair.
     */
    fun getConsentModeAnalyticsEnable(): Boolean
    fun setConsentModeAnalyticsEnable(analyticsEnable: Boolean)

    fun getConsentModePersonalizedAdsEnable(): Boolean
    fun setConsentModePersonalizedAdsEnable(personalizedAdsEnable: Boolean)

    fun getConsentModeMeasuringAdvertisingEffectivenessEnable(): Boolean
    fun setConsentModeMeasuringAdvertisingEffectivenessEnable(measuringAdvertisingEffectivenessEnable: Boolean)

    fun getConsentModeEnhancedConversionEnable(): Boolean
    fun setConsentModeEnhancedConversionEnable(enhancedConversionEnable: Boolean)

    /**
     * App push dialog state is made of shown flags, skip-for-now dates stored as nullable Strings,
     * and counters.
     */
    fun getNotificationDialogReminderShown(): Boolean
    fun setNotificationDialogReminderShown(dialogShown: Boolean)

    fun getAppPushEnterAppAfterUpdateShown(): Boolean
    fun setAppPushEnterAppAfterUpdateShown(appPushEnterAppAfterUpdateShown: Boolean)

    fun getAppPushEnterAppSkipForNowDate(): String?
    fun setAppPushEnterAppSkipForNowDate(appPushEnterAppSkipForNowDate: String?)

    fun getAppPushWishlistSkipForNowDate(): String?
    fun setAppPushWishlistSkipForNowDate(appPushSkipForNowDate: String?)

    /**
     * The enter-app counter is a Long while the wishlist counter is an Int, so comparing or
     * combining them needs a conversion.
     */
    fun getUserEnterAppSinceLastPushDialogShownCounter(): Long
    fun setUserEnterAppSinceLastPushDialogShownCounter(counter: Long)

    fun getUserWishlistPushDialogShownCounter(): Int
    fun setUserWishlistPushDialogShownCounter(counter: Int)

    /**
     * Payment-in-progress, gift, first-permission-request and verified-buyer state are stored as
     * plain Boolean pairs.
     */
    fun getPaymentInProgress(): Boolean
    fun setPaymentInProgress(paymentInProgress: Boolean)

    fun isOrderAsGiftAsAGift(): Boolean
    fun setOrderAsGiftAsAGift(isAGift: Boolean)

    fun isFirstTimeRequestNotificationPermission(): Boolean
    fun setFirstTimeRequestNotificationPermission(isFirstTimeRequestNotificationPermission: Boolean)

    fun isVerifiedBuyer(): Boolean
    fun setVerifiedBuyer(isVerifiedBuyer: Boolean)

    /**
     * This contract does not fix the unit of these Long timestamps, so any code comparing them
     * must use the same clock source.
     */
    fun getLastPushNotificationTimestamp(): Long
    fun setLastPushNotificationTimestamp(timestamp: Long)

    fun getLastGetCartRequestTimestamp(): Long
    fun setLastGetCartRequestTimestamp(timestamp: Long)

    fun getWidgetItem(): WidgetItem?
    fun setWidgetItem(widgetItem: WidgetItem?)

}
