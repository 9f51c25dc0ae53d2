/*
 * Reports user actions as named analytics events: product views, wishlist removals, bundle
 * recommendation views and clicks, newsletter form submission and PlusBox toggles and claims. Each
 * method builds an attribute map, copies it into a HashMap and hands it, with an event name and an
 * action key, to IxleraAnalyticsService.sendEvent. Every method uses the same chain: fromCallable,
 * error logging, thread switches, then publish().connect(), which subscribes to the source at
 * once. The methods share no state, so they can be called in any order.
 */
package com.g2a.data.helper

import com.g2a.commons.dao.room.ixlera.IxleraProduct
import com.g2a.commons.dao.room.ixlera.IxleraProductDao
import com.g2a.commons.helpers.IxleraAnalytics
import com.g2a.commons.helpers.IxleraAnalyticsService
import com.g2a.commons.model.horizon.HorizonBundleItem
import com.g2a.commons.model.wishlist.WishlistProductDetails
import com.g2a.domain.provider.IIxleraPurchaseTracker
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber

/**
 * Sends Ixlera analytics events. Each method starts its work right away on a computation thread
 * and returns the Subscription so the caller can cancel it.
 */
class IxleraPurchaseTracker(
    private val ixleraAnalyticsService: IxleraAnalyticsService,
    private val ixleraProductDao: IxleraProductDao
) : IIxleraPurchaseTracker {

    /**
     * Builds the view-action attributes from the product and sends them under the "product.view"
     * action.
     */
    override fun productViewed(product: IxleraProduct): Subscription {
        // fromCallable runs nothing until connect() subscribes. The ConnectableObservable has no
        // subscribers of its own, so the emitted value reaches no one; the caller gets only the
        // Subscription.
        return Observable.fromCallable {
            val attributes = product.toIxleraViewActionMap()
            // The service receives a new HashMap copy rather than the map the extension function
            // returned.
            ixleraAnalyticsService.sendEvent("Product viewed", "product.view", HashMap<String, Any?>(attributes))
            // The callable has to return a value, and true serves only as the completion item.
            true
        }.doOnError(Timber::e)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .unsubscribeOn(Schedulers.io())
            .publish()
            .connect()
    }

    override fun removeFromWishlist(
        product: IxleraProduct,
        wishlistProductDetails: List<WishlistProductDetails>
    ): Subscription {
        return Observable.fromCallable {
            // The product is turned into cart-action attributes here, not the view attributes that
            // productViewed uses.
            val attributes = product.toIxleraCartActionMap()
            ixleraAnalyticsService.sendEvent("Product removed from favorite", "product.removeFromFavorite", HashMap<String, Any?>(attributes))
            true
        }.doOnError(Timber::e)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .unsubscribeOn(Schedulers.io())
            .publish()
            .connect()

    }

    override fun bundleViewed(
        bundle: HorizonBundleItem,
        baseProductId: String,
        isHomeBundle: Boolean
    ): Subscription {
        return Observable.fromCallable {
            // On a view there is no clicked product, so the third argument is null, while the base
            // product id is passed through.
            val attributesMap = bundle.toBundleRecommendationAttributes(
                IxleraAnalytics.RecommendationEvent.VIEWED,
                baseProductId,
                null
            )
            // Only the event name depends on isHomeBundle; the action key stays
            // "recommendation.view" for both.
            val eventName = if (isHomeBundle) {
                "Home recommendation viewed"
            } else {
                "Product page recommendation viewed"
            }
            // Logged at debug level before sending, so the attributes show up even if sendEvent
            // throws.
            Timber.d("Ixlera send bundle event: $eventName with attributes: $attributesMap")
            ixleraAnalyticsService.sendEvent(eventName, "recommendation.view", HashMap<String, Any?>(attributesMap))
        }.doOnError(Timber::e)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .unsubscribeOn(Schedulers.io())
            .publish()
            .connect()
    }

    override fun bundleClicked(
        bundle: HorizonBundleItem,
        clickedProductId: String?,
        isHomeBundle: Boolean,
        baseProductId: String?
    ): Subscription {
        // Example: items A (the base product), B and C. With clickedProductId null, events go out
        // for B and C. With clickedProductId B, only B is sent. With clickedProductId A, nothing
        // is sent. An item with null meta has a null id, which is dropped when baseProductId is
        // null. It is sent with a null clicked id when baseProductId is set and no id was clicked.
        return Observable.fromCallable {
            // One click event for the clicked bundle item, or per bundle item when the whole
            // bundle is added (no clicked id), other than the base product
            bundle.items.filter { item ->
                item.meta?.productId != baseProductId &&
                    (clickedProductId == null || item.meta?.productId == clickedProductId)
            }.forEach { product ->
                val attributesMap = bundle.toBundleRecommendationAttributes(
                    IxleraAnalytics.RecommendationEvent.CLICKED,
                    baseProductId,
                    product.meta?.productId
                )
                // The name is the same for every item in the loop; each item still produces a
                // separate sendEvent call.
                val eventName = if (isHomeBundle) {
                    "Home recommendation clicked"
                } else {
                    "Product page recommendation clicked"
                }
                Timber.d("Ixlera send bundle event: $eventName with attributes: $attributesMap")
                // A throw here stops the loop, so later items are not sent and the error is logged
                // by doOnError.
                ixleraAnalyticsService.sendEvent(eventName, "recommendation.click", HashMap<String, Any?>(attributesMap))
            }
        }.doOnError(Timber::e)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .unsubscribeOn(Schedulers.io())
            .publish()
            .connect()
    }

    /**
     * Sends the newsletter form event; the caller's screen goes under "LPK" and the form type is
     * fixed.
     */
    override fun updateUserAgreements(screen: String): Subscription {
        return Observable.fromCallable {
            val attributesMap = IxleraAnalytics.attributesMapOf(
                "LPK" to screen,
                "formType" to "newsletter.app.logged"
            )
            ixleraAnalyticsService.sendEvent(
                "Form NL app",
                "form.nl.app",
                HashMap<String, Any?>(attributesMap)
            )
        }.doOnError(Timber::e)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .unsubscribeOn(Schedulers.io())
            .publish()
            .connect()
    }

    override fun setPlusBoxNotifications(enabled: Boolean): Subscription {
        return Observable.fromCallable {
            // The boolean is stored as-is under "enabled", so one event name covers both turning
            // notifications on and off.
            val attributesMap = IxleraAnalytics.attributesMapOf(
                "enabled" to enabled
            )
            ixleraAnalyticsService.sendEvent(
                "PlusBox notifications",
                "plusbox.notifications",
                HashMap<String, Any?>(attributesMap)
            )
        }.doOnError(Timber::e)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .unsubscribeOn(Schedulers.io())
            .publish()
            .connect()
    }

    override fun sendPlusBoxResultEvent(
        discountValue: String?,
        productId: String?
    ): Subscription {
        return Observable.fromCallable {
            // Either value may be null and is handed to attributesMapOf unchanged.
            val attributesMap = IxleraAnalytics.attributesMapOf(
                "discount" to discountValue,
                "sku" to productId
            )
            ixleraAnalyticsService.sendEvent(
                "PlusBox claimed",
                "plusbox.claimed",
                HashMap<String, Any?>(attributesMap)
            )
        }.doOnError(Timber::e)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .unsubscribeOn(Schedulers.io())
            .publish()
            .connect()
    }
}
