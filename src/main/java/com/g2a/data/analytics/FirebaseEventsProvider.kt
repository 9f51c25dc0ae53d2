/*
 * Turns typed analytics payloads into Android Bundles and passes them to the tracking manager,
 * addressed only to the Firebase Analytics service. Each public event method builds a bundle under
 * its own keys and may attach per-item child bundles through createBundleItems. It then calls
 * sendEvent, which merges in the shared fields from addCommonParams (event version, login state,
 * platform, app version and, with personalized-ads consent, the ad id) before dispatch. Events
 * without data pass an empty bundle and a NativePaymentParams built with no arguments, so their
 * shared fields come from that object. Searchlight events take a separate route that turns nested
 * sections into Gson JSON strings and adds no common params.
 */
package com.g2a.data.analytics

import android.os.Bundle
import com.g2a.commons.firebase.models.ActivationGuideClickedParams
import com.g2a.commons.firebase.models.AddPaymentInfoParams
import com.g2a.commons.firebase.models.AddToCartParams
import com.g2a.commons.firebase.models.BannerClickedParams
import com.g2a.commons.firebase.models.BaseEventPayload
import com.g2a.commons.firebase.models.BeginCheckoutParams
import com.g2a.commons.firebase.models.BoxClickedParams
import com.g2a.commons.firebase.models.CategoryClickedParams
import com.g2a.commons.firebase.models.CurrencyChangedParams
import com.g2a.commons.firebase.models.DiscountCodeAddedParams
import com.g2a.commons.firebase.models.FilterUsedParams
import com.g2a.commons.firebase.models.GetKeyClickedParams
import com.g2a.commons.firebase.models.GoToPaymentClickedParams
import com.g2a.commons.firebase.models.ItemParams
import com.g2a.commons.firebase.models.LogInParams
import com.g2a.commons.firebase.models.LogOutParams
import com.g2a.commons.firebase.models.NativePaymentParams
import com.g2a.commons.firebase.models.NavigationClickedParams
import com.g2a.commons.firebase.models.NotificationSettingClickedParams
import com.g2a.commons.firebase.models.PayNowClickedParams
import com.g2a.commons.firebase.models.PlusSwitchUsedParams
import com.g2a.commons.firebase.models.ProductCardClickParams
import com.g2a.commons.firebase.models.PurchaseParams
import com.g2a.commons.firebase.models.RemoveFromCartParams
import com.g2a.commons.firebase.models.ScreenViewParams
import com.g2a.commons.firebase.models.SearchParams
import com.g2a.commons.firebase.models.SelectItemParams
import com.g2a.commons.firebase.models.SellerProfileClickedParams
import com.g2a.commons.firebase.models.SortOptionParams
import com.g2a.commons.firebase.models.TagsClickedParams
import com.g2a.commons.firebase.models.ViewCartParams
import com.g2a.commons.firebase.models.ViewItemListParams
import com.g2a.commons.firebase.models.ViewItemParams
import com.g2a.commons.helpers.FirebaseAnalyticsService
import com.g2a.commons.searchlight.MetaPayload
import com.g2a.commons.searchlight.Payload
import com.g2a.commons.searchlight.SearchlightEventPayload
import com.g2a.commons.searchlight.SessionPayload
import com.g2a.commons.searchlight.UserPayload
import com.g2a.commons.utils.bundleOf
import com.g2a.domain.manager.ITrackingManager
import com.g2a.domain.provider.IFirebaseEventsProvider
import com.g2a.domain.provider.IPreferencesStorage
import com.g2a.domain.provider.ISessionProvider
import com.google.gson.Gson
import timber.log.Timber

/**
 * Holds no state of its own beyond the injected collaborators. sessionProvider is read on every
 * sendEvent for login state and ad id, preferences only for ad consent, and gson only by the
 * Searchlight JSON helpers.
 */
@Suppress("TooManyFunctions")
class FirebaseEventsProvider(
    private val trackingManager: ITrackingManager,
    private val sessionProvider: ISessionProvider,
    private val preferences: IPreferencesStorage,
    private val gson: Gson
) : IFirebaseEventsProvider {

    // NOTE :: For second nested analytic event (example, purchase_cm1_net), just remove "items" from the Bundle params.
    override fun activationGuideClicked(payload: ActivationGuideClickedParams) {
        val bundle = bundleOf(
            "location" to payload.location
        )

        // The payload is passed by position after the named params argument. Kotlin accepts this
        // mix because each argument still sits in its declared position.
        sendEvent(
            eventName = "activationGuideClicked",
            params = bundle, payload
        )
    }

    /**
     * Sends a name-only event, so the bundle that reaches Firebase holds just the common params
     * taken from a fresh NativePaymentParams.
     */
    override fun addDiscountClicked() {
        sendEvent(
            eventName = "addDiscountClicked",
            params = bundleOf(), payload = NativePaymentParams()
        )
    }

    override fun addPaymentInfo(payload: AddPaymentInfoParams) {
        val bundle = bundleOf(
            "currency" to payload.currency,
            "value" to payload.value,
            "coupon" to payload.coupon,
            "cart_type" to payload.cartType,
            "payment_type" to payload.paymentType
        )

        // items is optional. When it is null, the "items" key is left out entirely rather than
        // sent empty. When it is present, each ItemParams becomes one child Bundle in a parcelable
        // ArrayList, the list-of-bundles shape Firebase e-commerce events read for items.
        payload.items?.let { bundle.putParcelableArrayList("items", createBundleItems(it)) }

        sendEvent(eventName = "add_payment_info", params = bundle, payload)
    }

    /**
     * Besides the standard currency and value, this event adds section and position so the source
     * list and slot of the added product are recorded.
     */
    override fun addToCart(payload: AddToCartParams) {
        val bundle = bundleOf(
            "currency" to payload.currency,
            "value" to payload.value,
            "section" to payload.section,
            "position" to payload.position
        )

        payload.items?.let { bundle.putParcelableArrayList("items", createBundleItems(it)) }

        sendEvent(eventName = "add_to_cart", params = bundle, payload)
    }

    override fun bannerClicked(payload: BannerClickedParams) {
        val bundle = bundleOf(
            "banner_name" to payload.bannerName
        )

        sendEvent(
            eventName = "bannerClicked",
            params = bundle, payload
        )
    }

    override fun beginCheckout(payload: BeginCheckoutParams) {
        val bundle = bundleOf(
            "currency" to payload.currency,
            "value" to payload.value,
            "coupon" to payload.coupon
        )

        // The same optional items handling as addPaymentInfo: a null array omits the key, while an
        // empty array attaches an empty list.
        payload.items?.let { bundle.putParcelableArrayList("items", createBundleItems(it)) }

        sendEvent(eventName = "begin_checkout", params = bundle, payload)
    }

    override fun boxClicked(payload: BoxClickedParams) {
        val bundle = bundleOf(
            "box_name" to payload.boxName,
            "box_value" to payload.boxValue,
            "category" to payload.categorySlug,
            "section" to payload.section
        )

        sendEvent(
            eventName = "boxClicked",
            params = bundle, payload
        )
    }

    override fun categoryClicked(payload: CategoryClickedParams) {
        // The slug is sent under "category_id", so this event carries the category's name and its
        // slug, not a numeric id.
        val params = bundleOf(
            "category_name" to payload.categoryName,
            "category_id" to payload.categorySlug
        )

        sendEvent(
            eventName = "category_clicked",
            params = params, payload
        )
    }

    override fun discountCodeAdded(payload: DiscountCodeAddedParams) {
        val params = bundleOf(
            "success" to payload.success,
            "code" to payload.code
        )

        sendEvent(
            eventName = "discountCodeAdded",
            params = params, payload
        )
    }

    override fun filterUsed(payload: FilterUsedParams) {
        val params = bundleOf(
            "type" to payload.type,
            "filter" to payload.filter
        )

        sendEvent(
            eventName = "filterUsed",
            params = params, payload
        )
    }

    override fun getKeyClicked(payload: GetKeyClickedParams) {
        val bundle = bundleOf(
            "location" to payload.location
        )

        sendEvent(
            eventName = "getKeyClicked",
            params = bundle, payload
        )
    }

    override fun goToPaymentClicked(payload: GoToPaymentClickedParams) {
        val bundle = bundleOf(
            "cartId" to payload.cartId
        )

        sendEvent(
            eventName = "goToPaymentClicked",
            params = bundle, payload
        )
    }

    override fun logCurrencyChanged(payload: CurrencyChangedParams) {
        val bundle = bundleOf(
            "currency_changed_from" to payload.currencyChangedFrom,
            "currency_changed_to" to payload.currencyChangedTo
        )

        sendEvent(
            eventName = "currency_changed",
            params = bundle, payload
        )
    }

    /**
     * Login method values are collapsed to three labels before sending, while user_id and location
     * pass through unchanged.
     */
    override fun logIn(payload: LogInParams) {
        val bundle = bundleOf(
            "user_id" to payload.userId,
            "location" to payload.location,
            "method" to when {
                // The comparison ignores case and the output is fixed, so "GOOGLE" and "google"
                // both become "Google", "FaceBook" becomes "Facebook", and anything else, for
                // example "Apple" or "email", is sent as "Other".
                payload.method.equals("Google", ignoreCase = true) -> "Google"
                payload.method.equals("Facebook", ignoreCase = true) -> "Facebook"
                else -> "Other"
            }
        )

        sendEvent(
            eventName = "login",
            params = bundle, payload
        )
    }

    override fun logOut(payload: LogOutParams) {
        val bundle = bundleOf(
            "user_id" to payload.userId
        )

        sendEvent(
            eventName = "log_out",
            params = bundle, payload
        )
    }

    /**
     * Each native payment method below sends a fixed event name with no fields of its own.
     * Firebase treats event names as case-sensitive, so renaming or recasing one, such as
     * Pay_init_called or NativePaymentAuthorizeGoogle, starts a separate event.
     */
    override fun nativePaymentAuthorizeGoogle() {
        sendEvent(
            eventName = "NativePaymentAuthorizeGoogle",
            params = bundleOf(), payload = NativePaymentParams()
        )
    }

    override fun nativePaymentC3DSOpened() {
        // The method name says C3DS but the event sent is "NativePayment3dsOpened". Searches for
        // the event name will not find this method by its own name.
        sendEvent(
            eventName = "NativePayment3dsOpened",
            params = bundleOf(), payload = NativePaymentParams()
        )
    }

    override fun nativePaymentCheckoutCalled() {
        sendEvent(
            eventName = "Pay_checkout_called",
            params = bundleOf(), payload = NativePaymentParams()
        )
    }

    override fun nativePaymentCheckoutFail() {
        sendEvent(
            eventName = "Pay_checkout_failure",
            params = bundleOf(), payload = NativePaymentParams()
        )
    }

    override fun nativePaymentCheckoutMissingData() {
        sendEvent(
            eventName = "Pay_checkout_missing_data",
            params = bundleOf(), payload = NativePaymentParams()
        )
    }

    override fun nativePaymentCheckoutSuccess() {
        sendEvent(
            eventName = "Pay_checkout_success",
            params = bundleOf(), payload = NativePaymentParams()
        )
    }

    /**
     * The Pay_init, Pay_select_method and Pay_checkout families each have a called, success and
     * failure variant. The caller decides which one fires, because this class only forwards the
     * name.
     */
    override fun nativePaymentInitCalled() {
        sendEvent(
            eventName = "Pay_init_called",
            params = bundleOf(), payload = NativePaymentParams()
        )
    }

    override fun nativePaymentInitFail() {
        sendEvent(
            eventName = "Pay_init_failure",
            params = bundleOf(), payload = NativePaymentParams()
        )
    }

    override fun nativePaymentInitSuccess() {
        sendEvent(
            eventName = "Pay_init_success",
            params = bundleOf(), payload = NativePaymentParams()
        )
    }

    override fun nativePaymentPostCheckout() {
        sendEvent(
            eventName = "NativePaymentPostCheckout",
            params = bundleOf(), payload = NativePaymentParams()
        )
    }

    override fun nativePaymentSelectMethodCalled() {
        sendEvent(
            eventName = "Pay_select_method_called",
            params = bundleOf(), payload = NativePaymentParams()
        )
    }

    override fun nativePaymentSelectMethodFail() {
        sendEvent(
            eventName = "Pay_select_method_failure",
            params = bundleOf(), payload = NativePaymentParams()
        )
    }

    override fun nativePaymentSelectMethodSuccess() {
        sendEvent(
            eventName = "Pay_select_method_success",
            params = bundleOf(), payload = NativePaymentParams()
        )
    }

    override fun nativePaymentTokenCheckApprove() {
        sendEvent(
            eventName = "NativePaymentTokenCheckApprove",
            params = bundleOf(), payload = NativePaymentParams()
        )
    }

    override fun nativePaymentTokenCheckDecline() {
        sendEvent(
            eventName = "NativePaymentTokenCheckDecline",
            params = bundleOf(), payload = NativePaymentParams()
        )
    }

    override fun nativePaymentTokenCheckInvalidToken() {
        sendEvent(
            eventName = "NativePaymentTokenCheckInvalidToken",
            params = bundleOf(), payload = NativePaymentParams()
        )
    }

    override fun nativePaymentTokenCheckResend() {
        sendEvent(
            eventName = "NativePaymentTokenCheckResend",
            params = bundleOf(), payload = NativePaymentParams()
        )
    }

    override fun nativePaymentTokenCheckReview() {
        sendEvent(
            eventName = "NativePaymentTokenCheckReview",
            params = bundleOf(), payload = NativePaymentParams()
        )
    }

    override fun nativePaymentTransactionDetailsComplete() {
        sendEvent(
            eventName = "NativePaymentTransactionDetailsComplete",
            params = bundleOf(), payload = NativePaymentParams()
        )
    }

    override fun nativePaymentTransactionDetailsSsFlow() {
        sendEvent(
            eventName = "NativePaymentTransactionDetailsSsFlow",
            params = bundleOf(), payload = NativePaymentParams()
        )
    }

    override fun navigationClicked(payload: NavigationClickedParams) {
        val bundle = bundleOf(
            "navigation_element" to payload.navigationName
        )

        sendEvent(
            eventName = "navigationClicked",
            params = bundle, payload
        )
    }

    override fun notificationSettingClicked(payload: NotificationSettingClickedParams) {
        val bundle = bundleOf(
            "status" to payload.status
        )

        sendEvent(
            eventName = "notificationSettingClicked",
            params = bundle, payload
        )
    }

    override fun payNowClicked(payload: PayNowClickedParams) {
        val bundle = bundleOf(
            "cartId" to payload.cartId,
            "payment_method" to payload.paymentMethod
        )

        sendEvent(
            eventName = "payNowClicked",
            params = bundle, payload
        )
    }

    override fun plusSwitchUsed(payload: PlusSwitchUsedParams) {
        val bundle = bundleOf(
            "status" to payload.status,
            "section" to payload.section
        )

        sendEvent(
            eventName = "plusSwitchUsed",
            params = bundle, payload
        )
    }

    override fun productCardClick(payload: ProductCardClickParams) {
        // Only name, price, position and location are copied from the payload. Any other field
        // reaches Firebase only if addCommonParams reads it.
        val bundle = bundleOf(
               "name"   to payload.name,
               "price" to payload.price,
               "position" to payload.position,
               "location" to payload.location
        )
        sendEvent(
            eventName = "productCardClick",
            params = bundle, payload = payload
        )
    }

    override fun purchase(payload: PurchaseParams) {
        // The purchase bundle carries transaction and cart data plus the plus flag and user_id,
        // and it is reused below for up to two derived events.
        val bundle = bundleOf(
            "currency" to payload.currency,
            "value" to payload.value,
            "coupon" to payload.coupon,
            "affiliation" to payload.affiliation,
            "transaction_id" to payload.transactionId,
            "shipping" to payload.shipping,
            "tax" to payload.tax,
            "cart_type" to payload.cartType,
            "plus" to payload.plus,
            "user_id" to payload.userId
        )

        payload.items?.let { bundle.putParcelableArrayList("items", createBundleItems(it)) }

        // The first send carries the full bundle, with items and the payload's original value.
        sendEvent(eventName = "purchase", params = bundle, payload)

        // The derived events reuse the same Bundle instance, so each one changes it in place after
        // the previous send. The cm1 strings must parse as doubles; null or non-numeric text such
        // as "" or "n/a" skips that event. For example, value 10.0, net "7.5" and gross "9"
        // produce purchase (10.0, with items), then purchase_cm1_net (7.5, no items), then
        // purchase_cm1_gross (9.0, no items).
        payload.cm1?.net?.toDoubleOrNull()?.let {
            bundle.putDouble("value", it)
            bundle.remove("items")

            sendEvent(eventName = "purchase_cm1_net", params = bundle, payload)
        }

        // By this point the net block may already have replaced value and removed items. Removing
        // items again is harmless either way, and value is always set to the gross figure before
        // this send.
        payload.cm1?.gross?.toDoubleOrNull()?.let {
            bundle.putDouble("value", it)
            bundle.remove("items")

            sendEvent(eventName = "purchase_cm1_gross", params = bundle, payload)
        }
    }

    override fun removeFromCart(payload: RemoveFromCartParams) {
        val bundle = bundleOf(
            "currency" to payload.currency,
            "value" to payload.value
        )

        // Only currency, value and optional items are sent. Unlike addToCart, no section or
        // position is recorded.
        payload.items?.let { bundle.putParcelableArrayList("items", createBundleItems(it)) }

        sendEvent(eventName = "remove_from_cart", params = bundle, payload)
    }

    override fun selectItem(payload: SelectItemParams) {
        val bundle = bundleOf(
            "currency" to payload.currency,
            "value" to payload.value,
            "section" to payload.section
        )

        // section marks where the item was selected, alongside the standard select_item currency,
        // value and items.
        payload.items?.let { bundle.putParcelableArrayList("items", createBundleItems(it)) }

        sendEvent(eventName = "select_item", params = bundle, payload)
    }

    override fun sellerProfileClicked(payload: SellerProfileClickedParams) {
        // The seller is keyed as "seller" and "sellerId", the camelCase style this event uses
        // rather than snake_case.
        val bundle = bundleOf(
            "seller" to payload.sellerName,
            "sellerId" to payload.sellerId,
            "location" to payload.location
        )

        sendEvent(
            eventName = "sellerProfileClicked",
            params = bundle, payload
        )
    }

    override fun sendSearchlightEvent(searchlightEvent: SearchlightEventPayload) {
        // Bypasses sendEvent, so these events get none of the common params and no ad id, only the
        // fields built by prepareSearchlightParamsBundle.
        try {
            // Event name is cut to 40 characters to comply with Firebase
            trackingManager.sendEvent(
                event = "searchlight_${searchlightEvent.name}".take(40),
                attributes = prepareSearchlightParamsBundle(searchlightEvent),
                services = listOf(FirebaseAnalyticsService::class)
            )
        } catch (e: Exception) {
            // Any exception while building the bundle or sending is caught here and logged at
            // debug level only, so a failed Searchlight event never reaches the caller.
            Timber.d("Firebase - searchlight event error -> $e")
        }
    }

    override fun showMoreOffersClicked() {
        sendEvent(
            eventName = "showMoreOffersClicked",
            params = bundleOf(), payload = NativePaymentParams()
        )
    }

    override fun sortOption(payload: SortOptionParams) {
        // Sends only the chosen sort option, under the standard-looking event name "sort_option".
        val bundle = bundleOf(
            "sort_option" to payload.sortOption
        )

        sendEvent(
            eventName = "sort_option",
            params = bundle, payload
        )
    }

    override fun tagsClicked(payload: TagsClickedParams) {
        // Tag events carry a separate value field next to tag_name and location.
        val bundle = bundleOf(
            "tag_name" to payload.tagName,
            "location" to payload.location,
            "value" to payload.value
        )

        sendEvent(
            eventName = "tagsClicked",
            params = bundle, payload
        )
    }

    override fun userExecuteSearch(payload: SearchParams) {
        // Uses the standard Firebase "search" event name with the phrase under "search_term".
        val params = bundleOf(
            "search_term" to payload.phrase,
            "section" to payload.section,
            "location" to payload.section
        )

        sendEvent(
            eventName = "search",
            params = params, payload
        )
    }

    override fun viewCart(payload: ViewCartParams) {
        val bundle = bundleOf(
            "currency" to payload.currency,
            "value" to payload.value,
            "cart_type" to payload.cartType
        )

        // cart_type goes next to the standard view_cart fields, and items follow the usual
        // optional handling.
        payload.items?.let { bundle.putParcelableArrayList("items", createBundleItems(it)) }

        sendEvent(eventName = "view_cart", params = bundle, payload)
    }

    override fun viewItem(payload: ViewItemParams) {
        val bundle = bundleOf(
            "currency" to payload.currency,
            "value" to payload.value
        )

        payload.items?.let { bundle.putParcelableArrayList("items", createBundleItems(it)) }

        sendEvent(eventName = "view_item", params = bundle, payload)
    }

    override fun viewItemList(payload: ViewItemListParams) {
        val bundle = bundleOf(
            "item_list_id" to payload.itemListId,
            "item_list_name" to payload.itemListName
        )

        // Lists are identified by item_list_id and item_list_name. There is no currency or value
        // for this event.
        payload.items?.let { bundle.putParcelableArrayList("items", createBundleItems(it)) }

        sendEvent(eventName = "view_item_list", params = bundle, payload)
    }

    override fun screenView(payload: ScreenViewParams) {
        // A manually logged screen_view whose only event-specific field is section.
        val bundle = bundleOf(
            "section" to payload.section
        )

        sendEvent(
            eventName = "screen_view",
            params = bundle, payload
        )
    }

    /**
     * Changes the passed bundle in place and returns that same instance, so callers holding the
     * original bundle see the added keys. Common params are put last, so an event key named
     * event_version, logged_in, os_version or app_version would be overwritten. The os_version key
     * carries payload.platformName.
     */
    private fun addCommonParams(bundle: Bundle, payload: BaseEventPayload): Bundle {
        val commonParams = bundleOf(
            "event_version" to payload.eventVersion,
            "logged_in" to sessionProvider.isLoggedIn(),
            "os_version" to payload.platformName,
            "app_version" to payload.applicationVersion
        )
        // ad_id is added only while personalized-ads consent is enabled. Otherwise the key is
        // absent, not sent empty.
        if (preferences.getConsentModePersonalizedAdsEnable()) {
            bundle.putAll(bundleOf("ad_id" to sessionProvider.adId))
        }

        bundle.putAll(commonParams)
        return bundle
    }

    /**
     * Top-level identifiers go in as plain strings, while nested session, user, meta and payload
     * objects are each flattened to one JSON string. Gson turns a null section into the text
     * "null".
     */
    private fun prepareSearchlightParamsBundle(searchlightEvent: SearchlightEventPayload) = bundleOf().apply {
        putString("eventType", searchlightEvent.eventType)
        putString("name", searchlightEvent.name)
        putString("traceId", searchlightEvent.traceId)
        putString("session", prepareSessionJson(searchlightEvent.session))
        putString("user", prepareUserJson(searchlightEvent.user))
        putString("meta", prepareMetaJson(searchlightEvent.meta))
        putString("payload", preparePayloadJson(searchlightEvent.payload))
    }

    private fun preparePayloadJson(payload: Payload?): String = gson.toJson(payload)

    private fun prepareMetaJson(meta: MetaPayload?): String = gson.toJson(meta)

    private fun prepareUserJson(user: UserPayload?): String = gson.toJson(user)

    private fun prepareSessionJson(session: SessionPayload?): String = gson.toJson(session)

    /**
     * Builds one child Bundle per item, preserving array order. An empty array returns an empty
     * list, which callers still attach under "items".
     */
    private fun createBundleItems(items: Array<ItemParams>): ArrayList<Bundle> {
        val bundleItems = arrayListOf<Bundle>()
        for (item in items) {
            val bundle = Bundle()
            // putString stores each string field even when its value is null, so these keys are
            // always present in the item bundle.
            bundle.putString("affiliation", item.affiliation)
            bundle.putString("item_id", item.item_id)
            bundle.putString("item_name", item.item_name)
            bundle.putString("item_category", item.item_category)
            bundle.putString("item_category2", item.item_category2)
            bundle.putString("item_category3", item.item_category3)
            bundle.putString("item_variant", item.item_variant)
            bundle.putString("platform", item.platform)
            bundle.putString("coupon", item.coupon)
            bundle.putString("currency", item.currency)
            // Numeric fields are written only when non-null, so a missing price or quantity leaves
            // the key out instead of defaulting to 0.
            item.price?.let { bundle.putDouble("price", it) }
            item.quantity?.let { bundle.putInt("quantity", it) }
            bundleItems.add(bundle)
        }

        return bundleItems
    }

    /**
     * Every event path except Searchlight ends here: common params are merged into the event
     * bundle, then a single dispatch is addressed only to FirebaseAnalyticsService.
     */
    private fun sendEvent(
        eventName: String,
        params: Bundle,
        payload: BaseEventPayload
    ) {
        // The returned bundle is the same object as params, now including common params. Any
        // change a caller makes after this, as in purchase, affects the next send from that
        // bundle.
        val bundle = addCommonParams(params, payload)
        trackingManager.sendEvent(
            event = eventName,
            attributes = bundle,
            services = listOf(FirebaseAnalyticsService::class)
        )
    }

}
