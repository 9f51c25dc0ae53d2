package com.g2a.data.analytics

import com.g2a.commons.horizon.BundlesCell
import com.g2a.commons.model.QuateVelDetails
import com.g2a.commons.model.cart.Cart
import com.g2a.commons.model.horizon.HorizonBundleItem
import com.g2a.commons.model.plus_box.PlusBoxViewType
import com.g2a.commons.model.product_details.ProductDetails
import com.g2a.commons.model.unibox.ProductUnibox
import com.g2a.commons.searchlight.QuateVelClickLocation
import com.g2a.commons.searchlight.CartPayload
import com.g2a.commons.searchlight.ComponentDetailsPayload
import com.g2a.commons.searchlight.ComponentVersion
import com.g2a.commons.searchlight.HappyHoursClickLocation
import com.g2a.commons.searchlight.Payload
import com.g2a.commons.searchlight.PlusBoxClickLocation
import com.g2a.commons.searchlight.ProductPayload
import com.g2a.commons.searchlight.SearchlightEventPayload
import com.g2a.commons.searchlight.UserAgreementsClickLocation
import com.g2a.commons.searchlight.constants.KindType
import com.g2a.domain.provider.ISearchlightEventsProvider

/**
 * Builds Searchlight payloads from domain models and sends them through sendEvent. Each event sets
 * name and eventType to the same string, and eventVersion is fixed per event kind.
 */
class SearchlightEventsProvider : ISearchlightEventsProvider {

    override suspend fun sendCartViewedEvent(screenName: String, cart: Cart) {
        val cartPayload = CartPayload(
            currency = cart.currency,
            totalBasePrice = cart.totalPriceProducts.basePrice.toString(),
            totalConvertedPrice = cart.totalPrice.convertedPrice.toString(),
            cartUuid = cart.cartUuid,
        )
        val products = cart.items.map { item ->
            ProductPayload(
                productName = item.title,
                productCatalogId = item.catalogId.toString(),
                sellerId = item.seller?.encodedUuid,
                quantity = item.quantity,
                isBundle = !item.bundleItems.isNullOrEmpty(),
                offerId = item.offerId,
                platform = item.platform,
                bundleId = item.bundleId,
                productTypeCode = item.productTypeCode,
                tags = emptyList()
            )
        }
        val event = provideBaseParameters(
            screenName = screenName,
            kindType = KindType.EVENT,
            eventVersion = 2.0f,
        ).apply {
            name = "appCartViewed"
            eventType = "appCartViewed"
            payload = Payload(
                cartPayload = cartPayload, products = products,
                shouldRenderPlusFree = cart.shouldRenderPlusFree ?: false
            )
        }
        sendEvent(event)
    }

    override suspend fun sendComponentDisplayEvent(
        screenName: String,
        componentId: String?,
        componentSection: String?,
        componentName: String?,
        componentUniqueId: String?,
        componentDeeplink: String?,
        componentDeepName: String?,
        componentXIndex: Int?,
        componentYIndex: Int?,
        clickLocation: HappyHoursClickLocation?,
        componentDetailsName: String?,
        componentDetailsVersion: ComponentVersion?,
        componentDetailsQuateVelType: QuateVelDetails.QuateVelViewType?,
        productPayloadList: List<ProductPayload>?,
        discountValue: String?,
        discountUnit: String?,
        componentDetailsPlusBoxType: PlusBoxViewType?,
        subscriptionId: String?,
        bundleCell: BundlesCell?,
        productDetailsBundleId: String?,
        productDetailsBundleBasePrice: String?,
        bundle: HorizonBundleItem?,
    ) {
        // A bonus box type wins over a plus box type, which wins over the component version slug.
        // Here the type alone is enough, unlike the tap event, which also needs a click location.
        val componentType = when {
            componentDetailsQuateVelType != null -> {
                componentDetailsQuateVelType.slug
            }
            componentDetailsPlusBoxType != null -> {
                componentDetailsPlusBoxType.slug
            }
            else -> {
                componentDetailsVersion?.slug
            }
        }
        // Bundle items take priority for the product list. A null bundle, null items or an empty
        // list leaves this empty, and the payload then falls back to productPayloadList.
        val productPayload =
            bundle?.items?.map {
                ProductPayload(
                    productName = it.name,
                    productCatalogId = it.meta?.productId,
                    basePrice = it.meta?.basePrice,
                    offerId = it.meta?.offerId,
                    discountValue = it.price?.discount?.amount,
                    bundleId = productDetailsBundleId ?: bundle.id,
                    sellerId = it.meta?.sellerId,
                    isBundle = true,
                    quantity = 1,
                    tags = emptyList(),
                )
            }
        val event = provideBaseParameters(
            screenName = screenName,
            kindType = KindType.EVENT,
            eventVersion = 9.0f,
        ).apply {
            name = "appComponentDisplay"
            eventType = "appComponentDisplay"
            payload = Payload(
                componentId = componentId,
                componentSection = componentSection,
                componentName = componentName,
                componentDeepName = componentDeepName,
                componentDeeplink = componentDeeplink,
                componentIndexX = componentXIndex,
                componentIndexY = componentYIndex,
                componentUniqueId = componentUniqueId,
                products = productPayload.orEmpty().ifEmpty { productPayloadList },
                componentDetailsPayload = ComponentDetailsPayload(
                    name = componentDetailsName,
                    componentType = componentType,
                    subscriptionKind = subscriptionId,
                    upsellSpecification = clickLocation?.slug,
                    discountValue = discountValue,
                    discountUnit = discountUnit,
                    bundleId = productDetailsBundleId ?: bundle?.id,
                    basePrice = productDetailsBundleBasePrice ?: bundle?.basePrice,
                    bundleSource = bundle?.source
                )
            )
        }
        sendEvent(event)
    }

    /**
     * Sends the same event name and version as sendComponentDisplayEvent. Products are built from
     * ProductDetails and no component details payload is attached.
     */
    override suspend fun sendComponentDisplayWithProductsEvent(
        screenName: String,
        componentId: String?,
        componentSection: String?,
        componentName: String,
        componentUniqueId: String?,
        componentDeepName: String?,
        componentYIndex: Int?,
        products: List<ProductDetails>,
    ) {
        val productList = products.map {
            ProductPayload(
                productName = it.name,
                productCatalogId = it.catalogId.toString(),
                productTypeCode = it.productType?.name,
                platform = it.variant?.drm?.value,
                tags = emptyList(),
                isInWishlist = it.isProductInWishlist,
            )
        }

        // This must stay at 9.0 to match sendComponentDisplayEvent, because both send
        // "appComponentDisplay".
        val event = provideBaseParameters(
            screenName = screenName,
            kindType = KindType.EVENT,
            eventVersion = 9.0f,
        ).apply {
            name = "appComponentDisplay"
            eventType = "appComponentDisplay"
            payload = Payload(
                componentId = componentId,
                componentSection = componentSection,
                componentName = componentName,
                componentDeepName = componentDeepName,
                componentUniqueId = componentUniqueId,
                componentIndexY = componentYIndex,
                products = productList,
            )
        }
        sendEvent(event)
    }

    override suspend fun sendComponentTapEvent(
        screenName: String,
        componentId: String?,
        componentSection: String?,
        componentName: String?,
        componentUniqueId: String?,
        componentDeeplink: String?,
        componentDeepName: String?,
        componentXIndex: Int?,
        componentYIndex: Int?,
        clickLocation: String?,
        componentDetailsName: String?,
        componentDetailsVersion: ComponentVersion?,
        componentDetailsUserAgreementsClickLocation: UserAgreementsClickLocation?,
        componentDetailsQuateVelClickLocation: QuateVelClickLocation?,
        componentDetailsQuateVelType: QuateVelDetails.QuateVelViewType?,
        productPayloadList: List<ProductPayload>?,
        discountValue: String?,
        discountUnit: String?,
        componentDetailsPlusBoxClickLocation: PlusBoxClickLocation?,
        componentDetailsPlusBoxType: PlusBoxViewType?,
        subscriptionId: String?,
        horizonBundle: HorizonBundleItem?,
        productBundleUnibox: ProductUnibox?,
    ) {

        // The base event is built first and then mutated field by field. Name, type and payload
        // must all be set before sendEvent.
        val event = provideBaseParameters(
            screenName = screenName,
            kindType = KindType.EVENT,
            eventVersion = 5.0f,
        )
        // The bonus box and plus box click locations count only when their matching view type is
        // also set. Otherwise they fall through, so a user agreements location or, last, the raw
        // clickLocation is sent.
        val clickLoc = when {
            componentDetailsQuateVelType != null && componentDetailsQuateVelClickLocation != null -> componentDetailsQuateVelClickLocation.slug
            componentDetailsPlusBoxType != null && componentDetailsPlusBoxClickLocation != null -> componentDetailsPlusBoxClickLocation.slug
            componentDetailsUserAgreementsClickLocation != null -> componentDetailsUserAgreementsClickLocation.slug
            else -> clickLocation
        }

        // This uses the same pairing as clickLoc, so the reported component type and upsell
        // location come from the same box. A box type without its click location falls back to the
        // version slug.
        val name = when {
            componentDetailsQuateVelType != null && componentDetailsQuateVelClickLocation != null -> componentDetailsQuateVelType.slug
            componentDetailsPlusBoxType != null && componentDetailsPlusBoxClickLocation != null -> componentDetailsPlusBoxType.slug
            else -> componentDetailsVersion?.slug
        }

        event.name = "appComponentTap"
        event.eventType = "appComponentTap"
        // Both null and empty deep names are replaced by componentName. Only the tap event does
        // this; the display events pass the deep name unchanged.
        val deepName =
            componentDeepName.takeUnless { it.isNullOrEmpty() } ?: componentName

        event.payload = Payload(
            componentId = componentId,
            componentSection = componentSection,
            componentName = componentName,
            componentDeepName = deepName,
            componentDeeplink = componentDeeplink,
            componentIndexX = componentXIndex,
            componentIndexY = componentYIndex,
            componentUniqueId = componentUniqueId,
            products = productPayloadList,
            componentDetailsPayload = ComponentDetailsPayload(
                name = componentDetailsName,
                componentType = name,
                subscriptionKind = subscriptionId,
                upsellSpecification = clickLoc,
                discountValue = discountValue,
                discountUnit = discountUnit,
                bundleId = horizonBundle?.id,
                basePrice = horizonBundle?.basePrice,
                bundleSource = horizonBundle?.source,
                bundleByProductCount = productBundleUnibox?.meta?.productId
            )
        )
        sendEvent(event)
    }
}
