/*
 * Reads feature flags, endpoints, URLs, limits and lists from Firebase Remote Config for the rest
 * of the app. The first property read creates one Remote Config instance through the companion's
 * setup function, which loads XML defaults, sets a one-hour minimum fetch interval, starts a fetch
 * and activates it on completion. After that, each getter reads one key from that instance. If the
 * instance is null, the getter returns a hardcoded fallback. `fetchAndActivate` and
 * `manualFetchRemoteConfigs` let callers refresh the values later; only the manual variant logs
 * the outcome.
 */
package com.g2a.commons.helpers

import com.g2a.commons.R
import com.g2a.commons.model.CommonConstants
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import timber.log.Timber

class G2ARemoteConfig (private val commonConstants: CommonConstants) {

    companion object {

        /**
         * Builds and configures the shared instance. It returns at once, while the defaults,
         * settings and fetch tasks are still running, so the first reads may see defaults or
         * previously activated values.
         */
        private fun initFirebaseRemoteConfig(): FirebaseRemoteConfig? {
            // Values in the bundled XML resource are served for any key that has not been fetched
            // and activated yet.
            val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance().apply {
                setDefaultsAsync(R.xml.remote_config_defaults)
            }

            // 3600 seconds means that a fetch made within an hour of the last successful one is
            // served from the cached result, not the network.
            val configSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600 )
                .build()
            firebaseRemoteConfig.setConfigSettingsAsync(configSettings)
            // The completion listener runs whether the fetch succeeded or failed, so `activate` is
            // called in both cases. Whatever was last fetched becomes visible to the getters.
            firebaseRemoteConfig.fetch().addOnCompleteListener {
                firebaseRemoteConfig.activate()
            }
            return firebaseRemoteConfig
        }

        /**
         * Completion callback for `manualFetchRemoteConfigs`; it only logs. On success,
         * `task.result` is the value carried by the `fetchAndActivate` task.
         */
        private fun onManualFetchComplete(task: Task<*>) {
            if (task.isSuccessful) {
                Timber.d("Remote config fetched! -? ${task.result}")
            } else {
                Timber.e("Remote config fetch failed!")
            }
        }
    }

    /**
     * Lazy initialization creates the instance and starts the fetch only when the first getter or
     * fetch method touches this property, not when the class is constructed.
     */
    private val firebaseRemoteConfig by lazy { initFirebaseRemoteConfig() }

    /**
     * `ifBlank { null }` turns an empty or whitespace-only value into null, so the elvis falls
     * through. For example, a value of "  " yields "payment", while "pay2" yields "pay2".
     */
    val paymentWallEndpointProd: String
        get() = firebaseRemoteConfig?.getString("payment_wall_endpoint")?.ifBlank { null } ?: "payment"

    val paymentWallEndpointTest: String
        get() = firebaseRemoteConfig?.getString("payment_wall_endpoint_test")?.ifBlank { null } ?: "payment"

    val isPaymentWallEnabled: Boolean
        get() = firebaseRemoteConfig?.getBoolean("payment_wall_enabled") ?: false

    /**
     * The value is split on ';' with no trimming. For example, "card; cps" gives ["card", " cps"],
     * so `contains("cps")` in `showUserSavedCards` would not match the second entry.
     */
    val paymentWallAvailableMethods: List<String>
        get() = firebaseRemoteConfig?.getString("payment_wall_available_methods")?.split(";") ?: listOf()

    val isNativeAuthenticationEnabled: Boolean
        get() = firebaseRemoteConfig?.getBoolean("native_authentication") ?: false


    /**
     * Unlike the payment-wall endpoints, this value has no blank check. The default URL is used
     * only when the instance itself is null.
     */
    val testLoginUrl: String
        get() = firebaseRemoteConfig?.getString("android_login_url_more_method_test") ?:
        defaultTestLoginMoreMethodUrl

    val defaultTestLoginMoreMethodUrl
        get() = "https://account.store-test.example/logout?redirect_uri=https%3A%2F%2Flogin.store-test.example%2F%3Fclient_id%3DYOUR_CLIENT_ID%26response_type%3Dtoken%26redirect_uri%3Dstoreapp%3A%2F%2Fid.store-test.example"


    val prodLoginUrl: String
        get() = firebaseRemoteConfig?.getString("android_login_url_more_method_prod") ?:
        getDefaultProdLoginMoreMethodUrl()

    private fun getDefaultProdLoginMoreMethodUrl()= "https://account.store.example/logout?redirect_uri=https%3A%2F%2Flogin.store.example%2F%3Fclient_id%3DYOUR_CLIENT_ID%26response_type%3Dtoken%26redirect_uri%3Dstoreapp%3A%2F%2Fid.store.example"

    /**
     * Substitutes the literal `{provider}` and `{code}` placeholders into the configured template.
     * For example, provider "x" and code "42" turn ".../connect/{provider}?code%3D{code}" into
     * ".../connect/x?code%3D42". The inputs are inserted without any URL encoding.
     */
    fun getTestSocialLoginUrl(provider: String, code: String): String {
        val url = firebaseRemoteConfig?.getString("android_login_url_social_test") ?: defaultTestLoginSocialUrl
        return url.replace("{provider}", provider).replace("{code}",code)
    }

    val defaultTestLoginSocialUrl
        get() = "https://account.store-test.example/logout?redirect_uri=https://id.store-test.example/auth/social/connect/{provider}?code%3D{code}%26social_login_type=native%26client_id=YOUR_CLIENT_ID%26response_type=token%26state=P0TLuubgIG%26redirect_uri=storeapp://id.store.example"


    fun getProdSocialLoginUrl(provider: String, code: String): String {
        val url = firebaseRemoteConfig?.getString("android_login_url_social_prod") ?: getDefaultProdLoginSocialUrl()
        return url.replace("{provider}", provider).replace("{code}",code)
    }

    private fun getDefaultProdLoginSocialUrl() = "https://account.store.example/logout?redirect_uri=https://id.store.example/auth/social/connect/{provider}?code%3D{code}%26social_login_type=native%26client_id=YOUR_CLIENT_ID%26response_type=token%26state=P0TLuubgIG%26redirect_uri=storeapp://id.store.example"

    fun isNativeBlikEnabled(): Boolean {
        return firebaseRemoteConfig?.getBoolean("android_native_blik_enabled") ?: false
    }

    /**
     * Starts a fetch-and-activate and ignores the returned task. Callers get no signal when the
     * new values become active.
     */
    fun fetchAndActivate() {
        firebaseRemoteConfig?.fetchAndActivate()
    }

    // Joins all "abt_" prefixed keys as key=value pairs separated by ';'
    fun getABTestsSearchlightValue(): String {
        val keys = firebaseRemoteConfig?.getKeysByPrefix("abt_")
        var result = ""
        // For example, keys abt_a = "1" and abt_b = "2" give "abt_a=1;abt_b=2". A separator is
        // added only before the second and later pairs. With no matching keys or a null instance,
        // the result stays "".
        keys?.forEach { key ->
            if (result.isNotEmpty()) {
                result += ";"
            }
            result += "$key=${firebaseRemoteConfig?.getString(key)}"
        }
        return result
    }

    /**
     * The elvis binds tighter than `&&`, so this reads as "cps is listed AND (flag, or false if
     * there is no instance)". The cards are shown only when both conditions hold.
     */
    fun showUserSavedCards(): Boolean {
        return paymentWallAvailableMethods.contains("cps") &&
                firebaseRemoteConfig?.getBoolean("paymentWallShowSavedCards") ?: false
    }

    fun getDiscountCodeRepeatDays(): Long {
        // This number of days is returned as a plain Long; the unit is given only by the key name.
        return firebaseRemoteConfig?.getLong("android_welcome_discount_baner_repeat_days") ?: 30
    }

    fun isDiscountCodeEnabled(): Boolean {
        return firebaseRemoteConfig?.getBoolean("android_welcome_discount_enabled") ?: true
    }

    fun isConfirmDialogWithDlcEnabled(): Boolean {
        return firebaseRemoteConfig?.getBoolean("android_confirm_dialog_dlc_enabled") ?: false
    }

    fun getIsNativeGooglePayEnabled(): Boolean {
        return firebaseRemoteConfig?.getBoolean("android_google_pay_enabled") ?: false
    }

    fun isSharedCartEnabled(): Boolean {
        return firebaseRemoteConfig?.getBoolean("shared_cart_enabled_android") ?: true
    }

    fun getUnsupportedCurrencies(): String? {
        val currencyList = firebaseRemoteConfig?.getString("unsupported_currencies")
        Timber.d("unsupported currency -> from firebase $currencyList")
        return currencyList
    }

    fun getSponsoredMoreInformationUrl(): String? {
        return firebaseRemoteConfig?.getString("sponsored_more_information_url")
    }

    fun getCalendarTermsUrl(): String? {
        return firebaseRemoteConfig?.getString("calendar_terms_url")
    }

    fun isCalendarLoginRequire(): Boolean {
        return firebaseRemoteConfig?.getBoolean("calendar_login_required") ?: false
    }

    fun isCanonicalProductsEnabled(): Boolean {
        return firebaseRemoteConfig?.getBoolean("android_canonical_products_enabled") ?: false
    }

    fun isQuateVelEnabled(): Boolean {
        return firebaseRemoteConfig?.getBoolean("android_bonus_box_enabled") ?: false
    }

    fun isGaagEnabled(): Boolean {
        return firebaseRemoteConfig?.getBoolean("android_gift_enabled") ?: false
    }
    
    fun getIsClarityEnabled(): Boolean {
        return firebaseRemoteConfig?.getBoolean("clarity_enable") ?: false
    }

    /**
     * The configured string is parsed as an Int. For example, "2" yields 2. Text that is not an
     * integer, such as "abc", makes `toInt` throw. The exception is reported to Crashlytics and 0
     * is returned. A null instance also yields 0, with a debug log.
     */
    fun getProductPageSelectedLabelVariant(): Int {
        return try {
            firebaseRemoteConfig?.getString("android_product_page_selected_label_variant")?.toInt()
                    ?: run {
                        Timber.d("android_product_page_selected_label_variant -> 0")
                        0
                    }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            0
        }
    }

    /**
     * This and the next three getters hold the event-batching settings. The fallbacks are 20
     * events, 5 seconds of collecting and 3 seconds before sending, and batching is off unless
     * enabled.
     */
    fun getMaxNumberOfEvents(): Long {
        return firebaseRemoteConfig?.getLong("android_max_number_of_events") ?: 20L
    }

    fun getMaxSecondsOfCollectingEvents(): Long {
        return firebaseRemoteConfig?.getLong("android_max_seconds_of_collecting_events") ?: 5L
    }

    fun getAmountOfSecondsToSendEvents(): Long {
        return firebaseRemoteConfig?.getLong("android_amount_of_seconds_to_send_events") ?: 3L
    }

    fun isSendingEventsBatchEnabled(): Boolean {
        return firebaseRemoteConfig?.getBoolean("android_sending_events_batch_enabled") ?: false
    }

    fun getAppPushReminderRepeatEnterApp(): Long {
        return firebaseRemoteConfig?.getLong("android_app_push_reminder_repeat_enter_app") ?: 3L
    }

    fun getAppPushReminderRepeatDays(): Long {
        return firebaseRemoteConfig?.getLong("android_app_push_reminder_repeat_days") ?: 28L
    }

    fun isAppPushReminderEnabled(): Boolean {
        // This is one of the few flags whose fallback is true, along with the welcome discount,
        // shared cart, wishlist sync, fallback home and the cart request limitation. With no
        // instance, these features stay on.
        return firebaseRemoteConfig?.getBoolean("android_app_push_reminder_enabled") ?: true
    }

    fun getNativePaymentRetryCount(): Long {
        // This is the fallback number of retries, 2, allowed before switching to web checkout.
        return firebaseRemoteConfig?.getLong("android_number_of_retries_before_web_checkout") ?: 2
    }

    fun getWishlistSyncEnabled(): Boolean {
        return firebaseRemoteConfig?.getBoolean("android_wishlist_synchronization_enabled") ?: true
    }

    /**
     * The raw value is logged before the fallback is applied, so the log shows "null" whenever 20
     * is returned because of a missing instance.
     */
    fun getWishlistDeleteMaxSize(): Long {
        val wishlistDeleteMaxSize = firebaseRemoteConfig?.getLong("wishlist_delete_max_size")
        Timber.d("wishlist delete max size -> from firebase $wishlistDeleteMaxSize")
        return wishlistDeleteMaxSize ?: 20
    }

    fun isVatMossEnabled(): Boolean {
        return firebaseRemoteConfig?.getBoolean("android_vat_moss_enabled") ?: false
    }

    fun getBlikConfirmTime(): Long {
        return firebaseRemoteConfig?.getLong("android_blik_confirm_time") ?: 120
    }

    /**
     * `also` logs the value as it is returned, including a null.
     */
    fun getLastSupportedVersion(): String? {
        return firebaseRemoteConfig?.getString("android_last_supported_version")
                .also { Timber.d("last supported version -> from firebase $it") }
    }

    /**
     * Same request as `fetchAndActivate`, but the completion is routed to `onManualFetchComplete`,
     * so success or failure appears in the debug log.
     */
    fun manualFetchRemoteConfigs() {
        firebaseRemoteConfig?.fetchAndActivate()?.addOnCompleteListener(::onManualFetchComplete)
    }

    fun getVariantsParameterOrder(): String? {
        return firebaseRemoteConfig?.getString("android_variants_parameters_order")
    }

    fun getPlusPointsPolicyUrl(): String? {
        return firebaseRemoteConfig?.getString("android_plus_points_policy_url")
    }

    fun isPlusPointsEnabled(): Boolean {
        return firebaseRemoteConfig?.getBoolean("android_plus_points_enabled") ?: false

    }

    fun isPlusBoxEnabled(): Boolean {
        return firebaseRemoteConfig?.getBoolean("android_plus_box_enabled") ?: false
    }

    fun getPlusBoxRefreshDelaySeconds(): Long {
        return firebaseRemoteConfig?.getLong("android_plus_box_refresh_delay_seconds") ?: 0
    }

    fun isESimQuickInstallEnabled(): Boolean {
        return firebaseRemoteConfig?.getBoolean("android_esim_quick_install_enabled") ?: false
    }

    /**
     * Splits on ';' without trimming. For example, "type1;type2" gives ["type1", "type2"]. The
     * same parsing is used by the other list getters below.
     */
    fun getCanonicalESimProductTypeList(): List<String> {
        return firebaseRemoteConfig?.getString("android_canonical_esim_product_type_list")?.split(";")
                ?: listOf()
    }

    fun getCanonicalESimLeadingParameterCode(): String {
        return firebaseRemoteConfig?.getString("android_canonical_esim_leading_parameter_code") ?: "validity"
    }

    fun getCanonicalProductTypesEnable(): List<String> {
        return firebaseRemoteConfig?.getString("android_canonical_enable_product_types")
            ?.split(";")
            ?: listOf()
    }

    fun getCanonicalESimSupportedDeviceListUrl(): String {
        // The fallback is "" only when there is no instance. Callers that open this URL have no
        // default address to use.
        return firebaseRemoteConfig?.getString("android_esim_supported_device_list_url") ?: ""
    }

    fun getCanonicalGiftCardsViewTypeEnable(): List<String> {
        return firebaseRemoteConfig?.getString("android_canonical_gift_cards_view_enable_product_type_list")
            ?.split(";")
            ?: listOf()
    }

    fun getIsInAppReviewsEnabled(): Boolean {
        return firebaseRemoteConfig?.getBoolean("android_in_app_reviews_enabled") ?: false
    }

    fun isRoktEnabled(): Boolean {
        return firebaseRemoteConfig?.getBoolean("android_rokt_enabled") ?: false
    }

    fun getRoktAvailableCountry(): List<String> {
        return firebaseRemoteConfig?.getString("rokt_available_country")
                ?.split(";")
                ?: listOf()
    }

    fun isFallbackHomeEnabled(): Boolean {
        return firebaseRemoteConfig?.getBoolean("android_fallback_home_enabled") ?: true
    }

    /**
     * Returns the raw JSON text as stored. Parsing and validating it is left to the caller.
     */
    fun getFallbackHome(): String? {
        return firebaseRemoteConfig?.getString("android_fallback_home_json")
    }

    fun isGetCartRequestLimitationEnabled(): Boolean {
        return firebaseRemoteConfig?.getBoolean("android_get_cart_request_limitation_enabled") ?: true
    }

}
