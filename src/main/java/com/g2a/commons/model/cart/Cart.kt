/*
 * Holds a shopping cart's items, prices, coupon, alerts and Plus point state, and moves it across
 * Android Parcels through a hand-written Parcelable implementation. writeToParcel and
 * CREATOR.createFromParcel must visit the fields in the same order with the same encoding.
 * Nullable values carry an int presence flag (0 for null) before their payload, lists carry a size
 * prefix, and enums travel by name. The companion shares one empty instance, and the top-level
 * extension functions answer yes/no questions about the items and invalidation codes; two of them
 * accept a null cart.
 */
package com.g2a.commons.model.cart

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.g2a.commons.model.Price
import com.g2a.commons.model.nlModels.CartAlert
import com.g2a.commons.model.nlModels.Discount
import com.g2a.commons.model.nlModels.Subscription

/**
 * The defaults make Cart() an empty cart: no items, zero product and total prices, EUR, source MP,
 * a limit of 5 items. The empty() instance is built from these defaults. itemsQuantity is a stored
 * value that nothing here checks against cartSize.
 */
data class Cart(
    val cartUuid: String? = null,
    val currency: String = "EUR",
    val baseCountry: String? = null,
    val totalPriceProducts: Price = Price.ZERO,
    val totalPriceShippingFees: Price? = null,
    val totalPrice: Price = Price.ZERO,
    val items: List<CartItem> = listOf(),
    val taxRatesChanged: Boolean = false,
    val message: String? = null,
    val maxItemsAllowed: Int = 5,
    val source: CartSource = CartSource.MP,
    val requiresShipping: Boolean = false,
    val paymentMethod: String? = null,
    val activatePlus: Boolean = false,
    val youSavedPrice: Price? = Price.ZERO,
    val baseYouSavedPrice: Double? = null,
    val cartPlusTextsVM: CartPlusTexts? = null,
    val couponCode: String? = null,
    val invalidationCodes: List<CartInvalidationCodes>? = null,
    val alerts: List<CartAlert>? = null,
    val discount: Discount? = null,
    val itemsQuantity: Int = 0,
    val subscriptions: List<Subscription>? = listOf(),
    val availablePlusPoints: Int? = null,
    val orderPlusPoints: Int? = null,
    val reservedPlusPoints: Int? = null,
    val canCoinsBeUsed: Boolean? = null,
    val shouldRenderPlusFree: Boolean? = null,
    val isPlusFreeMember: Boolean? = null,
    val simulationPlusFreePoints: Int? = null
) : Parcelable {

    /**
     * Sums the quantities rather than counting entries. Items with quantities 2 and 3 give 5,
     * while items.size would give 2. An empty list gives 0.
     */
    val cartSize: Int
        get() = items.map { it.quantity }.sum()


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Cart> = object : Parcelable.Creator<Cart> {
            // Reads fields in exactly the order writeToParcel writes them. A field added, removed
            // or moved on one side must change on the other too, or every later read is
            // misaligned.
            override fun createFromParcel(parcel: Parcel): Cart {
                val cartUuid = parcel.readString()
                // Read as a nullable String and unwrapped with !! when the Cart is built.
                // writeToParcel always writes the non-null currency, so a parcel from that method
                // supplies a value.
                val currency = parcel.readString()
                val baseCountry = parcel.readString()
                // No presence flag here or for totalPrice, because these two prices are non-null
                // and are always written.
                val totalPriceProducts = Price.CREATOR.createFromParcel(parcel)
                // A flag of 0 means the value is null and nothing follows. Any other flag means a
                // Price payload follows.
                val totalPriceShippingFees = if (parcel.readInt() == 0) null else Price.CREATOR.createFromParcel(parcel)
                val totalPrice = Price.CREATOR.createFromParcel(parcel)
                val items = ArrayList<CartItem>().apply {
                    // The items count has no presence flag because items is never null. The range
                    // end is read once, so a count of 0 yields an empty list.
                    for (i in 0 until parcel.readInt()) {
                        add(CartItem.CREATOR.createFromParcel(parcel))
                    }
                }
                // Booleans travel as ints. Any non-zero value reads as true.
                val taxRatesChanged = parcel.readInt() != 0
                val message = parcel.readString()
                val maxItemsAllowed = parcel.readInt()
                // The source travels by enum name. valueOf throws if the name matches no
                // CartSource constant, and !! throws if the string is null.
                val source = CartSource.valueOf(parcel.readString()!!)
                val requiresShipping = parcel.readInt() != 0
                val paymentMethod = parcel.readString()
                val activatePlus = parcel.readInt() != 0
                val youSavedPrice = if (parcel.readInt() == 0) null else Price.CREATOR.createFromParcel(parcel)
                val baseYouSavedPrice = if (parcel.readInt() == 0) null else parcel.readDouble()
                val cartPlusTextsVM = if (parcel.readInt() == 0) null else CartPlusTexts.CREATOR.createFromParcel(parcel)
                val couponCode = parcel.readString()
                // The presence flag is followed by a separate size, so a null list (0) and an
                // empty list (1, 0) stay distinct after the round trip.
                val invalidationCodes = if (parcel.readInt() == 0) {
                    null
                }
                else {
                    val codesSize = parcel.readInt()
                    ArrayList<CartInvalidationCodes>(codesSize).apply {
                        for (i in 0 until codesSize) {
                            add(CartInvalidationCodes.valueOf(parcel.readString()!!))
                        }
                    }
                }
                val alerts = if (parcel.readInt() == 0) {
                    null
                } else {
                    val alertsSize = parcel.readInt()
                    ArrayList<CartAlert>(alertsSize).apply {
                        for (i in 0 until alertsSize) {
                            add(CartAlert.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
                // parcelableCreator from kotlinx.parcelize looks up the CREATOR of Discount
                // instead of naming it directly.
                val discount = if (parcel.readInt() == 0) null else parcelableCreator<Discount>().createFromParcel(parcel)
                val itemsQuantity = parcel.readInt()
                val subscriptions = if (parcel.readInt() == 0) {
                    null
                } else {
                    val subscriptionsSize = parcel.readInt()
                    ArrayList<Subscription>(subscriptionsSize).apply {
                        for (i in 0 until subscriptionsSize) {
                            add(Subscription.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
                // A nullable Int takes two ints when present and one when absent. For example, 40
                // is written as 1, 40 and null as 0.
                val availablePlusPoints = if (parcel.readInt() == 0) null else parcel.readInt()
                val orderPlusPoints = if (parcel.readInt() == 0) null else parcel.readInt()
                val reservedPlusPoints = if (parcel.readInt() == 0) null else parcel.readInt()
                // A nullable Boolean uses a presence flag and then a value int. true is written as
                // 1, 1, false as 1, 0, and null as 0, so false and null are not confused.
                val canCoinsBeUsed = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                val shouldRenderPlusFree = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                val isPlusFreeMember = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                val simulationPlusFreePoints = if (parcel.readInt() == 0) null else parcel.readInt()
                return Cart(
                    cartUuid = cartUuid,
                    currency = currency!!,
                    baseCountry = baseCountry,
                    totalPriceProducts = totalPriceProducts,
                    totalPriceShippingFees = totalPriceShippingFees,
                    totalPrice = totalPrice,
                    items = items,
                    taxRatesChanged = taxRatesChanged,
                    message = message,
                    maxItemsAllowed = maxItemsAllowed,
                    source = source,
                    requiresShipping = requiresShipping,
                    paymentMethod = paymentMethod,
                    activatePlus = activatePlus,
                    youSavedPrice = youSavedPrice,
                    baseYouSavedPrice = baseYouSavedPrice,
                    cartPlusTextsVM = cartPlusTextsVM,
                    couponCode = couponCode,
                    invalidationCodes = invalidationCodes,
                    alerts = alerts,
                    discount = discount,
                    itemsQuantity = itemsQuantity,
                    subscriptions = subscriptions,
                    availablePlusPoints = availablePlusPoints,
                    orderPlusPoints = orderPlusPoints,
                    reservedPlusPoints = reservedPlusPoints,
                    canCoinsBeUsed = canCoinsBeUsed,
                    shouldRenderPlusFree = shouldRenderPlusFree,
                    isPlusFreeMember = isPlusFreeMember,
                    simulationPlusFreePoints = simulationPlusFreePoints
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<Cart?>(size)
        }

        // empty() returns this same instance on every call instead of building a new Cart each
        // time.
        private val EMPTY = Cart()

        fun empty() = EMPTY

        const val SUBSCRIPTION_TYPE_PLUS = "plus"
        const val COUPON_CODE_ERROR = "COUPON_CODE_ERROR"
        const val PLUS_IS_BETTER_ERROR = "plusIsBetter"

    }

    /**
     * 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order below is the contract that createFromParcel depends on.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cartUuid)
        dest.writeString(currency)
        dest.writeString(baseCountry)
        totalPriceProducts.writeToParcel(dest, flags)
        // let passes the possibly null value as it. Null writes only a 0 flag; otherwise 1 is
        // written and then the Price writes itself.
        totalPriceShippingFees.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
        totalPrice.writeToParcel(dest, flags)
        // Only the size is written, with no presence flag, which matches the reader. Each CartItem
        // then writes itself in list order.
        items.let {
            dest.writeInt(it.size)
            it.forEach { cartItem ->
                cartItem.writeToParcel(dest, flags)
            }
        }
        dest.writeInt(if (taxRatesChanged) 1 else 0)
        dest.writeString(message)
        dest.writeInt(maxItemsAllowed)
        // The name is written, and the reader turns it back with CartSource.valueOf. Renaming an
        // enum constant breaks reading of parcels written with the old name.
        dest.writeString(source.name)
        dest.writeInt(if (requiresShipping) 1 else 0)
        dest.writeString(paymentMethod)
        dest.writeInt(if (activatePlus) 1 else 0)
        youSavedPrice.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
        baseYouSavedPrice.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeDouble(it)
            }
        }
        cartPlusTextsVM.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
        dest.writeString(couponCode)
        // The layout is a flag, then a size, then one name string per code. The reader rebuilds
        // the codes with CartInvalidationCodes.valueOf.
        invalidationCodes.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(it.size)
                it.forEach { invalidationCode ->
                    dest.writeString(invalidationCode.name)
                }
            }
        }
        alerts.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(it.size)
                it.forEach { alert ->
                    alert.writeToParcel(dest, flags)
                }
            }
        }
        discount.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
        // The stored value is written as is and is not recomputed from items.
        dest.writeInt(itemsQuantity)
        subscriptions.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(it.size)
                it.forEach { subscription ->
                    subscription.writeToParcel(dest, flags)
                }
            }
        }
        availablePlusPoints.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(it)
            }
        }
        orderPlusPoints.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(it)
            }
        }
        reservedPlusPoints.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(it)
            }
        }
        // The flag is followed by the boolean as 1 or 0. Together they yield the three states a
        // Boolean? can hold.
        canCoinsBeUsed.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (it) 1 else 0)
            }
        }
        shouldRenderPlusFree.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (it) 1 else 0)
            }
        }
        isPlusFreeMember.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (it) 1 else 0)
            }
        }
        simulationPlusFreePoints.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(it)
            }
        }
    }
}

/**
 * True when at least one item either has no invalidate codes (null counts as none) or has only
 * codes from the set below. An item with [AUCTION_PRICE_CHANGED] counts as valid. An item with
 * that code plus any code outside the set does not. A cart with no items returns false.
 */
fun Cart.cartContainAtLeastOneValidProduct(): Boolean {
    val invalidateCodes = setOf(
        CartItemInvalidateCodes.AUCTION_PRICE_CHANGED,
        CartItemInvalidateCodes.BUNDLE_PRICE_CHANGED,
        CartItemInvalidateCodes.SHIPPING_METHOD_CHANGED
    )
    return this.items.any { cartItem ->
        val itemCodes = cartItem.invalidateCodes.orEmpty()
        itemCodes.isEmpty() || itemCodes.all { invalidateCodes.contains(it) }
    }
}

/**
 * True if any item reports isProductEnableForMobile as false. A cart with no items returns false.
 */
fun Cart.cartContainUnavailableProduct() = this.items.any { cartItem -> !cartItem.isProductEnableForMobile }

/**
 * A null invalidationCodes list gives false, as does a list without COUPON_CODE_ERROR.
 */
fun Cart.hasCouponCodeInvalidationCode() =
    this.invalidationCodes?.contains(CartInvalidationCodes.COUPON_CODE_ERROR) ?: false

/**
 * A null cart, or a cart with no items, gives false. Otherwise the result is true as soon as one
 * item reports an active Plus discount.
 */
fun Cart?.hasPlusDiscountedProduct() =
    this?.items?.any { cartItem -> cartItem.isPlusDiscountActive() } ?: false

/**
 * A null cart counts as empty and returns true, so callers need no separate null check.
 */
fun Cart?.isEmptyCart() = this?.items?.isEmpty() ?: true
