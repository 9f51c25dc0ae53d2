/*
 * Converts the raw cart models (the cart, its items, shipping methods, sellers, tags and the
 * checkout response) into the app's cart models, parsing string amounts into Price values and
 * string codes into enums. NLCart.toVM reads its sums from the cart's totals list by code, reads
 * plus-point figures from the first alert that carries coinDetails, and maps every item through
 * NLCartItem.toVM. The item mapper takes a bundle or a single-product branch, builds prices with
 * price(), attaches the shipping method whose item ids include it, and maps its context and
 * invalidation codes. Nothing is cached; the cart is passed down so items can use its currency,
 * shipping methods and alerts.
 */
package com.g2a.data.helper

import com.g2a.commons.model.Price
import com.g2a.commons.model.cart.BundleItem
import com.g2a.commons.model.cart.Cart
import com.g2a.commons.model.cart.CartInvalidationCodes
import com.g2a.commons.model.cart.CartItem
import com.g2a.commons.model.cart.CartItemContextEnum
import com.g2a.commons.model.cart.CartItemInvalidateCodes
import com.g2a.commons.model.cart.CartItemSeller
import com.g2a.commons.model.cart.CartPayment
import com.g2a.commons.model.cart.CartPlusTexts
import com.g2a.commons.model.cart.CartShipping
import com.g2a.commons.model.cart.CartSource
import com.g2a.commons.model.cart.ShippingDeliveryTime
import com.g2a.commons.model.cart.ShippingType
import com.g2a.commons.model.cart.getContextInString
import com.g2a.commons.model.nlModels.NLCart
import com.g2a.commons.model.nlModels.NLCartAuctionSeller
import com.g2a.commons.model.nlModels.NLCartItem
import com.g2a.commons.model.nlModels.NLCartProductTag
import com.g2a.commons.model.nlModels.NLCartShippingMethod
import com.g2a.commons.model.nlModels.NLCheckoutResponse
import com.g2a.commons.model.product_details.Tag
import java.util.Locale

/******** Cart *************/

fun NLCart.toVM(): Cart {
    // Only the product subtotal and grand total fall back to Price.ZERO when missing or
    // unparseable; shipping fees and the discount stay null in that case.
    return Cart(
        cartUuid = this.id,
        currency = this.currencyCode,
        baseCountry = this.baseCountryCode,
        totalPriceProducts = getTotalPriceProducts(this) ?: Price.ZERO,
        totalPriceShippingFees = getTotalShippingFees(this),
        totalPrice = getTotalPrice(this) ?: Price.ZERO,
        items = (this.items ?: listOf()).map { it.toVM(this) },
        taxRatesChanged = this.taxRatesChanged,
        null,
        10,
        source = CartSource.FAPI,
        requiresShipping = !this.shippingMethods.isNullOrEmpty(),
        paymentMethod = this.paymentMethod,
        activatePlus = this.activatePlus,
        youSavedPrice = getDiscountPrice(this),
        baseYouSavedPrice = this.baseYouSavedPrice,
        cartPlusTextsVM = toCartPlusTextsVM(this),
        couponCode = this.couponCode,
        invalidationCodes = this.invalidationCodes(),
        alerts = this.alerts,
        discount = this.discount,
        itemsQuantity = this.itemsQuantity,
        subscriptions = this.subscriptions,
        availablePlusPoints = getAvailablePlusPoints(this),
        orderPlusPoints = getOrderPlusPoints(this),
        reservedPlusPoints = getReservedPlusPoints(this),
        canCoinsBeUsed = getPlusPointsCanBeUsed(this),
        shouldRenderPlusFree = getPlusFreeShouldRender(this),
        isPlusFreeMember = getIsPlusFreeMember(this),
        simulationPlusFreePoints = getPlusFreeSimulationPoints(this),
    )
}

/**
 * A null code list stays null rather than becoming empty, so callers can tell "no list" from "no
 * codes".
 */
private fun NLCart.invalidationCodes() : List<CartInvalidationCodes>? =
     this.invalidationCodes?.mapNotNull {
         // The when never yields null, so each input code gives exactly one entry, duplicates
         // included; every code except the coupon one becomes UNKNOWN_ERROR.
         when (it) {
             "COUPON_CODE_ERROR" -> CartInvalidationCodes.COUPON_CODE_ERROR
             else -> CartInvalidationCodes.UNKNOWN_ERROR
         }
     }

/**
 * Each of these four getters looks up one entry of cart.totals by its code through totalOf.
 */
private fun getTotalPriceProducts(cart: NLCart): Price? =
    cart.totalOf("subtotal")

private fun getTotalShippingFees(cart: NLCart): Price? =
    cart.totalOf("shippingfee")

private fun getTotalPrice(cart: NLCart): Price? =
    cart.totalOf("grandtotal")

private fun getDiscountPrice(cart: NLCart): Price? =
    cart.totalOf("discount")

private fun toCartPlusTextsVM(cart: NLCart): CartPlusTexts =
    CartPlusTexts(
        cart.plusTexts?.switchTitleColorPart,
        cart.plusTexts?.switchTitleWhitePart,
        cart.plusTexts?.switchSubtitle,
        cart.plusTexts?.totalSubtitle,
    )

/**
 * Like the plus-point getters below it, this reads only the first alert with non-null coinDetails;
 * coin data in later alerts is ignored, and any missing link in the chain gives null.
 */
fun getAvailablePlusPoints(cart: NLCart): Int? =
    cart.alerts
        ?.firstOrNull { it.coinDetails != null }
        ?.coinDetails
        ?.user
        ?.coins
        ?.available

fun getIsPlusFreeMember(cart: NLCart): Boolean? =
    cart.alerts
        ?.firstOrNull { it.coinDetails != null }
        ?.coinDetails
        ?.user
        ?.member

/**
 * Reads the same simulation total as getPlusFreeSimulationPoints; the cart stores it under both
 * orderPlusPoints and simulationPlusFreePoints.
 */
fun getOrderPlusPoints(cart: NLCart): Int? =
    cart.alerts
        ?.firstOrNull { it.coinDetails != null }
        ?.coinDetails
        ?.simulation
        ?.total

fun getReservedPlusPoints(cart: NLCart): Int? =
   cart.alerts
        ?.firstOrNull { it.coinDetails != null }
        ?.coinDetails
        ?.reservation
        ?.coins

fun getPlusPointsCanBeUsed(cart: NLCart): Boolean? =
    cart.alerts
        ?.firstOrNull { it.coinDetails != null }
        ?.coinDetails
        ?.canCoinsBeUsed

/**
 * The only coin getter with a non-null result: any missing alert, detail or flag gives false.
 */
fun getPlusFreeShouldRender(cart: NLCart): Boolean =
    cart.alerts
        ?.firstOrNull { it.coinDetails != null }
        ?.coinDetails
        ?.joinProgram
        ?.render ?: false

fun getPlusFreeSimulationPoints(cart: NLCart): Int? =
    cart.alerts
        ?.firstOrNull { it.coinDetails != null }
        ?.coinDetails
        ?.simulation
        ?.total

/**
 * Matches simulation items by the cart item's own id, so a bundle is looked up by its bundle row
 * id, not by its nested items.
 */
fun getPlusPointsForCartItem(itemId: String, cart: NLCart): Int? =
    cart.alerts
        ?.firstOrNull { it.coinDetails != null }
        ?.coinDetails
        ?.simulation
        ?.items
        ?.firstOrNull { it.id == itemId }
        ?.coins

/******** Item *************/

private fun NLCartItem.toVM(cart: NLCart): CartItem {
    // All three prices share item.basePrice as their base value and differ only in the converted
    // amount; if any string fails to parse the value becomes Price.ZERO.
    val rowBasePrice = price(this, this.rowTotalWithDiscount, cart.currencyCode) ?: Price.ZERO
    val price = price(this, this.finalPrice, cart.currencyCode) ?: Price.ZERO
    // A missing tax total is treated as "0", so it gives a zero converted amount instead of ZERO,
    // unless basePrice itself is unparseable.
    val tax = price(this, this.rowTaxFeeTotal ?: "0", cart.currencyCode) ?: Price.ZERO

    // Bundles are identified only by the exact lowercase "bundle" type; any other type takes the
    // single-product branch below.
    if (this.type == "bundle") {
        // A bundle row has no single product, so offer, catalog id, image and slug are empty
        // placeholders and its contents come from the nested items. Those nested items go back
        // through this same mapper with the same cart, so each gets its own prices, shipping and
        // plus points.
        return CartItem(
            itemId = this.id,
            offerId = "",
            catalogId = 0L,
            title = this.bundle?.name ?: "",
            type = this.type ?: "bundle",
            isPhysical = false,
            isPreorder = false,
            image = "",
            quantity = this.quantity,
            price = price,
            totalPrice = rowBasePrice,
            releaseDate = null,
            seller = null,
            invalidateCodes = this.invalidationCodes(),
            slug = "",
            globalDiscount = this.globalDiscount ?: false,
            youSavedPercent = this.youSavedPercent,
            taxTotal = tax,
            isProductEnableForMobile = this.isProductEnableForMobile ?: true,
            bundleProductsUrls = toBundleProductUrls(this),
            bundleItemsCatalogIds = toBundleItemsCatalogIds(this),
            bundleItems = toBundleItems(this),
            similarPropositions = null,
            discount = this.discount,
            productTypeCode = null,
            bundleId = this.bundle?.id,
            discountAmount = this.discountAmount,
            discountType = this.discountType,
            youSavedPrice = this.youSavedPrice,
            items = (this.items ?: listOf()).map { it.toVM(cart) },
            shipping = this.shippingVM(cart),
            suggestedPrice = this.price.toDoubleOrNull(),
            context = this.toCartItemContext(),
            gaag = this.giveAsGift,
            tags = null,
            plusPoints = getPlusPointsForCartItem(this.id, cart),
            region = null,
            platform = null,
            keyType = null
        )
    }
    // The type is lowercased with the default locale and defaults to "egoods", while isPhysical
    // compares the raw type to "PHYSICAL" before lowercasing; for example "PHYSICAL" gives type
    // "physical" and isPhysical true. suggestedPrice is null when the price string does not parse.
    return CartItem(
        itemId = this.id,
        title = this.product.name,
        type = this.product.type?.lowercase(Locale.getDefault()) ?: "egoods",
        catalogId = this.product.id,
        offerId = this.auction.offerId,
        quantity = this.quantity,
        price = price,
        totalPrice = rowBasePrice,
        taxTotal = tax,
        isPhysical = this.product.type == "PHYSICAL",
        isPreorder = this.product.isPreorder,
        image = this.product.image,
        productTypeCode = this.product.typeCode,
        releaseDate = this.product.preorderReleaseDate,
        seller = this.auction.seller?.toVM(),
        invalidateCodes = this.invalidationCodes(),
        shipping = this.shippingVM(cart),
        slug = this.product.slug,
        suggestedPrice = this.price.toDoubleOrNull(),
        globalDiscount = this.globalDiscount ?: false,
        context = this.toCartItemContext(),
        youSavedPercent = this.youSavedPercent,
        bundleProductsUrls = null,
        bundleItemsCatalogIds = null,
        bundleItems = null,
        discount = this.discount,
        similarPropositions = null,
        bundleId = null,
        discountAmount = this.discountAmount,
        discountType = this.discountType,
        youSavedPrice = this.youSavedPrice,
        items = null,
        isProductEnableForMobile = this.isProductEnableForMobile ?: true,
        gaag = this.giveAsGift,
        tags = this.product.tags?.map { it.toTag() },
        plusPoints = getPlusPointsForCartItem(this.id, cart),
        region = null,
        platform = null,
        keyType = null
    )
}

/**
 * A nested product without an image is dropped, so this list can be shorter than the item list,
 * unlike the catalog ids and bundle items below.
 */
private fun toBundleProductUrls(item: NLCartItem) =
    (item.items ?: listOf())
        .map { it.product }
        .mapNotNull { it.image }
        .toList()

private fun toBundleItemsCatalogIds(item: NLCartItem) =
    (item.items ?: listOf())
        .map { it.product }
        .map { it.id }
        .toList()

/**
 * Each nested product becomes one BundleItem, with its type defaulting to "egoods" as for single
 * products.
 */
private fun toBundleItems(item: NLCartItem) =
    (item.items ?: listOf())
        .map { it.product }
        .map { BundleItem(it.id, it.image, it.type ?: "egoods") }
        .toList()

private fun NLCartItem.shippingVM(cart: NLCart): CartShipping? {
    val availableShippingMethods = cart.shippingMethods
    val itemId = this.id

    // Takes the first method whose itemsIds contains the item id; a method with null itemsIds
    // never matches. For a bundle the id of its first nested item is used, so a bundle with no
    // nested items matches no method.
    val selectedShippingMethod = availableShippingMethods
        ?.firstOrNull { method ->
            method.itemsIds?.let { itemsIds ->
                if (this.type == "bundle") {
                    // a bundle is matched by its first item
                    val bundleId = this.items?.firstOrNull()?.id ?: return@let false
                    return@let itemsIds.contains(bundleId)
                } else {
                    return@let itemsIds.contains(itemId)
                }
            } ?: false
        }

    // No matching method means the item has no shipping, shown as null rather than an empty
    // CartShipping.
    selectedShippingMethod ?: return null

    // Both totals must parse, or the whole shipping entry is null even though a method matched;
    // for example total "4.99" with baseTotal "5" gives Price(5.0, 4.99, cart currency).
    val total = selectedShippingMethod.total?.toDoubleOrNull() ?: return null
    val baseTotal = selectedShippingMethod.baseTotal?.toDoubleOrNull() ?: return null
    val totalPrice = Price(
        basePrice = baseTotal,
        convertedPrice = total,
        currency = cart.currencyCode
    )

    // A method with null itemsIds cannot reach here, so the empty-list fallback only guards the
    // type.
    return CartShipping(
        id = selectedShippingMethod.id,
        methodId = selectedShippingMethod.methodId,
        ids = selectedShippingMethod.itemsIds ?: listOf(),
        deliveryTime = selectedShippingMethod.getDeliveryTime(),
        name = selectedShippingMethod.name,
        price = totalPrice,
        type = toShippingType(selectedShippingMethod),
    )
}

/**
 * Set only when both ends are present, for example from 2 and 5 the text "2 - 5". The measure
 * keeps its default.
 */
private fun NLCartShippingMethod.getDeliveryTime() =
    if (this.deliveryTimeFrom != null && this.deliveryTimeTo != null)
        ShippingDeliveryTime(
            value = "${this.deliveryTimeFrom} - ${this.deliveryTimeTo}"
        ) else null

/**
 * Compares the raw context string with each enum's string form, testing PLUS_SELECTED_OFFER first;
 * a null or unrecognized context gives STANDARD.
 */
fun NLCartItem.toCartItemContext(): CartItemContextEnum {
    return when (context) {
        CartItemContextEnum.PLUS_SELECTED_OFFER.getContextInString() -> CartItemContextEnum.PLUS_SELECTED_OFFER
        CartItemContextEnum.PLUS.getContextInString() -> CartItemContextEnum.PLUS
        else -> CartItemContextEnum.STANDARD
    }
}

/**
 * The converted amount comes from priceString and the base amount always from item.basePrice;
 * either failing to parse gives null. For example priceString "12.50" with basePrice "10" gives
 * Price(10.0, 12.5, currencyCode).
 */
private fun price(item: NLCartItem, priceString: String, currencyCode: String): Price? {
    val value = priceString.toDoubleOrNull() ?: return null
    val baseValue = item.basePrice?.toDoubleOrNull() ?: return null
    return Price(
        basePrice = baseValue,
        convertedPrice = value,
        currency = currencyCode
    )
}

/**
 * Both parcel-locker types collapse into PARCEL_LOCKER; any other type, including null, gives no
 * shipping type.
 */
private fun toShippingType(shipping: NLCartShippingMethod) : ShippingType? {
    return when (shipping.type) {
        "partnership_parcel_locker", "custom_parcel_locker" -> ShippingType.PARCEL_LOCKER
        "custom_other" -> ShippingType.STANDARD
        else -> null
    }
}


/******** Auction Seller *************/

private fun NLCartAuctionSeller.toVM() : CartItemSeller =
    CartItemSeller(
        uuid = this.id ?: "",
        encodedUuid = null,
        name = this.name ?: "",
        issuesInvoices = this.issuesInvoices ?: false
    )

/******** Payment *************/

fun NLCheckoutResponse.toVM() : CartPayment =
    CartPayment(
        url = this.payment.url,
        incrementId = this.order.incrementId
    )

/**
 * The receiver may be null, in which case the tag has null code and value; the name is always null
 * here.
 */
private fun NLCartProductTag?.toTag() = Tag(
    name = null,
    code = this?.code,
    value = this?.value
)

/**
 * Only the first total with a matching code is used. The return inside let leaves totalOf itself,
 * so an unparseable base or converted amount yields null instead of a partial Price; for example
 * code "subtotal" with basePrice "20" and price "18.4" gives Price(20.0, 18.4, currencyCode).
 */
private fun NLCart.totalOf(name: String): Price? =
    totals
        ?.firstOrNull { it.code == name }
        ?.let { total ->
            Price(
                basePrice = total.basePrice?.toDoubleOrNull() ?: return null,
                convertedPrice = total.price?.toDoubleOrNull() ?: return null,
                currency = currencyCode
            )
        }

private fun NLCartItem.invalidationCodes(): List<CartItemInvalidateCodes>? {
    // As with the cart-level codes, a null list stays null and each input code maps to exactly one
    // entry, so the output keeps the input's length and order.
    return this.invalidationCodes
        ?.mapNotNull {
            // Only these exact uppercase strings are recognized; anything else, including a
            // different case, becomes UNKNOWN_ERROR.
            when (it) {
                "BUNDLE_PRICE_CHANGED" -> CartItemInvalidateCodes.BUNDLE_PRICE_CHANGED
                "SHIPPING_METHOD_CHANGED" -> CartItemInvalidateCodes.SHIPPING_METHOD_CHANGED
                "AUCTION_INVALID_QUANTITY" -> CartItemInvalidateCodes.AUCTION_INVALID_QUANTITY
                "SHIPPING_METHOD_INVALID" -> CartItemInvalidateCodes.SHIPPING_METHOD_INVALID
                "AUCTION_NOT_AVAILABLE" -> CartItemInvalidateCodes.AUCTION_NOT_AVAILABLE
                "PRODUCT_DISABLED" -> CartItemInvalidateCodes.PRODUCT_DISABLED
                "BUNDLE_NOT_AVAILABLE" -> CartItemInvalidateCodes.BUNDLE_NOT_AVAILABLE
                "AUCTION_PRICE_CHANGED" -> CartItemInvalidateCodes.AUCTION_PRICE_CHANGED
                else -> CartItemInvalidateCodes.UNKNOWN_ERROR
            }
        }
}
