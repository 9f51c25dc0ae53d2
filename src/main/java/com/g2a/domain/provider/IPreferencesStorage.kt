package com.g2a.domain.provider

import com.g2a.commons.model.QuateVelDetails
import com.g2a.commons.model.FeedbackProperties
import com.g2a.commons.model.Translations
import com.g2a.commons.model.WidgetProperties
import com.g2a.commons.model.vat_moss.VatMossDetails
import com.g2a.commons.model.widget.WidgetItem
import com.jakewharton.rxrelay.BehaviorRelay

interface IPreferencesStorage {

    var quateVelDetails: QuateVelDetails

    /**
     * Fortune wheel getters accept a nullable email, while the matching setters require one.
     */
    fun getUserFortuneWheelReminderDate(email: String?): String?

    fun saveUserFortuneWheelReminderDate(date: String, email: String)

    fun removeUserFortuneWheelReminderDate(email: String)

    fun getUserFortuneWheelNextSpinAvailable(email: String?): String?

    fun saveUserFortuneWheelNextSpinAvailable(date: String, email: String)

    fun getUserFortuneWheelDiscountCode(email: String?): String?

    fun saveUserFortuneWheelDiscountCode(code: String?, email: String)

    var vatMossDetails: VatMossDetails

    var translations: Translations

    var widgetProperties: WidgetProperties

    var feedbackProperties: FeedbackProperties

    var promoCalendarOpenedDeals: String?

    var happyHoursDealIdFloatingBannerClosed: String?

    var happyHoursDealIdReminder: String?

    var happyHoursDealIdDialogDisplayed: String?

    val pushNotificationsEnabled: Boolean

    /**
     * Only a setter exists for this timestamp; pushNotificationsEnabled is read-only.
     */
    fun setNotificationsDisabledTimestamp(timestamp: Long)

    var isPlusBoxPushNotificationEnabled: Boolean

    var welcomeDiscountCodeUsed: Boolean

    /**
     * Dates here are stored as strings, so callers own the format used to write and parse them.
     */
    var welcomeDiscountCodeDoNotShowAgainDate: String?

    val whetherAskedConsentModeBus: BehaviorRelay<Boolean>

    /**
     * The BehaviorRelay above is a separate value for the same name; it replays its latest value
     * to new subscribers.
     */
    var whetherAskedConsentMode: Boolean

    var consentModeAnalyticsEnable: Boolean

    var consentModePersonalizedAdsEnable: Boolean

    var consentModeMeasuringAdvertisingEffectivenessEnable: Boolean

    var consentModeEnhancedConversionEnable: Boolean

    var notificationDialogReminderShown: Boolean

    var appPushEnterAppAfterUpdateShown: Boolean

    var appPushEnterAppSkipForNowDate: String?

    var appPushWishlistSkipForNowDate: String?

    var userEnterAppSinceLastPushDialogShownCounter: Long

    /**
     * Counter types differ: the enter-app counter is a Long, this one an Int.
     */
    var userWishlistPushDialogShownCounter: Int

    var paymentInProgress: Boolean

    var isOrderAsGiftAsAGift: Boolean

    var isFirstTimeRequestNotificationPermission: Boolean

    var isVerifiedBuyer: Boolean

    /**
     * Timestamps are Long values; their unit is set by the implementation.
     */
    var lastPushNotificationTimestamp: Long

    var lastGetCartRequestTimestamp: Long

    var widgetItem : WidgetItem?

}
