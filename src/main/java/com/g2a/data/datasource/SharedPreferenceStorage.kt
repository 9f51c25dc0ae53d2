/*
 * Stores small pieces of app state under fixed keys in a single SharedPreferences instance. Plain
 * strings and ints go straight into preferences, while lists are turned into JSON with the
 * injected Gson and parsed back with a TypeToken when read. Every write uses apply, either
 * directly or through the KTX edit block, so later reads see the value at once while the disk
 * write finishes in the background. The country code setter also emits the new value on a private
 * relay. The push deeplink source is a one-shot value that is deleted as it is read.
 */
package com.g2a.data.datasource

import android.content.SharedPreferences
import androidx.core.content.edit
import com.g2a.commons.model.Category
import com.g2a.commons.model.cart.Cart
import com.g2a.commons.model.search.filters.CategoryChild
import com.g2a.commons.model.search.filters.CategoryParent
import com.g2a.commons.model.wishlist.WishlistProductId
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jakewharton.rxrelay.PublishRelay

class SharedPreferenceStorage(
    private val sharedPreferences: SharedPreferences,
    private val gson: Gson
) {

    /**
     * Backed by the CART_UUID key. Assigning null removes the entry, because putString with a null
     * value acts as remove, so the getter then returns null again.
     */
    var uuid: String?
        set(value) {
            sharedPreferences.edit { putString("CART_UUID", value) }
        }
        get() = sharedPreferences.getString("CART_UUID", null)

    /**
     * Receives each country code passed to setUserCountryCode. A PublishRelay keeps no value, so
     * only subscribers present at that moment get it.
     */
    private val userCountryCodeBus = PublishRelay.create<String>()

    /**
     * One-shot read: it returns the stored source and then deletes it, so a second call returns
     * null until savePushSettingsDeeplinkSource runs again. The contains check is needed because
     * the private getter would return the default for a missing key rather than null.
     */
    fun consumePushSettingsDeeplinkSource(): String? =
        if (sharedPreferences.contains(PUSH_SETTINGS_DEEPLINK_SOURCE)) {
            getPushSettingsDeeplinkSource().also {
                sharedPreferences.edit { remove(PUSH_SETTINGS_DEEPLINK_SOURCE) }
            }
        } else {
            null
        }

    /**
     * Null, empty or whitespace-only input such as "  " is replaced by the default source, so the
     * stored value is never blank.
     */
    fun savePushSettingsDeeplinkSource(source: String?) {
        val safeSource = if (source.isNullOrBlank()) {
            PUSH_SETTINGS_DEFAULT_DEEPLINK_SOURCE
        } else {
            source
        }
        setPushSettingsDeeplinkSource(safeSource)
    }

    private fun setPushSettingsDeeplinkSource(source: String) {
        sharedPreferences.edit { putString(PUSH_SETTINGS_DEEPLINK_SOURCE, source) }
    }

    /**
     * getString's result is nullable to Kotlin, so the default is applied a second time to return
     * a non-null String.
     */
    private fun getPushSettingsDeeplinkSource(): String {
        return sharedPreferences.getString(
            PUSH_SETTINGS_DEEPLINK_SOURCE,
            PUSH_SETTINGS_DEFAULT_DEEPLINK_SOURCE
        ) ?: PUSH_SETTINGS_DEFAULT_DEEPLINK_SOURCE
    }

    /**
     * Keeps only the cart's UUID, so a null cart or a null cartUuid clears the stored value
     * through the uuid setter.
     */
    fun save(cart: Cart?) {
        uuid = cart?.cartUuid
    }

    fun getLastEmailEntered(): String? {
        return sharedPreferences.getString(PREFS_LAST_EMAIL_KEY, null)
    }

    /**
     * Passing null removes the stored email, after which the getter returns null.
     */
    fun setLastEmailEntered(value: String?) {
        sharedPreferences.edit().putString(PREFS_LAST_EMAIL_KEY, value).apply()
    }

    /**
     * The preference write happens before the relay emits, so a subscriber that calls
     * getUserCountryCode in response already sees the new value.
     */
    fun setUserCountryCode(countryCode: String) {
        sharedPreferences.edit { putString(USER_COUNTRY_CODE_KEY, countryCode) }
        userCountryCodeBus.call(countryCode)
    }

    /**
     * Returns an empty string when no country code has been set.
     */
    fun getUserCountryCode(): String {
        return sharedPreferences.getString(USER_COUNTRY_CODE_KEY, "") ?: ""
    }

    /**
     * Each badge counter is an int under its own key, and each getter returns 0 until its setter
     * has run.
     */
    fun setProfileBadgeCount(value: Int) {
        sharedPreferences.edit().putInt(PROFILE_BADGES_COUNT, value).apply()
    }

    fun getProfileBadgeCount(): Int {
        return sharedPreferences.getInt(PROFILE_BADGES_COUNT, 0)
    }

    fun setCartBadgeCount(value: Int) {
        sharedPreferences.edit().putInt(CART_BADGE_COUNT, value).apply()
    }

    fun getCartBadgeCount(): Int {
        return sharedPreferences.getInt(CART_BADGE_COUNT, 0)
    }

    fun setWishlistBadgeCount(value: Int) {
        sharedPreferences.edit().putInt(WISHLIST_BADGE_COUNT, value).apply()
    }

    fun getWishlistBadgeCount(): Int {
        return sharedPreferences.getInt(WISHLIST_BADGE_COUNT, 0)
    }

    /**
     * Falls back to GOOGLE_PAY when no method has been chosen. The empty-string branch only
     * handles getString's nullable return type.
     */
    fun getUserLastSelectedPaymentMethod(): String {
        return sharedPreferences.getString(USER_LAST_SELECTED_PAYMENT_METHOD_KEY, GOOGLE_PAY)
            ?: ""
    }

    fun setUserLastSelectedPaymentMethod(codeName: String) {
        sharedPreferences.edit().putString(USER_LAST_SELECTED_PAYMENT_METHOD_KEY, codeName).apply()
    }

    fun getUserLastSelectedPaymentMethodCpsSavedCardId(): String? {
        return sharedPreferences
            .getString(USER_LAST_SELECTED_PAYMENT_METHOD_CPS_SAVED_CARD_ID_KEY, null)

    }

    /**
     * A null id removes the saved card entry, so the getter returns null again.
     */
    fun setUserLastSelectedPaymentMethodCpsSavedCardId(codeName: String?) {
        sharedPreferences.edit()
            .putString(USER_LAST_SELECTED_PAYMENT_METHOD_CPS_SAVED_CARD_ID_KEY, codeName).apply()
    }

    fun getWishlistId(): String? {
        return sharedPreferences.getString(WISHLIST_ID, null)
    }

    fun setWishlistId(value: String?) {
        sharedPreferences.edit().putString(WISHLIST_ID, value).apply()
    }

    /**
     * The default is the JSON of an empty list, so an unset key parses to an empty list. Gson
     * builds an ArrayList for a List type, which is what allows the result to be returned as
     * MutableList. Each call parses a new list, so editing it changes nothing in storage until
     * setWishlistProductIds is called.
     */
    fun getWishlistProductIds(): MutableList<WishlistProductId> {
        val json = sharedPreferences.getString(
            WISHLIST_PRODUCTS_IDS,
            gson.toJson(listOf<WishlistProductId>())
        )
        return gson.fromJson(
            json.orEmpty(), object : TypeToken<List<WishlistProductId>>() {}.type
        )
    }

    /**
     * Replaces the whole stored list with the JSON of the given one and does no merge with the
     * earlier contents.
     */
    fun setWishlistProductIds(wishlistProductIds: MutableList<WishlistProductId>) {
        sharedPreferences.edit()
            .putString(WISHLIST_PRODUCTS_IDS, gson.toJson(wishlistProductIds))
            .apply()
    }

    /**
     * Uses the same JSON round trip as the wishlist ids: an empty list when nothing is stored, and
     * a new list on every call.
     */
    fun getCategories(): MutableList<Category> {
        val json = sharedPreferences.getString(CATEGORIES, gson.toJson(listOf<Category>()))
        return gson.fromJson(
            json.orEmpty(), object : TypeToken<List<Category>>() {}.type
        )
    }

    fun setCategories(categories: MutableList<Category>) {
        sharedPreferences.edit().putString(CATEGORIES, gson.toJson(categories)).apply()
    }

    fun getFilterCategoriesParents(): MutableList<CategoryParent> {
        val json = sharedPreferences.getString(
            FILTER_CATEGORIES_PARENTS,
            gson.toJson(listOf<CategoryParent>())
        )
        return gson.fromJson(
            json.orEmpty(),
            object : TypeToken<List<CategoryParent>>() {}.type
        )
    }

    /**
     * Parents and children are stored under separate keys, so writing one list leaves the other
     * unchanged.
     */
    fun setFilterCategoriesParents(parents: MutableList<CategoryParent>) {
        sharedPreferences.edit()
            .putString(FILTER_CATEGORIES_PARENTS, gson.toJson(parents))
            .apply()
    }

    fun getFilterCategoriesChildren(): MutableList<CategoryChild> {
        val json = sharedPreferences.getString(
            FILTER_CATEGORIES_CHILDREN,
            gson.toJson(listOf<CategoryChild>())
        )
        return gson.fromJson(
            json.orEmpty(), object : TypeToken<List<CategoryChild>>() {}.type
        )
    }

    fun setFilterCategoriesChildren(children: MutableList<CategoryChild>) {
        sharedPreferences.edit()
            .putString(FILTER_CATEGORIES_CHILDREN, gson.toJson(children))
            .apply()
    }

    /**
     * These strings are the keys as stored on disk, so renaming one makes values written earlier
     * unreadable. The value of PROFILE_BADGES_COUNT is spelled differently from its constant name.
     */
    companion object {
        private const val PREFS_LAST_EMAIL_KEY = "PREFS_LAST_EMAIL_KEY"

        private const val PROFILE_BADGES_COUNT = "PROFILE_BADGE_COUNT"
        private const val CART_BADGE_COUNT = "CART_BADGE_COUNT"
        private const val WISHLIST_BADGE_COUNT = "WISHLIST_BADGE_COUNT"
        private const val CATEGORIES = "CATEGORIES"
        private const val FILTER_CATEGORIES_PARENTS = "FILTER_CATEGORIES_PARENTS"
        private const val FILTER_CATEGORIES_CHILDREN = "FILTER_CATEGORIES_CHILDREN"

        private const val WISHLIST_ID = "WISHLIST_ID"
        private const val WISHLIST_PRODUCTS_IDS = "WISHLIST_PRODUCTS_IDS"

        private const val USER_COUNTRY_CODE_KEY = "USER_COUNTRY_CODE_KEY"
        private const val USER_LAST_SELECTED_PAYMENT_METHOD_KEY =
            "USER_LAST_SELECTED_PAYMENT_METHOD_KEY"
        private const val USER_LAST_SELECTED_PAYMENT_METHOD_CPS_SAVED_CARD_ID_KEY =
            "USER_LAST_SELECTED_PAYMENT_METHOD_CPS_SAVED_CARD_ID_KEY"
        private const val GOOGLE_PAY = "cko_google_pay"
        private const val PUSH_SETTINGS_DEEPLINK_SOURCE = "PUSH_SETTINGS_DEEPLINK_SOURCE"
        /**
         * Used both when no source is stored and when a blank source is saved.
         */
        private const val PUSH_SETTINGS_DEFAULT_DEEPLINK_SOURCE = "defaultDeeplink"
    }
}
