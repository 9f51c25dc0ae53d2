/*
 * Defines the cart operations the domain layer may call. Almost every mutation returns an
 * Observable of the updated Cart, so a caller must subscribe before the change runs or its result
 * can be read. The current CartState is also held on cartBus. clear, setCartToOrder and
 * setNativeTransactionState return nothing, so their effects can only be seen through other calls.
 */
package com.g2a.domain.manager

import com.g2a.commons.model.cart.Cart
import com.g2a.commons.model.cart.CartItem
import com.g2a.commons.model.cart.CartPayment
import com.g2a.commons.model.cart.CartState
import com.g2a.commons.model.cart.Checkout
import com.g2a.commons.model.cart.NativeTransactionState
import com.g2a.commons.model.cart.Offer
import com.g2a.commons.model.horizon.HorizonBundleItem
import com.g2a.commons.model.nlModels.GAAG
import com.jakewharton.rxrelay.BehaviorRelay

import okhttp3.ResponseBody

import rx.Observable

interface ICartManager {

    /**
     * A BehaviorRelay replays its most recent CartState to each new subscriber. It never emits an
     * error or a completion.
     */
    val cartBus: BehaviorRelay<CartState>

    /**
     * Both the Observable and the Cart it emits are nullable, so callers must handle a null stream
     * and a null cart.
     */
    fun confirmCart(cartUuid: String, showCartChangeDialog: Boolean): Observable<Cart?>?

    fun cloneCart(cartUuid: String): Observable<Cart>?

    /**
     * Add bundle of listings to cart.
     */
    fun addBundle(bundle: HorizonBundleItem, shippingMethod: String?): Observable<Cart>

    /**
     * Add single listing to cart.
     */
    fun addItem(offer: Offer, source: String?): Observable<Cart>

    fun addItemHotDeal(
        offerId: String,
        discountToken: String?,
        source: String?,
        isHotDealContext: Boolean,
    ): Observable<Cart>

    fun increaseQuantity(item: CartItem): Observable<Cart>

    fun decreaseQuantity(item: CartItem): Observable<Cart>

    fun removeGiveAsAGift(item: CartItem): Observable<Cart>

    fun removeItem(item: CartItem): Observable<Cart>

    fun changeGiveAsAGift(item: CartItem, giveAsAGift: GAAG?): Observable<Cart>

    /**
     * Start the checkout process of provided shopping cart.
     */
    fun checkout(checkout: Checkout): Observable<CartPayment>

    /**
     * Refresh the cart.
     */
    fun refresh(): Observable<Cart>

    fun clear()

    fun joinPlusFreeProgram(): Observable<ResponseBody>

    fun changeActivatePlusSubscription(activatePlus: Boolean): Observable<Cart>

    fun changeActivatePlusPoints(activatePlusPoints: Boolean): Observable<Cart>

    /**
     * The parameter and the emitted Cart are both nullable. This makes null a valid coupon code
     * argument.
     */
    fun changeCouponCode(couponCode: String?): Observable<Cart?>

    fun setCartToOrder(cartUuid: String, orderId: String)

    fun setNativeTransactionState(state: NativeTransactionState)
}
