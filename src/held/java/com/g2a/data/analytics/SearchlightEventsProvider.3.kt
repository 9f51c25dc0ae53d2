package com.g2a.data.analytics

import com.g2a.commons.model.cart.Cart
import com.g2a.commons.model.offers.ProductOfferAuctionLabeled
import com.g2a.commons.model.product_details.ProductDetails
import com.g2a.commons.model.wishlist.WishlistProductId
import com.g2a.commons.searchlight.CartPayload
import com.g2a.commons.searchlight.OfferDetailsPayload
import com.g2a.commons.searchlight.Payload
import com.g2a.commons.searchlight.ProductPayload
import com.g2a.commons.searchlight.VariantParameterPayload
import com.g2a.commons.searchlight.constants.KindType
import com.g2a.domain.provider.ISearchlightEventsProvider

// Add-to-cart, checkout init, payment wall and plus box analytics senders: each builds
// a payload on top of the base parameters and sends it.
class SearchlightEventsProvider : ISearchlightEventsProvider  {


    override suspend fun sendAddToCartClickedEvent(
        screenName: String,
        productDetails: ProductDetails,
        offer: ProductOfferAuctionLabeled?,
        bundleId: String?,
        sourceScreen: String,
        appSection: String?,
        variants: List<VariantParameterPayload>?
    ) {
        // Quantity is fixed at 1 per click. isBundle follows bundleId being non-null, and sellerId
        // and offerId fall to null when no offer is given.
        val data = provideBaseParameters(
            screenName,
            KindType.EVENT,
            factor = 1.0f,
            sourceScreen = sourceScreen,
            appSection = appSection,
        ).apply {
            // name and eventType always carry the same string in every sender here.
            name = "appAddToCartClicked"
            eventType = "appAddToCartClicked"
            payload = Payload(
                products = listOf(
                    ProductPayload(
                        id = productDetails.name,
                        name = productDetails.catalogId.toString(),
                        sellerId = offer?.auction?.user?.encodedUuid,
                        quantity = 1,
                        isBundle = bundleId != null,
                        offerId = offer?.auction?.offerId,
                        platform = productDetails.variant?.drm?.value,
                        bundleId = bundleId,
                        productType = productDetails.productType?.name,
                        parameters = emptyList(),
                        isWishlisted = productDetails.isProductInWishlist,
                        searchParameter = variants,
                    )
                )
            )
        }
        sendEvent(data)
    }

    override suspend fun sendAddToCartHotDealClickedEvent(
        offerId: String?,
        productId: String?,
        productName: String?,
        price: Double?,
        isWishlisted: Boolean,
        sourceScreen: String,
        appSection: String?,
    ) {
        // The screen is fixed to "home". It shares the add-to-cart event name with the
        // product-page sender, but only the fields passed in are filled, and seller, platform and
        // type stay null.
        val data = provideBaseParameters("home", KindType.EVENT, factor = 1.0f, sourceScreen = sourceScreen, appSection = appSection).apply {
            name = "appAddToCartClicked"
            eventType = "appAddToCartClicked"
            payload = Payload(
                products = listOf(
                    ProductPayload(
                        id = productName,
                        name = productId,
                        sellerId = null,
                        quantity = 1,
                        isBundle = false,
                        offerId = offerId,
                        platform = null,
                        bundleId = null,
                        productType = null,
                        parameters = emptyList(),
                        isWishlisted = isWishlisted,
                    )
                )
            )
        }
        sendEvent(data)
    }

    override suspend fun sendAppPaymentCheckoutInitEvent(
        screenName: String,
        cart: Cart,
        wishlistProductIds: List<WishlistProductId>,
    ) {
        // One ProductPayload per cart line, so an empty cart sends an empty product list.
        // isWishlisted compares each catalogId as a string against every wishlist entry, so it is
        // false for all items when the wishlist is empty.
        val products = cart.items.map { item ->
            ProductPayload(
                id = item.title,
                name = item.catalogId.toString(),
                sellerId = item.seller?.uuid ?: item.seller?.encodedUuid,
                quantity = item.quantity,
                isBundle = item.bundleItems.isNullOrEmpty().not(),
                offerId = item.offerId,
                promotionId = item.discountAmount?.toString(),
                platform = item.platform,
                bundleId = item.bundleId,
                productType = item.productTypeCode,
                parameters = emptyList(),
                isWishlisted = wishlistProductIds.any { it.productId == item.catalogId.toString() },
                activatedGaag = item.gaag?.id != null,
                freeGame = false,
            )
        }

        val data = provideBaseParameters(screenName, KindType.EVENT, factor = 1.0f).apply {
            name = "appPaymentCheckoutInit"
            eventType = "appPaymentCheckoutInit"
            payload = Payload(
                products = products,
                cart = CartPayload(
                    currency = cart.currency,
                    totalPrice = cart.totalPriceProducts.basePrice.toString(),
                    totalDiscount = cart.cartUuid,
                    subTotalPrice = cart.totalPrice.convertedPrice.toString(),
                ),
                activatePlus = cart.activatePlus,
            )
        }

        sendEvent(data)
    }

    override suspend fun sendAppPaymentWallResponseStatusEvent(
        screenName: String,
        isSuccess: Boolean,
        errorCode: String?,
        cartId: String?,
        intentionId: String?,
        transactionId: String?,
        orderId: String?,
        deeplink: String,
    ) {
        // This event is the only one here built with factor 2.0f; every other sender passes 1.0f.
        val data = provideBaseParameters(screenName, KindType.EVENT, factor = 2.0f).apply {
            name = "appPaymentWallResponseStatus"
            eventType = "appPaymentWallResponseStatus"
            payload = Payload(
                orderId = orderId,
                paymentStatus = isSuccess,
                paymentError = errorCode,
                cartId = cartId,
                paymentIntentionId = intentionId,
                paymentNumber = transactionId,
                type = deeplink,
            )
        }

        sendEvent(data)
    }

    override suspend fun sendAppPlusBoxResultEvent(
        discountValue: String?,
        offerDetails: OfferDetailsPayload?,
        subscriptionId: String?,
    ) {
        // Carries no product or cart data, and all three fields may be sent as null.
        val data = provideBaseParameters("plusBox", KindType.EVENT, factor = 1.0f).apply {
            name = "appPlusBoxResult"
            eventType = "appPlusBoxResult"
            payload = Payload(
                discountValue = discountValue,
                offerDetails = offerDetails,
                subscriptionId = subscriptionId,
            )
        }

        sendEvent(data)
    }

}
