/*
 * Declares the analytics events the app can report, with one suspend method for each user action
 * or screen. Every send must therefore run inside a coroutine. Payloads arrive either as domain
 * models, such as cart, product details and offers, or as flat strings, and the implementation
 * maps them to event fields. The read-only screenViewId and the two methods that update marketing
 * info are the only members that are not suspend. The interface does not declare which events read
 * that state, and it sets no order between the calls.
 */
package com.g2a.domain.provider

import com.g2a.commons.horizon.BundlesCell
import com.g2a.commons.model.QuateVelDetails
import com.g2a.commons.model.cart.Cart
import com.g2a.commons.model.cart.CartItem
import com.g2a.commons.model.horizon.HorizonBundleItem
import com.g2a.commons.model.offers.ProductOfferAuctionLabeled
import com.g2a.commons.model.offers.ProductOffers
import com.g2a.commons.model.plus_box.PlusBoxViewType
import com.g2a.commons.model.product_details.ProductDetails
import com.g2a.commons.model.promo.WeeklySale
import com.g2a.commons.model.unibox.ProductUnibox
import com.g2a.commons.model.vat_moss.VatMossRate
import com.g2a.commons.model.wishlist.WishlistProductDetails
import com.g2a.commons.model.wishlist.WishlistProductId
import com.g2a.commons.searchlight.AppPushStatus
import com.g2a.commons.searchlight.AppPushStatusChangedLocation
import com.g2a.commons.searchlight.QuateVelClickLocation
import com.g2a.commons.searchlight.ComponentVersion
import com.g2a.commons.searchlight.HappyHoursClickLocation
import com.g2a.commons.searchlight.ILoginEvents
import com.g2a.commons.searchlight.MarketingInfoPayload
import com.g2a.commons.searchlight.OfferDetailsPayload
import com.g2a.commons.searchlight.PlusBoxClickLocation
import com.g2a.commons.searchlight.ProductPayload
import com.g2a.commons.searchlight.RateChoiceState
import com.g2a.commons.searchlight.RateState
import com.g2a.commons.searchlight.SwitcherValueState
import com.g2a.commons.searchlight.UserAgreementsClickLocation
import com.g2a.commons.searchlight.VariantParameterPayload
import com.g2a.commons.searchlight.VariantParametersPayload
import com.g2a.commons.searchlight.WidgetCloseType

/**
 * Implementations cannot redeclare the default arguments below. Overrides inherit them, so a
 * caller that omits an optional argument gets the default written here.
 */
interface ISearchlightEventsProvider {
    /**
     * Nullable and without a setter, so consumers must handle a missing screen view id.
     */
    val screenViewId: String?

    suspend fun sendAddToCartClickedEvent(
        screenName:         String,
        productDetails:     ProductDetails,
        offer:              ProductOfferAuctionLabeled?,
        bundleId:           String?,
        sourceScreen:       String,
        appSection:         String?,
        variants:           List<VariantParameterPayload>?,
    )

    /**
     * Unlike the general add-to-cart event, every identifier here is a non-null String and the
     * wishlist flag is required.
     */
    suspend fun sendAddToCartCalendarDealClickedEvent(
        screenName:     String,
        offerId :       String,
        productName:    String,
        productId :     String,
        isWishlisted:   Boolean,
        sourceScreen:   String
    )

    /**
     * Every identifier and the price are nullable, so this event can be sent with partial offer
     * data.
     */
    suspend fun sendAddToCartHotDealClickedEvent(
        offerId :       String?,
        productId :     String?,
        productName:    String?,
        price:          Double?,
        isWishlisted:   Boolean,
        sourceScreen:   String,
        appSection:     String?
    )

    /**
     * searchPosition and searchNumber are plain Ints with no declared range, and the product is
     * passed as full ProductDetails rather than an id.
     */
    suspend fun sendSearchedProductClickedEvent(
        screenName:     String,
        searchPhrase:   String,
        searchPosition: Int,
        searchNumber:   Int,
        productDetails: ProductDetails
    )

    /**
     * Takes the whole ProductOffers set for the product, not a single chosen offer.
     */
    suspend fun sendProductViewedEvent(
        screenName:     String,
        productDetails: ProductDetails,
        offers:         ProductOffers
    )

    suspend fun sendCartViewedEvent(screenName:String, cart:Cart)

    /**
     * Adds a nullable orderId and the wishlisted product ids to the full Cart that the cart-viewed
     * event also takes.
     */
    suspend fun sendContinueToPaymentClickedEvent(screenName:String, cart:Cart, orderId:String?, wishlistProductIds:List<WishlistProductId>)

    /**
     * result is nullable, so a wheel outcome can be reported as absent.
     */
    suspend fun sendFortuneWheelResultEvent(screenName: String, result:String?)

    /**
     * No separate screen name is passed; everything comes through the ILoginEvents value.
     */
    suspend fun sendLoginScreenViewEvent(
        loginEvent : ILoginEvents
    )

    /**
     * Only screenName is required; omitted additionalSourceScreen and horizonScreenId arrive as
     * null.
     */
    suspend fun sendScreenViewEvent(screenName:String, additionalSourceScreen:String? = null, horizonScreenId: String? = null)

    /**
     * The nine leading parameters are required (all of them nullable except screenName). The
     * thirteen trailing ones default to null, so callers name only the details that apply to the
     * displayed component.
     */
    suspend fun sendComponentDisplayEvent(
        screenName:             String,
        componentId:            String?,
        componentSection:       String?,
        componentName:          String?,
        componentUniqueId:      String?,
        componentDeeplink:      String?,
        componentDeepName:      String?,
        componentXIndex:        Int?,
        componentYIndex:        Int?,
        clickLocation:          HappyHoursClickLocation? = null,
        componentDetailsName:   String? = null,
        componentDetailsVersion: ComponentVersion? = null,
        componentDetailsQuateVelType: QuateVelDetails.QuateVelViewType? = null,
        productPayloadList:     List<ProductPayload>? = null,
        discountValue:          String? = null,
        discountUnit:           String? = null,
        componentDetailsPlusBoxType: PlusBoxViewType? = null,
        subscriptionId:         String? = null,
        bundleCell: BundlesCell? = null,
        productDetailsBundleId: String? = null,
        productDetailsBundleBasePrice: String? = null,
        bundle: HorizonBundleItem? = null
    )

    /**
     * Unlike the plain display event, componentName is non-null, there is no deeplink or X index,
     * and the shown products travel as a list of ProductDetails.
     */
    suspend fun sendComponentDisplayWithProductsEvent(
        screenName:             String,
        componentId:            String?,
        componentSection:       String?,
        componentName:          String,
        componentUniqueId:      String?,
        componentDeepName:          String?,
        componentYIndex:        Int?,
        products:               List<ProductDetails>
    )

    /**
     * Has the same nine required parameters as the display event, but clickLocation here is a
     * plain String rather than a HappyHoursClickLocation. Its fourteen optional details add click
     * locations for user agreements, QuateVel and plus-box, and carry the bundle as a
     * HorizonBundleItem or a ProductUnibox.
     */
    suspend fun sendComponentTapEvent(
        screenName:             String,
        componentId:            String?,
        componentSection:       String?,
        componentName:          String?,
        componentUniqueId:      String?,
        componentDeeplink:      String?,
        componentDeepName:      String?,
        componentXIndex:        Int?,
        componentYIndex:        Int?,
        clickLocation:          String? = null,
        componentDetailsName:   String? = null,
        componentDetailsVersion: ComponentVersion? = null,
        componentDetailsUserAgreementsClickLocation: UserAgreementsClickLocation? = null,
        componentDetailsQuateVelClickLocation: QuateVelClickLocation? = null,
        componentDetailsQuateVelType: QuateVelDetails.QuateVelViewType? = null,
        productPayloadList: List<ProductPayload>? = null,
        discountValue: String? = null,
        discountUnit: String? = null,
        componentDetailsPlusBoxClickLocation: PlusBoxClickLocation? = null,
        componentDetailsPlusBoxType: PlusBoxViewType? = null,
        subscriptionId: String? = null,
        horizonBundle: HorizonBundleItem? = null,
        productBundleUnibox: ProductUnibox? = null
    )

    /**
     * Takes no arguments, so no screen name goes with the widget click or creation events.
     */
    suspend fun sendAppWidgetClick()

    suspend fun sendAppWidgetCreated()

    /**
     * result is nullable, the same as in the fortune wheel result event.
     */
    suspend fun sendQuateVelResultEvent(
        screenName:     String,
        result:         String?
    )

    /**
     * Has no screen name parameter, and every value, the offer details payload included, may be
     * null.
     */
    suspend fun sendAppPlusBoxResultEvent(
        discountValue:      String?,
        offerDetails:       OfferDetailsPayload?,
        subscriptionId:     String?
    )

    /**
     * The rating arrives as a RateState value rather than a number.
     */
    suspend fun sendAppRateClickEvent(
        rate: RateState,
        screenName: String
    )

    suspend fun sendAppRateDislikeFeedbackChoiceClick(
        choiceState: RateChoiceState,
        screenName: String
    )

    /**
     * message is nullable, so the dislike form can be reported without text.
     */
    suspend fun sendAppRateDislikeFormSend(
        message: String?,
        screenName: String
    )

    /**
     * stepNumber is a String, not an Int, so callers pass it already formatted.
     */
    suspend fun sendAppWidgetStepButtonClickEvent(
        screenName: String,
        stepNumber: String
    )

    /**
     * Records which close control was used, as a WidgetCloseType, together with the step at which
     * the dialog closed.
     */
    suspend fun sendAppWidgetCloseDialogWindowEvent(
        screenName: String,
        buttonName: WidgetCloseType,
        stepNumber: String
    )

    suspend fun sendAppWidgetGoToInformationButtonClickEvent(
        screenName: String
    )

    /**
     * searchPhrase is non-null, and unlike the single searched-product event no position or
     * counter is passed.
     */
    suspend fun sendProductListViewedEvent(
        screenName: String,
        products: List<ProductDetails>,
        searchPhrase: String
    )

    /**
     * Takes the wishlisted product ids along with the cart, as the continue-to-payment event does.
     */
    suspend fun sendAppPaymentCheckoutInitEvent(
        screenName: String,
        cart: Cart,
        wishlistProductIds: List<WishlistProductId>
    )

    /**
     * Only isSuccess and deeplink are required. The error code and the cart, intention,
     * transaction and order ids may all be null, so a response can be reported with whatever ids
     * it contained.
     */
    suspend fun sendAppPaymentWallResponseStatusEvent(
        screenName: String,
        isSuccess: Boolean,
        errorCode: String?,
        cartId: String?,
        intentionId: String?,
        transactionId: String?,
        orderId: String?,
        deeplink: String
    )

    /**
     * position goes with the chosen method's String name, and the signature places no range on it.
     */
    suspend fun sendPaymentMethodChosenEvent(
        screenName: String,
        cart: Cart,
        selectedPaymentMethod: String,
        position: Int
    )

    /**
     * Every parameter except screenName is nullable, so the event can be sent for placements that
     * lack some ids.
     */
    suspend fun sendAdServicePlacementProductVisibleEvent(
        screenName: String,
        campaignId: String?,
        offerId: String?,
        requestId: String?,
        showId: String?,
        skc: String?
    )

    /**
     * Takes the same six parameters as the visibility event, so one set of ad ids serves both.
     */
    suspend fun sendAdServicePlacementProductClickedEvent(
        screenName: String,
        campaignId: String?,
        offerId: String?,
        requestId: String?,
        showId: String?,
        skc: String?
    )

    /**
     * Accepts a null payload, and because it is not suspend it returns without being awaited.
     */
    fun updateMarketingInfoFromDeepLink(marketingInfoPayload: MarketingInfoPayload?)

    /**
     * Takes no argument, unlike the deep-link variant above.
     */
    fun updateDirectMarketingInfo()

    /**
     * Requires both the new push status and the location where it changed.
     */
    suspend fun sendAppPushStatusChangedEvent(
        screenName: String,
        appPushStatus: AppPushStatus,
        appPushStatusChangedLocation: AppPushStatusChangedLocation)

    /**
     * All thirteen arguments are required, and prices travel as preformatted Strings next to the
     * payment currency. The three canonical-parameter events share the same first ten parameters.
     */
    suspend fun sendCanonicalParameterNameTapEvent(
        screenName: String,
        productName: String,
        stockProductId: String,
        productBaseName: String,
        offerId: String,
        price: String,
        paymentCurrency: String,
        basePrice: String,
        priceWithPlus: String,
        basePriceWithPlus: String,
        parameterName: String,
        parameterTypeName: String,
        switcherValueType: SwitcherValueState
    )

    /**
     * Adds the list of shown variant parameters to the ten shared product and price fields.
     */
    suspend fun sendCanonicalParametersViewedEvent(
        screenName: String,
        productName: String,
        stockProductId: String,
        productBaseName: String,
        offerId: String,
        price: String,
        paymentCurrency: String,
        basePrice: String,
        priceWithPlus: String,
        basePriceWithPlus: String,
        variantParameters: List<VariantParametersPayload>
    )

    /**
     * Adds the parameter type and the hidden parameter names, given as plain Strings.
     */
    suspend fun sendCanonicalHiddenParameterButtonTapEvent(
        screenName: String,
        productName: String,
        stockProductId: String,
        productBaseName: String,
        offerId: String,
        price: String,
        paymentCurrency: String,
        basePrice: String,
        priceWithPlus: String,
        basePriceWithPlus: String,
        parameterTypeName: String,
        hiddenParameterList: List<String>
    )

    /**
     * Sends the whole wishlist as WishlistProductDetails, not just ids.
     */
    suspend fun sendWishlistProductListEvent(screenName: String, wishlistProductDetails: List<WishlistProductDetails>)

    /**
     * Takes a dialog source screen instead of a screen name, together with the selected
     * VatMossRate.
     */
    suspend fun sendAppZipCodeSelectedEvent(dialogSourceScreen: String, vatMossRate: VatMossRate)

    /**
     * bundleBasePrice is a String, like the canonical prices, and the bundle's products arrive as
     * ProductUnibox items.
     */
    suspend fun sendBundleAddToCartClickedEvent(screenName: String, products: List<ProductUnibox>, bundleId: String, bundleBasePrice: String, bundleSource: String)

    /**
     * Passes the whole WeeklySale model rather than a product list.
     */
    suspend fun sendPromoProductListViewedEvent(screenName: String, weeklySale: WeeklySale)

    /**
     * Needs both the full Cart and the CartItem being removed.
     */
    suspend fun sendRemoveFromCartClickedEvent(screenName: String, cart: Cart, cartItem: CartItem)

    /**
     * Reports the outcome only as a Boolean, with no error detail.
     */
    suspend fun sendPlusFreeJoinEvent(screenName: String, isSuccess: Boolean)

}
