/*
 * Contract for cart operations, where most calls take a request model and emit a Cart. checkout
 * emits a CartPayment instead, and joinPlusFreeProgram emits a raw ResponseBody. clearCashedCart
 * is the only member that runs synchronously and returns nothing.
 */
package com.g2a.domain.repository

import com.g2a.commons.model.cart.Cart
import com.g2a.commons.model.cart.CartActivatePlus
import com.g2a.commons.model.cart.CartActivatePlusPoints
import com.g2a.commons.model.cart.CartAddBundle
import com.g2a.commons.model.cart.CartAddProduct
import com.g2a.commons.model.cart.CartCheckout
import com.g2a.commons.model.cart.CartCouponCode
import com.g2a.commons.model.cart.CartPayment
import com.g2a.commons.model.cart.CartRemoveProduct
import com.g2a.commons.model.cart.CartUpdateGiveAsAGift
import com.g2a.commons.model.cart.CartUpdateProduct
import com.g2a.commons.model.cart.NativeTransactionState
import com.g2a.commons.model.horizon.HorizonBundleItem

import okhttp3.ResponseBody

import rx.Observable

interface ICartRepository {
    fun getCart(
        uuid: String?,
        nativeTransactionState: NativeTransactionState?
    ): Observable<Cart>

    fun addItem(item: CartAddProduct, source: String?): Observable<Cart>
    fun updateItem(item: CartUpdateProduct): Observable<Cart>
    fun deleteItem(item: CartRemoveProduct): Observable<Cart>
    fun checkout(checkout: CartCheckout): Observable<CartPayment>
    /**
     * Unlike most mutators here, the emitted Cart is nullable, so subscribers must handle a
     * missing cart.
     */
    fun changeCouponCode(cartCouponCode: CartCouponCode): Observable<Cart?>
    fun cloneCart(cartUuid: String): Observable<Cart>
    /**
     * Both the Observable itself and its Cart are nullable, so callers need a null check before
     * subscribing as well as when handling the emitted value.
     */
    fun confirmCart(cartUuid: String?, displayCartContentChangedDialog: Boolean): Observable<Cart?>?
    fun changeActivatePlusSubscription(cartActivatePlus: CartActivatePlus): Observable<Cart>
    fun changeActivatePlusPoints(cartActivatePlusPoints: CartActivatePlusPoints): Observable<Cart>
    /**
     * addBundle is overloaded: this one takes a CartAddBundle request, and the other takes a
     * HorizonBundleItem plus a nullable source.
     */
    fun addBundle(item: CartAddBundle): Observable<Cart>

    fun updateGiveAsAGift(item: CartUpdateGiveAsAGift): Observable<Cart>
    fun clearCashedCart()
    fun addBundle(bundle: HorizonBundleItem, source: String?): Observable<Cart>
    /**
     * Emits an OkHttp ResponseBody rather than a Cart, so whoever consumes it must read and close
     * the body.
     */
    fun joinPlusFreeProgram(): Observable<ResponseBody>
}
