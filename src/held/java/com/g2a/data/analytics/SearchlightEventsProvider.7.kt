package com.g2a.data.analytics

import com.g2a.commons.model.cart.Cart
import com.g2a.commons.model.product_details.ProductDetails
import com.g2a.commons.model.wishlist.WishlistProductId
import com.g2a.commons.searchlight.CartPayload
import com.g2a.commons.searchlight.ILoginEvents
import com.g2a.commons.searchlight.Payload
import com.g2a.commons.searchlight.PaymentPayload
import com.g2a.commons.searchlight.ProductPayload
import com.g2a.commons.searchlight.SearchPayload
import com.g2a.commons.searchlight.constants.KindType
import com.g2a.domain.provider.ISearchlightEventsProvider

class SearchlightEventsProvider : ISearchlightEventsProvider {

    override suspend fun sendContinueToPaymentClickedEvent(
        screenName: String,
        cart: Cart,
        orderId: String?,
        wishlistProductIds: List<WishlistProductId>
    ) {
        // One entry per cart item. sellerId prefers uuid and falls back to encodedUuid. Wishlist
        // membership compares each wishlist productId with the catalog id as a string, so only
        // exact matches count. isBundle is true only when bundleItems is non-null and non-empty,
        // and isGaag only when gaag has a non-null id.
        val products = cart.items.map {
            ProductPayload(
                name = it.title,
                id = it.catalogId.toString(),
                sellerId = it.seller?.uuid ?: it.seller?.encodedUuid,
                quantity = it.quantity,
                isBundle = !it.bundleItems.isNullOrEmpty(),
                offerId = it.offerId,
                realPrice = it.discountAmount?.toString(),
                platform = it.platform,
                bundleId = it.bundleId,
                productTypeCode = it.productTypeCode,
                categories = emptyList(),
                isProductInWishlist = wishlistProductIds.any { wishlistProduct ->
                    wishlistProduct.productId == it.catalogId.toString()
                },
                isGaag = it.gaag?.id != null,
                false
            )
        }

        val payload = provideBaseParameters(screenName, KindType.EVENT, scale = 1.0f)
        // name and eventType always carry the same string in every event built here.
        payload.name = "appContinueToPaymentClicked"
        payload.eventType = "appContinueToPaymentClicked"

        // cartSum reads the converted total while totalPriceProducts reads the base price, so the
        // two fields come from different price variants.
        payload.payload = Payload(
            products = products,
            cart = CartPayload(
                currency = cart.currency,
                cartUuid = cart.cartUuid,
                cartSum = cart.totalPrice.convertedPrice.toString(),
                totalPriceProducts = cart.totalPriceProducts.basePrice.toString()
            ),
            isPlusActivated = cart.activatePlus,
            orderId = orderId
        )

        sendEvent(payload)
    }

    /**
     * A null wheelResult is passed on as a null rewardName.
     */
    override suspend fun sendFortuneWheelResultEvent(screenName: String, wheelResult: String?) {
        val payload = provideBaseParameters(screenName, KindType.EVENT, scale = 1.0f)
        payload.name = "appFortuneWheelResult"
        payload.eventType = "appFortuneWheelResult"

        payload.payload = Payload(
            rewardName = wheelResult
        )

        sendEvent(payload)
    }

    override suspend fun sendLoginScreenViewEvent(loginEvent: ILoginEvents) {
        // Login screen views use the login event's slug as the screen name, tag the source as
        // "login" and attach an empty payload.
        val payload = provideBaseParameters(loginEvent.slug, KindType.SCREEN_VIEW, scale = 1.0f, source = "login")
        payload.name = "appScreenView"
        payload.eventType = "appScreenView"

        payload.payload = Payload()

        sendEvent(payload)
    }

    override suspend fun sendPaymentMethodChosenEvent(
        screenName: String, cart: Cart,
        selectedPaymentMethod: String,
        position: Int
    ) {
        // Unlike the continue-to-payment event, this sends only encodedUuid as sellerId and omits
        // realPrice, isProductInWishlist and isGaag.
        val products = cart.items.map {
            ProductPayload(
                name = it.title,
                id = it.catalogId.toString(),
                sellerId = it.seller?.encodedUuid,
                quantity = it.quantity,
                isBundle = !it.bundleItems.isNullOrEmpty(),
                offerId = it.offerId,
                platform = it.platform,
                bundleId = it.bundleId,
                productTypeCode = it.productTypeCode,
                categories = emptyList(),
            )
        }

        val payload = provideBaseParameters(screenName, KindType.EVENT, scale = 1.0f)
        payload.name = "appPaymentMethodChosen"
        payload.eventType = "appPaymentMethodChosen"

        payload.payload = Payload(
            products = products,
            cart = CartPayload(
                currency = cart.currency,
                cartUuid = cart.cartUuid,
                cartSum = cart.totalPrice.convertedPrice.toString(),
                totalPriceProducts = cart.totalPriceProducts.basePrice.toString()
            ),
            payment = PaymentPayload(
                paymentGateway = selectedPaymentMethod,
                paymentGroupId = position
            )
        )

        sendEvent(payload)
    }

    override suspend fun sendPlusFreeJoinEvent(screenName: String, isSuccess: Boolean) {
        val payload = provideBaseParameters(screenName, KindType.EVENT, scale = 1.0f)
        payload.name = "appPlusFreeJoin"
        payload.eventType = "appPlusFreeJoin"

        payload.payload = Payload(
            success = isSuccess
        )

        sendEvent(payload)
    }

    override suspend fun sendProductListViewedEvent(
        screenName: String,
        products: List<ProductDetails>,
        searchPhrase: String
    ) {
        // Items here come from product details, so only name, catalog id and the wishlist flag are
        // sent. The search phrase is passed as given, even when empty.
        val productList = products.map {
            ProductPayload(
                name = it.name,
                id = it.catalogId.toString(),
                categories = emptyList(),
                isProductInWishlist = it.isProductInWishlist
            )
        }

        val payload = provideBaseParameters(screenName, KindType.EVENT, scale = 1.0f)
        payload.name = "appProductListViewed"
        payload.eventType = "appProductListViewed"

        payload.payload = Payload(
            products = productList,
            search = SearchPayload(searchPhrase)
        )

        sendEvent(payload)
    }

}
