/*
 * Keeps the app's small persisted settings in one SharedPreferences file behind the
 * IPreferencesStorage interface, through get/set pairs that share one key each from the companion
 * object. Flags, counters, timestamps and plain strings are stored natively, and whole model
 * objects are stored as Gson JSON strings and rebuilt on read, with a default object when nothing
 * is stored. Every write goes through edit()...apply(), so the in-memory value changes at once and
 * the disk write happens in the background. The consent-asked flag is also mirrored into a
 * BehaviorRelay so observers learn about changes. The push-notifications flag is read from
 * AgreementsStorage rather than from these preferences.
 */
package com.g2a.data.datasource

import android.content.SharedPreferences

import com.g2a.commons.model.QuateVelDetails
import com.g2a.commons.model.FeedbackProperties
import com.g2a.commons.model.Translations
import com.g2a.commons.model.WidgetProperties
import com.g2a.commons.model.vat_moss.VatMossDetails
import com.g2a.commons.model.widget.WidgetItem
import com.g2a.data.auth.AgreementsStorage
import com.g2a.domain.provider.IPreferencesStorage
import com.google.gson.Gson
import com.jakewharton.rxrelay.BehaviorRelay

/**
 * Class (facade) for storing touples of (key, value) in shared preferences.
 * Provides an easy-to-use methods for handling all relevant preferences.
 */
class PreferencesStorage(
    private val sharedPreferences: SharedPreferences,
    private val agreementsStorage: AgreementsStorage,
    private val gson: Gson,
) : IPreferencesStorage {

    /**
     * Reads false until setVerifiedBuyer has stored a value.
     */
    override fun isVerifiedBuyer(): Boolean =
        sharedPreferences.getBoolean(IS_VERIFIED_BUYER_KEY, false)

    override fun setVerifiedBuyer(isVerifiedBuyer: Boolean) {
        sharedPreferences.edit().putBoolean(
            IS_VERIFIED_BUYER_KEY,
            isVerifiedBuyer
        ).apply()
    }

    /**
     * Shares the false default of the other flags here, so an install with nothing stored reads
     * "not a gift".
     */
    override fun isOrderAsGiftAsAGift(): Boolean =
        sharedPreferences.getBoolean(IS_ORDER_AS_GIFT_KEY, false)

    override fun setOrderAsGiftAsAGift(isAGift: Boolean) {
        sharedPreferences.edit().putBoolean(
            IS_ORDER_AS_GIFT_KEY,
            isAGift
        ).apply()
    }

    /**
     * getString gives null when the key is absent, Gson returns null for a null input, and the
     * elvis then supplies Translations(null, null), so callers never get null. Malformed stored
     * JSON makes fromJson throw, and nothing here catches that.
     */
    override fun getTranslations(): Translations {
        val translationsString = sharedPreferences.getString(TRANSLATIONS, null)
        return gson.fromJson(translationsString, Translations::class.java) ?: Translations(null, null)
    }

    /**
     * Replaces the whole stored object; there is no partial update, so read, modify and write back
     * to change one field.
     */
    override fun setTranslations(translations: Translations) {
        sharedPreferences.edit()
            .putString(TRANSLATIONS, gson.toJson(translations))
            .apply()
    }

    /**
     * Each of the four consent-mode flags reads false when absent, so consent counts as not given
     * until a setter stores true.
     */
    override fun getConsentModeAnalyticsEnable(): Boolean =
        sharedPreferences.getBoolean(ANALYTICS_ENABLE_KEY, false)

    override fun setConsentModeAnalyticsEnable(analyticsEnable: Boolean) {
        sharedPreferences.edit().putBoolean(ANALYTICS_ENABLE_KEY, analyticsEnable).apply()
    }

    override fun getConsentModePersonalizedAdsEnable(): Boolean {
        return sharedPreferences.getBoolean(PERSONALIZED_ADS_ENABLE_KEY, false)
    }

    override fun setConsentModePersonalizedAdsEnable(personalizedAdsEnable: Boolean) {
        sharedPreferences.edit().putBoolean(
            PERSONALIZED_ADS_ENABLE_KEY,
            personalizedAdsEnable
        ).apply()
    }

    override fun getConsentModeMeasuringAdvertisingEffectivenessEnable(): Boolean =
        sharedPreferences.getBoolean(MEASURING_ADVERTISING_EFFECTIVENESS_ENABLE_KEY, false)

    override fun setConsentModeMeasuringAdvertisingEffectivenessEnable(
        measuringAdvertisingEffectivenessEnable: Boolean
    ) {
        sharedPreferences.edit()
            .putBoolean(
                MEASURING_ADVERTISING_EFFECTIVENESS_ENABLE_KEY,
                measuringAdvertisingEffectivenessEnable
            )
            .apply()
    }

    override fun getConsentModeEnhancedConversionEnable(): Boolean =
        sharedPreferences.getBoolean(ENHANCED_CONVERSION_ENABLE_KEY, false)

    override fun setConsentModeEnhancedConversionEnable(enhancedConversionEnable: Boolean) {
        sharedPreferences.edit().putBoolean(ENHANCED_CONVERSION_ENABLE_KEY, enhancedConversionEnable)
            .apply()
    }

    /**
     * Reads only the stored value; it also seeds the relay when this class is constructed.
     */
    override fun getWhetherAskedConsentMode(): Boolean =
        sharedPreferences.getBoolean(WHETHER_ASKED_CONSENT_MODE_KEY, false)

    /**
     * Returns the same relay instance on every call, so all subscribers share it; being a
     * BehaviorRelay, it replays its latest value to each new subscriber.
     */
    override fun getWhetherAskedConsentModeBus(): BehaviorRelay<Boolean> = whetherAskedConsentModeBus

    /**
     * Writes the preference before publishing, so a subscriber reacting to the relay that calls
     * getWhetherAskedConsentMode already sees the new value.
     */
    override fun setWhetherAskedConsentMode(whetherAskedConsentMode: Boolean) {
        sharedPreferences.edit().putBoolean(
            WHETHER_ASKED_CONSENT_MODE_KEY,
            whetherAskedConsentMode
        ).apply()
        // Publishes every call, including one that stores the value already held, so subscribers
        // may get the same value twice in a row.
        whetherAskedConsentModeBus.call(whetherAskedConsentMode)
    }

    /**
     * Delegates to AgreementsStorage, so no key in this file holds this value and there is no
     * matching setter here.
     */
    override fun getPushNotificationsEnabled(): Boolean =
        agreementsStorage.pushNotificationsEnabled

    override fun getNotificationDialogReminderShown(): Boolean {
        return sharedPreferences.getBoolean(NOTIFICATION_DIALOG_REMINDER, false)
    }

    override fun setNotificationDialogReminderShown(dialogShown: Boolean) {
        sharedPreferences.edit().putBoolean(NOTIFICATION_DIALOG_REMINDER, dialogShown).apply()
    }

    /**
     * Stored like the other flags; it stays set until something calls this with false, even across
     * app restarts.
     */
    override fun setPaymentInProgress(paymentInProgress: Boolean) {
        sharedPreferences.edit().putBoolean(PAYMENT_IN_PROGRESS, paymentInProgress).apply()
    }

    override fun getPaymentInProgress(): Boolean =
        sharedPreferences.getBoolean(PAYMENT_IN_PROGRESS, false)

    /**
     * Returns the empty default rather than null when nothing is stored, unlike the skip-for-now
     * date getters, which default to null.
     */
    override fun getHappyHoursDealIdReminder(): String? =
        sharedPreferences.getString(HAPPY_HOURS_DEAL_REMINDER_KEY, "")

    /**
     * Passing null to putString removes the key, so the next read returns the empty default again.
     */
    override fun setHappyHoursDealIdReminder(hhDealReminder: String?) {
        sharedPreferences.edit().putString(HAPPY_HOURS_DEAL_REMINDER_KEY, hhDealReminder).apply()
    }

    override fun getHappyHoursDealIdFloatingBannerClosed(): String? =
        sharedPreferences.getString(HAPPY_HOURS_DEAL_FLOATING_BANNER_KEY, "")

    override fun setHappyHoursDealIdFloatingBannerClosed(hhFloatingBannerClosed: String?) {
        sharedPreferences.edit().putString(HAPPY_HOURS_DEAL_FLOATING_BANNER_KEY, hhFloatingBannerClosed).apply()
    }

    override fun getHappyHoursDealIdDialogDisplayed(): String? =
        sharedPreferences.getString(HAPPY_HOURS_DEAL_DIALOG_DISPLAYED_KEY, "")

    override fun setHappyHoursDealIdDialogDisplayed(hhDealDialogDisplayed: String?) {
        sharedPreferences.edit().putString(HAPPY_HOURS_DEAL_DIALOG_DISPLAYED_KEY, hhDealDialogDisplayed).apply()
    }

    /**
     * Same JSON-with-default pattern as translations; the object is kept under LAUNCH_COUNTER_KEY,
     * and with nothing stored a FeedbackProperties() built with its default arguments is returned.
     */
    override fun getFeedbackProperties(): FeedbackProperties {
        val properties = sharedPreferences.getString(LAUNCH_COUNTER_KEY, null)
        return gson.fromJson(properties, FeedbackProperties::class.java) ?: FeedbackProperties()
    }

    override fun setFeedbackProperties(feedbackProperties: FeedbackProperties) {
        sharedPreferences.edit()
            .putString(LAUNCH_COUNTER_KEY, gson.toJson(feedbackProperties))
            .apply()
    }

    /**
     * Pairs with isPlusBoxPushNotificationEnabled.
     */
    override fun setPlusBoxPushNotificationEnabled(isPlusBoxPushNotificationEnabled: Boolean) {
        sharedPreferences.edit().putBoolean(
            PLUS_BOX_NOTIFICATION_ENABLED,
            isPlusBoxPushNotificationEnabled
        ).apply()
    }

    /**
     * Unlike most flags here this defaults to true, so it counts as enabled until false is stored
     * explicitly.
     */
    override fun isPlusBoxPushNotificationEnabled(): Boolean =
        sharedPreferences.getBoolean(PLUS_BOX_NOTIFICATION_ENABLED, true)

    /**
     * Writes the value under its own key; no method of this class reads that key back.
     */
    override fun setNotificationsDisabledTimestamp(timestamp: Long) {
        sharedPreferences.edit()
            .putLong(NOTIFICATIONS_DISABLED_TIMESTAMP, timestamp)
            .apply()
    }

    /**
     * Malformed JSON under this key makes fromJson throw rather than fall back to the default.
     */
    override fun getQuateVelDetails(): QuateVelDetails {
        val quateVelString = sharedPreferences.getString(BONUS_BOX, null)
        // A missing key gives a QuateVelDetails built with its default arguments.
        return gson.fromJson(quateVelString, QuateVelDetails::class.java)
            ?: QuateVelDetails()
    }

    override fun setQuateVelDetails(quateVelDetails: QuateVelDetails) {
        sharedPreferences.edit()
            .putString(BONUS_BOX, gson.toJson(quateVelDetails))
            .apply()
    }

    /**
     * Defaults to true so the first check on a fresh install reports a first-time request; callers
     * store false afterwards.
     */
    override fun isFirstTimeRequestNotificationPermission(): Boolean =
        sharedPreferences.getBoolean(IS_FIRST_TIME_REQUEST_NOTIFICATION_PERMISSION, true)

    override fun setFirstTimeRequestNotificationPermission(
        isFirstTimeRequestNotificationPermission: Boolean
    ) {
        sharedPreferences.edit().putBoolean(
            IS_FIRST_TIME_REQUEST_NOTIFICATION_PERMISSION,
            isFirstTimeRequestNotificationPermission
        ).apply()
    }

    /**
     * Stored as an Int while the enter-app counter below is a Long; each getter must use the
     * matching type or SharedPreferences throws a ClassCastException.
     */
    override fun setUserWishlistPushDialogShownCounter(counter: Int) {
        sharedPreferences.edit()
            .putInt(USER_WISHLIST_PUSH_DIALOG_SHOWN_COUNTER, counter)
            .apply()
    }

    /**
     * Returns 0 when the counter has never been written.
     */
    override fun getUserWishlistPushDialogShownCounter(): Int =
        sharedPreferences.getInt(USER_WISHLIST_PUSH_DIALOG_SHOWN_COUNTER, 0)

    /**
     * The caller owns the arithmetic: to count one more app entry, read this counter, add 1 and
     * store it, e.g. 4 becomes 5; resetting means storing 0.
     */
    override fun setUserEnterAppSinceLastPushDialogShownCounter(counter: Long) {
        sharedPreferences.edit()
            .putLong(USER_ENTER_APP_COUNTER_SINCE_LAST_PUSH_DIALOG_SHOWN, counter)
            .apply()
    }

    override fun getUserEnterAppSinceLastPushDialogShownCounter(): Long =
        sharedPreferences.getLong(USER_ENTER_APP_COUNTER_SINCE_LAST_PUSH_DIALOG_SHOWN, 0)

    /**
     * Dates are kept as caller-formatted strings and never parsed here; null removes the key.
     */
    override fun setAppPushWishlistSkipForNowDate(appPushSkipForNowDate: String?) {
        sharedPreferences.edit().putString(
            APP_PUSH_SKIP_FOR_NOW_TIME_STAMP,
            appPushSkipForNowDate
        ).apply()
    }

    /**
     * Returns null when no skip date has been stored.
     */
    override fun getAppPushWishlistSkipForNowDate(): String? =
        sharedPreferences.getString(APP_PUSH_SKIP_FOR_NOW_TIME_STAMP, null)

    /**
     * 0 means no timestamp has been recorded yet; callers comparing elapsed time should treat it
     * as "never".
     */
    override fun getLastPushNotificationTimestamp(): Long =
        sharedPreferences.getLong(LAST_PUSH_TIMESTAMP, 0)

    override fun setLastPushNotificationTimestamp(timestamp: Long) {
        sharedPreferences.edit().putLong(LAST_PUSH_TIMESTAMP, timestamp).apply()
    }

    override fun setAppPushEnterAppSkipForNowDate(appPushEnterAppSkipForNowDate: String?) {
        sharedPreferences.edit().putString(
            APP_PUSH_ENTER_APP_SKIP_FOR_NOW_TIME_STAMP,
            appPushEnterAppSkipForNowDate
        ).apply()
    }

    override fun getAppPushEnterAppSkipForNowDate(): String? =
        sharedPreferences.getString(APP_PUSH_ENTER_APP_SKIP_FOR_NOW_TIME_STAMP, null)

    /**
     * Pairs with getAppPushEnterAppAfterUpdateShown, which reads false until this stores true.
     */
    override fun setAppPushEnterAppAfterUpdateShown(appPushEnterAppAfterUpdateShown: Boolean) {
        sharedPreferences.edit().putBoolean(
            APP_PUSH_ENTER_APP_AFTER_UPDATE_SHOWN,
            appPushEnterAppAfterUpdateShown
        ).apply()
    }

    override fun getAppPushEnterAppAfterUpdateShown(): Boolean =
        sharedPreferences.getBoolean(APP_PUSH_ENTER_APP_AFTER_UPDATE_SHOWN, false)

    /**
     * Pairs with getWelcomeDiscountCodeUsed, which reads false until this stores true.
     */
    override fun setWelcomeDiscountCodeUsed(welcomeDiscountCodeUsed: Boolean) {
        sharedPreferences.edit()
            .putBoolean(DISCOUNT_CODE_USED, welcomeDiscountCodeUsed).apply()
    }

    override fun getWelcomeDiscountCodeUsed(): Boolean =
        sharedPreferences.getBoolean(DISCOUNT_CODE_USED, false)

    /**
     * A null argument removes the key, so the getter returns null again.
     */
    override fun setWelcomeDiscountCodeDoNotShowAgainDate(discountCodeDoNotShowAgainDate: String?) {
        sharedPreferences.edit().putString(
            DISCOUNT_CODE_DO_NOT_SHOW_AGAIN_TIME_STAMP,
            discountCodeDoNotShowAgainDate
        ).apply()
    }

    override fun getWelcomeDiscountCodeDoNotShowAgainDate(): String? =
        sharedPreferences.getString(DISCOUNT_CODE_DO_NOT_SHOW_AGAIN_TIME_STAMP, null)

    /**
     * The opened deal ids arrive as one pre-joined string; any splitting or joining happens in the
     * caller, and an absent key gives the empty default.
     */
    override fun getPromoCalendarOpenedDeals(): String? =
        sharedPreferences.getString(PROMO_CALENDAR_OPENED_DEAL_IDS, "")

    override fun setPromoCalendarOpenedDeals(promoCalendarOpenedDeals: String?) {
        sharedPreferences.edit().putString(PROMO_CALENDAR_OPENED_DEAL_IDS, promoCalendarOpenedDeals)
            .apply()
    }

    /**
     * Returns WidgetProperties() built with its default arguments whenever the key is absent.
     */
    override fun getWidgetProperties(): WidgetProperties =
        gson.fromJson(
            sharedPreferences.getString(WIDGET_PROPERTIES, null),
            WidgetProperties::class.java
        ) ?: WidgetProperties()

    override fun setWidgetProperties(widgetProperties: WidgetProperties) {
        sharedPreferences.edit()
            .putString(WIDGET_PROPERTIES, gson.toJson(widgetProperties))
            .apply()
    }

    /**
     * Has no fallback, so null is returned both when the key was never written and after
     * setWidgetItem(null).
     */
    override fun getWidgetItem(): WidgetItem? =
        gson.fromJson(
            sharedPreferences.getString(WIDGET_ITEM, null),
            WidgetItem::class.java
        )

    /**
     * With a null item, gson.toJson yields the text "null", which is stored; getWidgetItem then
     * parses it back to null.
     */
    override fun setWidgetItem(widgetItem: WidgetItem?) {
        sharedPreferences.edit()
            .putString(WIDGET_ITEM, gson.toJson(widgetItem))
            .apply()
    }

    /**
     * The fallback has VatMossDetails' second argument false and the other four null.
     */
    override fun getVatMossDetails(): VatMossDetails =
        gson.fromJson(
            sharedPreferences.getString(VAT_MOSS_RATE, null),
            VatMossDetails::class.java
        ) ?: VatMossDetails(null, false, null, null, null)

    /**
     * Overwrites the whole stored VAT details object with its new JSON.
     */
    override fun setVatMossDetails(vatMossDetails: VatMossDetails) {
        sharedPreferences.edit()
            .putString(VAT_MOSS_RATE, gson.toJson(vatMossDetails))
            .apply()
    }

    /**
     * Reads 0 until a cart request timestamp has been stored.
     */
    override fun getLastGetCartRequestTimestamp(): Long =
        sharedPreferences.getLong(LAST_GET_CART_REQUEST_TIMESTAMP, 0)

    override fun setLastGetCartRequestTimestamp(timestamp: Long) {
        sharedPreferences.edit().putLong(LAST_GET_CART_REQUEST_TIMESTAMP, timestamp).apply()
    }

    /**
     * Each key's value equals its name; changing a string orphans data already saved under the old
     * key, since reads would then find nothing and fall back to their defaults.
     */
    companion object {

        private const val IS_VERIFIED_BUYER_KEY = "IS_VERIFIED_BUYER_KEY"
        private const val IS_ORDER_AS_GIFT_KEY = "IS_ORDER_AS_GIFT_KEY"
        private const val TRANSLATIONS = "TRANSLATIONS"
        private const val ANALYTICS_ENABLE_KEY = "ANALYTICS_ENABLE_KEY"
        private const val PERSONALIZED_ADS_ENABLE_KEY = "PERSONALIZED_ADS_ENABLE_KEY"
        private const val MEASURING_ADVERTISING_EFFECTIVENESS_ENABLE_KEY =
            "MEASURING_ADVERTISING_EFFECTIVENESS_ENABLE_KEY"
        private const val ENHANCED_CONVERSION_ENABLE_KEY = "ENHANCED_CONVERSION_ENABLE_KEY"
        private const val WHETHER_ASKED_CONSENT_MODE_KEY = "WHETHER_ASKED_CONSENT_MODE_KEY"
        private const val NOTIFICATION_DIALOG_REMINDER = "NOTIFICATION_DIALOG_REMINDER"
        private const val PAYMENT_IN_PROGRESS = "PAYMENT_IN_PROGRESS"
        private const val HAPPY_HOURS_DEAL_REMINDER_KEY = "HAPPY_HOURS_DEAL_REMINDER_KEY"
        private const val HAPPY_HOURS_DEAL_FLOATING_BANNER_KEY =
            "HAPPY_HOURS_DEAL_FLOATING_BANNER_KEY"
        private const val HAPPY_HOURS_DEAL_DIALOG_DISPLAYED_KEY =
            "HAPPY_HOURS_DEAL_DIALOG_DISPLAYED_KEY"
        private const val LAUNCH_COUNTER_KEY = "LAUNCH_COUNTER_KEY"
        private const val PLUS_BOX_NOTIFICATION_ENABLED = "PLUS_BOX_NOTIFICATION_ENABLED"
        private const val NOTIFICATIONS_DISABLED_TIMESTAMP = "NOTIFICATIONS_DISABLED_TIMESTAMP"
        private const val BONUS_BOX = "BONUS_BOX"
        private const val IS_FIRST_TIME_REQUEST_NOTIFICATION_PERMISSION =
            "IS_FIRST_TIME_REQUEST_NOTIFICATION_PERMISSION"
        private const val USER_WISHLIST_PUSH_DIALOG_SHOWN_COUNTER =
            "USER_WISHLIST_PUSH_DIALOG_SHOWN_COUNTER"
        private const val USER_ENTER_APP_COUNTER_SINCE_LAST_PUSH_DIALOG_SHOWN =
            "USER_ENTER_APP_COUNTER_SINCE_LAST_PUSH_DIALOG_SHOWN"
        private const val APP_PUSH_SKIP_FOR_NOW_TIME_STAMP =
            "APP_PUSH_SKIP_FOR_NOW_TIME_STAMP"
        private const val APP_PUSH_ENTER_APP_SKIP_FOR_NOW_TIME_STAMP =
            "APP_PUSH_ENTER_APP_SKIP_FOR_NOW_TIME_STAMP"
        private const val LAST_PUSH_TIMESTAMP = "LAST_PUSH_TIMESTAMP"
        private const val APP_PUSH_ENTER_APP_AFTER_UPDATE_SHOWN =
            "APP_PUSH_ENTER_APP_AFTER_UPDATE_SHOWN"
        private const val DISCOUNT_CODE_USED = "DISCOUNT_CODE_USED"
        private const val DISCOUNT_CODE_DO_NOT_SHOW_AGAIN_TIME_STAMP =
            "DISCOUNT_CODE_DO_NOT_SHOW_AGAIN_TIME_STAMP"
        private const val PROMO_CALENDAR_OPENED_DEAL_IDS = "PROMO_CALENDAR_OPENED_DEAL_IDS"
        private const val WIDGET_PROPERTIES = "WIDGET_PROPERTIES"
        private const val WIDGET_ITEM = "WIDGET_ITEM"
        private const val VAT_MOSS_RATE = "VAT_MOSS_RATE"
        private const val LAST_GET_CART_REQUEST_TIMESTAMP = "LAST_GET_CART_REQUEST_TIMESTAMP"

        /**
         * These three are prefixes, not full keys: each is combined with a user's email so every
         * user gets separate entries.
         */
        private const val FORTUNE_WHEEL_DISCOUNT_CODE_KEY = "FORTUNE_WHEEL_DISCOUNT_CODE_KEY"
        private const val FORTUNE_WHEEL_NEXT_SPIN_AVAILABLE_DATE_KEY =
            "FORTUNE_WHEEL_NEXT_SPIN_AVAILABLE_DATE_KEY"
        private const val FORTUNE_WHEEL_REMINDER_DATE_KEY = "FORTUNE_WHEEL_REMINDER_DATE_KEY"
    }

    /**
     * Declared after the companion but still a normal instance property, so it is initialised
     * during construction; sharedPreferences is already assigned by then, so it starts with the
     * persisted flag rather than a fixed value.
     */
    private val whetherAskedConsentModeBus =
        BehaviorRelay.create<Boolean>(getWhetherAskedConsentMode())

    /**
     * The key is the prefix followed by the email, e.g. email "u" gives
     * "FORTUNE_WHEEL_DISCOUNT_CODE_KEYu". A null email is turned into the text "null" by
     * concatenation, so it reads a key ending in "null" that the save methods, which take a
     * non-null email, cannot produce unless the email itself is that text.
     */
    override fun getUserFortuneWheelDiscountCode(email: String?): String? =
        sharedPreferences.getString(FORTUNE_WHEEL_DISCOUNT_CODE_KEY + email, "")

    /**
     * Written as an expression body, so it returns the Unit from apply(); a null code removes the
     * user's entry.
     */
    override fun saveUserFortuneWheelDiscountCode(codeValue: String?, email: String) =
        sharedPreferences.edit().putString(FORTUNE_WHEEL_DISCOUNT_CODE_KEY + email, codeValue).apply()

    /**
     * Reads what saveUserFortuneWheelNextSpinAvailable stored for the same email, or the empty
     * default.
     */
    override fun getUserFortuneWheelNextSpinAvailable(email: String?): String? =
        sharedPreferences.getString(FORTUNE_WHEEL_NEXT_SPIN_AVAILABLE_DATE_KEY + email, "")

    override fun saveUserFortuneWheelNextSpinAvailable(date: String, email: String) =
        sharedPreferences.edit().putString(FORTUNE_WHEEL_NEXT_SPIN_AVAILABLE_DATE_KEY + email, date).apply()

    override fun getUserFortuneWheelReminderDate(email: String?): String? =
        sharedPreferences.getString(FORTUNE_WHEEL_REMINDER_DATE_KEY + email, "")

    /**
     * Stores the reminder date for one email only; entries for other emails stay untouched.
     */
    override fun saveUserFortuneWheelReminderDate(date: String, email: String) =
        sharedPreferences.edit().putString(FORTUNE_WHEEL_REMINDER_DATE_KEY + email, date).apply()

    /**
     * Only the reminder date is removed; that email's discount code and next-spin date stay
     * stored.
     */
    override fun removeUserFortuneWheelReminderDate(email: String) =
        sharedPreferences.edit().remove(FORTUNE_WHEEL_REMINDER_DATE_KEY + email).apply()

}
