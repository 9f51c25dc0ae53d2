/*
 * Turns shop domain objects (cart, order, product details, bundles) into AppsFlyer in-app events.
 * Each public send method builds a typed parameter object and copies its fields into a flat map
 * seeded by provideBaseParameters. It serializes any item list to a JSON string with Gson and
 * hands the map to sendEvent, which logs it through the shared AppsFlyerLib instance from
 * IAppsFlyerProvider. Delivery results arrive asynchronously in a listener that only writes debug
 * logs, and nothing is returned to the caller. Currency is fixed to EUR everywhere except bundle
 * add-to-cart, which uses the bundle's own currency code.
 */
package com.g2a.data.analytics

import android.content.Context

import com.appsflyer.attribution.AppsFlyerRequestListener
import com.g2a.commons.appsflyer.events.AddToCartEventParameter
import com.g2a.commons.appsflyer.events.ProductViewedEventParameter
import com.g2a.commons.appsflyer.events.PurchaseEventParameter
import com.g2a.commons.appsflyer.events.StartedCheckoutEventParameter
import com.g2a.commons.model.cart.Cart
import com.g2a.commons.model.cart.isBundle
import com.g2a.commons.model.horizon.HorizonBundleItem
import com.g2a.commons.model.offers.ProductOfferAuctionLabeled
import com.g2a.commons.model.offers.ProductOffers
import com.g2a.commons.model.order.OrderVM
import com.g2a.commons.model.product_details.ProductDetails
import com.g2a.domain.manager.IUserManager
import com.g2a.domain.provider.IAppsFlyerEventProvider
import com.g2a.domain.provider.IAppsFlyerProvider
import com.google.gson.Gson

import timber.log.Timber

class AppsFlyerEventProvider(
    private val context: Context,
    private val userManager: IUserManager,
    private val gson: Gson,
    private val appsFlyerProvider: IAppsFlyerProvider,
) : IAppsFlyerEventProvider {

    /**
     * Every event starts from this map, so af_customer_user_id is always present; each caller
     * copies it with toMutableMap before adding its own keys.
     */
    private fun provideBaseParameters(): Map<String, Any?> {
        val parameters = mutableMapOf<String, Any?>()
        val g2aid = userManager.getUser()?.id
        // toString on a null id yields the text "null", so an event sent with no signed-in user
        // carries that string rather than omitting the key.
        parameters["af_customer_user_id"] = g2aid.toString()
        return parameters
    }

    /**
     * logEvent returns at once; onSuccess or onError fires later, and both only log the event name
     * and parameters, plus the code and description on error.
     */
    private fun sendEvent(eventName: String, parameters: Map<String, Any?>) {
        appsFlyerProvider.appsFlyer.logEvent(
            context,
            eventName,
            parameters,
            object : AppsFlyerRequestListener {
                override fun onSuccess() {
                    Timber.d("AppsFlyer event -> $eventName -> parameters = $parameters")
                }

                override fun onError(errorCode: Int, errorDesc: String) {
                    Timber.d("AppsFlyer event error -> $eventName -> code = $errorCode, message = $errorDesc, parameters = $parameters")
                }
            },
        )
    }

    override fun sendAddToCartBundleUniboxEvent(bundle: HorizonBundleItem) {
        val addToCartItemsEventParameters =
            bundle.items.map {
                AddToCartEventParameter.AddToCartItemsEventParameter(
                    af_content_type = "",
                    af_content = it.name,
                    af_content_id = it.meta?.productId,
                )
            }
        val addToCartEventParameter =
            AddToCartEventParameter(
                af_price = bundle.price.toString(),
                af_currency = bundle.currencyCode,
                bundleId = bundle.id,
                af_content_list = addToCartItemsEventParameters,
            )
        // The typed parameter object is flattened into top-level keys; only the item list stays
        // nested, encoded by Gson into one JSON string value.
        val parameters = provideBaseParameters().toMutableMap()
        parameters["af_price"] = addToCartEventParameter.af_price
        parameters["af_currency"] =
            addToCartEventParameter.af_currency
        parameters["bundleId"] =
            addToCartEventParameter.bundleId
        parameters["af_content_list"] =
            gson.toJson(addToCartEventParameter.af_content_list)
        // Both add-to-cart variants use the same "AddToCart" event name and differ only in whether
        // bundleId is filled or empty.
        sendEvent("AddToCart", parameters)
    }

    override fun sendAddToCartSingleProductEvent(
        productDetails: ProductDetails,
        offer: ProductOfferAuctionLabeled?,
    ) {
        val contentType = productDetails.productType?.name
        val contentName = productDetails.name
        val contentId = productDetails.catalogId.toString()
        val items =
            listOf(
                AddToCartEventParameter.AddToCartItemsEventParameter(
                    af_content_type = contentType,
                    af_content = contentName,
                    af_content_id = contentId,
                ),
            )
        val addToCartEventParameter =
            AddToCartEventParameter(
                af_price = offer?.auction?.prices?.basePrice.toString(),
                af_currency = "EUR",
                bundleId = "",
                af_content_list = items,
            )
        val parameters = provideBaseParameters().toMutableMap()
        parameters["af_price"] = addToCartEventParameter.af_price
        parameters["af_currency"] =
            addToCartEventParameter.af_currency
        parameters["bundleId"] =
            addToCartEventParameter.bundleId
        parameters["af_content_list"] =
            gson.toJson(addToCartEventParameter.af_content_list)
        sendEvent("AddToCart", parameters)
    }

    override fun sendAppStartEvent() {
        // AppStart carries only the base customer id parameter.
        sendEvent("AppStart", provideBaseParameters())
    }

    override fun sendProductViewedEvent(
        productDetails: ProductDetails,
        offers: ProductOffers,
    ) {
        val productViewedEventParameter =
            ProductViewedEventParameter(
                af_content_type = productDetails.productType?.name,
                af_content = productDetails.name,
                af_content_id = productDetails.catalogId.toString(),
                af_price = offers.selectedOffer?.prices?.basePrice.toString(),
                af_currency = "EUR",
            )
        val parameters = provideBaseParameters().toMutableMap()
        // Unlike the cart events, a product view sends its fields as separate top-level keys with
        // no content list.
        parameters["af_content_type"] =
            productViewedEventParameter.af_content_type
        parameters["af_content"] =
            productViewedEventParameter.af_content
        parameters["af_content_id"] =
            productViewedEventParameter.af_content_id
        parameters["af_price"] =
            productViewedEventParameter.af_price
        parameters["af_currency"] =
            productViewedEventParameter.af_currency
        sendEvent("ProductViewed", parameters)
    }

    override fun sendPurchaseEvent(
        cart: Cart,
        orderVM: OrderVM,
    ) {
        val purchaseCartItems =
            cart.items.map {
                // Bundle items blank out content type, name and id and carry the bundleId instead;
                // plain products do the reverse and leave bundleId empty. Every entry repeats the
                // order id from orderVM.
                if (it.isBundle()) {
                    PurchaseEventParameter.PurchaseCartItem(
                        af_content_type = "",
                        af_content = "",
                        af_content_id = "",
                        af_price = it.price.basePrice.toString(),
                        af_currency = "EUR",
                        af_order_id = orderVM.orderId,
                        bundleId = it.bundleId,
                    )
                } else {
                    PurchaseEventParameter.PurchaseCartItem(
                        af_content_type = it.productTypeCode,
                        af_content = it.title,
                        af_content_id = it.catalogId.toString(),
                        af_price = it.price.basePrice.toString(),
                        af_currency = "EUR",
                        af_order_id = orderVM.orderId,
                        bundleId = "",
                    )
                }
            }
        val purchaseEventParameter =
            PurchaseEventParameter(
                af_price = cart.totalPriceProducts.basePrice.toString(),
                af_currency = "EUR",
                af_content_list = purchaseCartItems,
            )
        val parameters = provideBaseParameters().toMutableMap()
        parameters["af_price"] = purchaseEventParameter.af_price
        parameters["af_currency"] = purchaseEventParameter.af_currency
        parameters["af_content_list"] =
            gson.toJson(purchaseEventParameter.af_content_list)
        sendEvent("Purchase", parameters)
    }

    /**
     * Same per-item bundle and product split as sendPurchaseEvent, but without af_order_id.
     */
    override fun sendStartedCheckoutEvent(cart: Cart) {
        val startedCheckoutCartItems =
            cart.items.map {
                if (it.isBundle()) {
                    StartedCheckoutEventParameter.StartedCheckoutCartItem(
                        af_content_type = "",
                        af_content = "",
                        af_content_id = "",
                        af_price = it.price.basePrice.toString(),
                        af_currency = "EUR",
                        bundleId = it.bundleId,
                    )
                } else {
                    StartedCheckoutEventParameter.StartedCheckoutCartItem(
                        af_content_type = it.productTypeCode,
                        af_content = it.title,
                        af_content_id = it.catalogId.toString(),
                        af_price = it.price.basePrice.toString(),
                        af_currency = "EUR",
                        bundleId = "",
                    )
                }
            }
        val checkoutEventParameter =
            StartedCheckoutEventParameter(
                af_price = cart.totalPriceProducts.basePrice.toString(),
                af_currency = "EUR",
                af_content_list = startedCheckoutCartItems,
            )
        // For an empty cart, af_content_list is sent as the JSON text [] while the price still
        // comes from totalPriceProducts.
        val parameters = provideBaseParameters().toMutableMap()
        parameters["af_price"] =
            checkoutEventParameter.af_price
        parameters["af_currency"] =
            checkoutEventParameter.af_currency
        parameters["af_content_list"] =
            gson.toJson(checkoutEventParameter.af_content_list)
        sendEvent("StartedCheckout", parameters)
    }

    companion object
}
