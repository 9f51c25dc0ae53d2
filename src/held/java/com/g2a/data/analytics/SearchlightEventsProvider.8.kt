package com.g2a.data.analytics

import com.g2a.commons.model.cart.Cart
import com.g2a.commons.model.cart.CartItem
import com.g2a.commons.model.offers.ProductOffers
import com.g2a.commons.model.product_details.ProductDetails
import com.g2a.commons.model.promo.WeeklySale
import com.g2a.commons.model.wishlist.WishlistProductDetails
import com.g2a.commons.searchlight.CartPayload
import com.g2a.commons.searchlight.MarketingInfoParams
import com.g2a.commons.searchlight.MarketingInfoPayload
import com.g2a.commons.searchlight.Payload
import com.g2a.commons.searchlight.ProductPayload
import com.g2a.commons.searchlight.SearchPayload
import com.g2a.commons.searchlight.WishlistProductPayload
import com.g2a.commons.searchlight.constants.KindType
import com.g2a.commons.searchlight.events.ScreenViewSearchlightParams
import com.g2a.data.helper.MarketingInfoProvider
import com.g2a.domain.provider.ISearchlightEventsProvider
import timber.log.Timber

class SearchlightEventsProvider(
    private val marketingInfoProvider: MarketingInfoProvider
) : ISearchlightEventsProvider {

    override suspend fun sendProductViewedEvent(
        screenName: String,
        productDetails: ProductDetails,
        offers: ProductOffers
    ) {
        val baseParams = provideBaseParameters(screenName, KindType.EVENT, value = 1.0f)

        baseParams.apply {
            // name and eventType carry the same string and must be changed together.
            name = "appProductViewed"
            baseParams.eventType = "appProductViewed"
            // Only this event fills offers; the other product events send an empty list.
            payload = Payload(productPayload = listOf(
                ProductPayload(
                    name = productDetails.name,
                    catalogId = productDetails.catalogId.toString(),
                    platform = productDetails.variant?.drm?.value,
                    productTypeCode = productDetails.productType?.name,
                    offers = getOffersList(offers),
                    isWishlist = productDetails.isProductInWishlist,
                )
            ))
        }
        sendEvent(baseParams)
    }

    override suspend fun sendPromoProductListViewedEvent(screenName: String, weeklySale: WeeklySale) {
        val productPayloadList = mutableListOf<ProductPayload>()
        // An empty sale still sends the event, with an empty product list.
        weeklySale.items.forEach {
            productPayloadList.add(
                ProductPayload(
                    name = it.name,
                    catalogId = it.catalogId.toString(),
                    offers = listOf(),
                    isWishlist = it.isProductInWishlist,
                )
            )
        }

        val baseParams = provideBaseParameters(screenName, KindType.EVENT, value = 1.0f)

        baseParams.apply {
            name = "appProductListViewed"
            baseParams.eventType = "appProductListViewed"
            // The phrase is empty because this list comes from the weekly sale, not from a typed
            // search.
            payload = Payload(productPayload = productPayloadList, search = SearchPayload(phrase = ""))
        }

        sendEvent(baseParams)
    }

    override suspend fun sendRemoveFromCartClickedEvent(
        screenName: String,
        cart: Cart,
        cartItem: CartItem,
    ) {
        val productPayloadList = mutableListOf<ProductPayload>()
        productPayloadList.add(
            ProductPayload(
                name = cartItem.title,
                catalogId = cartItem.catalogId.toString(),
                offerType = cartItem.offerId,
                productTypeCode = cartItem.productTypeCode,
                isBundle = !cartItem.bundleItems.isNullOrEmpty(),

                quantity = cartItem.quantity,
                sellerId = cartItem.seller?.encodedUuid,

                bundleId = cartItem.bundleId,

                platform = cartItem.platform,
                offers = listOf(),
            )
        )

        val baseParams = provideBaseParameters(screenName, KindType.EVENT, value = 1.0f)

        baseParams.apply {
            name = "appRemoveFromCartClicked"
            baseParams.eventType = "appRemoveFromCartClicked"
            payload = Payload(
                productPayload = productPayloadList,
                cart = CartPayload(
                    currency = cart.currency,
                    basePrice = cart.totalPriceProducts.basePrice.toString(),
                    cartId = cart.cartUuid,
                    orderPrice = cart.totalPrice.convertedPrice.toString(),
                )
            )
        }

        sendEvent(baseParams)
    }

    override suspend fun sendScreenViewEvent(
        screenName: String,
        additionalSourceScreen: String?,
        horizonScreenId: String?
    ) {
        // Created only to read its event name, which fills both name and eventType.
        val event = ScreenViewSearchlightParams()

        val baseParams = provideBaseParameters(
            screenName,
            KindType.SCREEN_VIEW,
            value = 1.0f,
            sourceScreen = additionalSourceScreen
        )

        baseParams.apply {
            name = event.eventName
            baseParams.eventType = event.eventName
            // contentId stays null when no screen id is given.
            payload = Payload(contentId = horizonScreenId)
        }
        sendEvent(baseParams)
    }

    override suspend fun sendSearchedProductClickedEvent(
        screenName: String,
        searchPhrase: String,
        searchPosition: Int,
        searchNumber: Int,
        productDetails: ProductDetails
    ) {
        val baseParams = provideBaseParameters(screenName, KindType.EVENT, value = 1.0f)

        baseParams.apply {
            name = "appSearchedProductClicked"
            baseParams.eventType = "appSearchedProductClicked"
            payload = Payload(
                search = SearchPayload(
                    phrase = searchPhrase,
                    resultsQuantity = searchNumber,
                    resultsSource = "list",
                    resultsPosition = searchPosition
                ),
                productPayload = listOf(
                    ProductPayload(
                        name = productDetails.name,
                        catalogId = productDetails.catalogId.toString(),
                        offers = listOf(),
                    )
                )
            )
        }

        sendEvent(baseParams)
    }

    override suspend fun sendWishlistProductListEvent(
        screenName: String,
        wishlistProductDetails: List<WishlistProductDetails>
    ) {
        // One payload per wishlist entry, in the same order. An empty wishlist still sends an
        // event with no items.
        val wishlistItems = mutableListOf<WishlistProductPayload>()
        wishlistProductDetails.forEach {
            wishlistItems.add(WishlistProductPayload(it.productId))
        }

        val baseParams = provideBaseParameters(screenName, KindType.EVENT, value = 1.0f)

        baseParams.apply {
            name = "appWishlistProductList"
            baseParams.eventType = "appWishlistProductList"
            payload = Payload(wishlistItems = wishlistItems)
        }

        sendEvent(baseParams)
    }

    override fun updateDirectMarketingInfo() {
        // Direct attribution is applied only when the check allows it, so a deep-link source set
        // just before is not replaced by the direct source.
        if (shouldUpdateMarketingInfo()) {
            Timber.d("Marketing info -> set direct")
            marketingInfoProvider.setMarketingInfoPayload(
                MarketingInfoPayload(
                    affiliateId = MarketingInfoParams.UTM_SOURCE_DIRECT.slug
                )
            )

            // Stamped only after the payload is stored, so the next check measures from this
            // change.
            updateLastAffiliateChangeTime()
        }
    }

    /**
     * Always overwrites the stored marketing info, even with null, and restarts the
     * affiliate-change clock. A deep link therefore takes priority over the direct fallback, which
     * waits on that clock.
     */
    override fun updateMarketingInfoFromDeepLink(marketingInfoPayload: MarketingInfoPayload?) {
        Timber.d("Marketing info updated -> $marketingInfoPayload")
        marketingInfoProvider.setMarketingInfoPayload(marketingInfoPayload)

        updateLastAffiliateChangeTime()
    }

    companion object
}
