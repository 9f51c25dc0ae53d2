/*
 * Keeps the cart in step with the cart repository and publishes its state through a BehaviorRelay
 * of CartState. Most cart-changing calls build a request tagged with the cart uuid from
 * SharedPreferenceStorage, wrap the repository Observable in replay().autoConnect() and subscribe
 * an internal Subscriber at once. The request therefore starts immediately, and a caller
 * subscribing later gets the same replayed result without a second request. That subscriber marks
 * the state as updating on start, stores and publishes each returned cart, and records any error.
 * checkout and joinPlusFreeProgram are returned without that subscriber.
 */
package com.g2a.data.manager

import com.g2a.commons.model.cart.Cart
import com.g2a.commons.model.cart.CartActivatePlus
import com.g2a.commons.model.cart.CartActivatePlusPoints
import com.g2a.commons.model.cart.CartAddBundle
import com.g2a.commons.model.cart.CartAddProduct
import com.g2a.commons.model.cart.CartCheckout
import com.g2a.commons.model.cart.CartCouponCode
import com.g2a.commons.model.cart.CartItem
import com.g2a.commons.model.cart.CartPayment
import com.g2a.commons.model.cart.CartRemoveProduct
import com.g2a.commons.model.cart.CartState
import com.g2a.commons.model.cart.CartUpdateGiveAsAGift
import com.g2a.commons.model.cart.CartUpdateProduct
import com.g2a.commons.model.cart.Checkout
import com.g2a.commons.model.cart.NativeTransactionState
import com.g2a.commons.model.cart.Offer
import com.g2a.commons.model.cart.getContextInString
import com.g2a.commons.model.cart.hasDiscountToken
import com.g2a.commons.model.horizon.HorizonBundleItem
import com.g2a.commons.model.horizon.toCartAddBundleItems
import com.g2a.commons.model.nlModels.GAAG
import com.g2a.data.datasource.SharedPreferenceStorage
import com.g2a.data.helper.ApiCartToOrderStorage
import com.g2a.domain.manager.ICartManager
import com.g2a.domain.repository.ICartRepository
import com.jakewharton.rxrelay.BehaviorRelay
import okhttp3.ResponseBody
import rx.Observable
import rx.Subscriber
import timber.log.Timber
import java.util.UUID

/**
 * Used to maintain offline cart with data cashed on disk
 */
class CartManager(
    private val interactorApi: ICartRepository,
    private val storage: SharedPreferenceStorage,
    private val cartToOrderStorage: ApiCartToOrderStorage
) : ICartManager {

    /**
     * Starts with both flags false, is replaced only by setNativeTransactionState, and is read
     * only by refresh.
     */
    private var _nativeTransactionState: NativeTransactionState = NativeTransactionState(false, false)

    /**
     * Read from storage on every access, so each request uses whichever uuid is stored at call
     * time, possibly null.
     */
    private val uuid: String?
        get() = storage.uuid

    /**
     * Seeded with a CartState whose cart is null, so new cartBus subscribers get a state at once
     * and the value.copy calls below always have a value to copy.
     */
    private val cartBusInternal = BehaviorRelay.create(CartState(cart = null))

    override val cartBus: BehaviorRelay<CartState>
        get() = cartBusInternal

    /**
     * If the bundle items carry a discount token, the whole bundle object goes to the repository
     * with null as its second argument. Otherwise the bundle id overload is used, and a bundle
     * without an id returns an error Observable without making any request.
     */
    override fun addBundle(bundle: HorizonBundleItem, shippingMethod: String?): Observable<Cart> {
        // The fresh uuid is used only to build the items inspected by hasDiscountToken.
        val bundleUuid = UUID.randomUUID().toString()
        val addItems = bundle.toCartAddBundleItems(bundleUuid)
        return if (addItems.hasDiscountToken()) {
            interactorApi.addBundle(bundle, null)
                    .replay()
                    .autoConnect().also { it.subscribe(subscriber()) }
                } else {
            val bundleId = bundle.id
                ?: return Observable.error(IllegalArgumentException("Missing bundle id"))

                addBundle(bundleId, shippingMethod)
                }
            }

    fun addBundle(bundleId: String, shippingMethod: String?): Observable<Cart> =
        interactorApi.addBundle(
            CartAddBundle(
                cartUuid = uuid,
                bundleId = bundleId,
                shippingMethod = shippingMethod
            )
        )
            .replay()
            .autoConnect().also { it.subscribe(subscriber()) }


    /**
     * Synchronized so that each call stores the cart and publishes the state copied from the
     * current relay value as one step. Otherwise two results arriving on different threads could
     * copy the same old state. updating and error are cleared because a cart arrived or clear
     * wiped it.
     */
    @Synchronized
    private fun saveCart(cart: Cart?) {
        storage.save(cart)
        val state = cartBusInternal.value.copy(
            cart = cart,
            updating = false,
            error = null
        )
        cartBusInternal.call(state)
    }

    /**
     * A new Subscriber is built for each request and is the one that triggers autoConnect, so
     * every request reports into cartBus.
     */
    private fun subscriber(): Subscriber<Cart?> = object : Subscriber<Cart?>() {

        override fun onCompleted() {
            // do nothing
        }

        // Keeps the last published cart and only sets the error, so observers can still show the
        // previous cart next to the failure.
        override fun onError(throwable: Throwable) {
            Timber.e(throwable)
            cartBusInternal.call(
                cartBusInternal.value.copy(
                    updating = false,
                    error = throwable
                )
            )
        }

        // Runs on subscription, before any result, marking the state as updating and dropping any
        // earlier error.
        override fun onStart() {
            super.onStart()
            cartBusInternal.call(cartBusInternal.value.copy(updating = true, error = null))
        }

        // A null cart is saved and published as it is, just as clear does.
        override fun onNext(cart: Cart?) {
            saveCart(cart)
        }
    }

    /**
     * Sends the absolute target quantity, not a delta; a quantity of 3 decreased sends qty=2, and
     * a quantity of 1 decreased sends qty=0, since no bound is checked here.
     */
    private fun updateItem(item: CartItem, quantity: Int): Observable<Cart> =
        interactorApi.updateItem(
            CartUpdateProduct(
                cartUuid = uuid,
                itemId = item.itemId,
                qty = quantity,
                context = item.context.getContextInString()
            )
        ).replay()
            .autoConnect().also { it.subscribe(subscriber()) }

    override fun addItem(offer: Offer, source: String?): Observable<Cart> = interactorApi.addItem(
        CartAddProduct(
            cartUuid = uuid,
            offerId = offer.offerId,
            selected = offer.isSelected(),
            buyWithPlus = offer.buyWithPlus
        ),
        source
    )
        .replay()
        .autoConnect().also { it.subscribe(subscriber()) }

    override fun addItemHotDeal(
        offerId: String,
        discountToken: String?,
        source: String?,
        isHotDealContext: Boolean
    ): Observable<Cart> = interactorApi.addItem(
        CartAddProduct(
            cartUuid = uuid,
            offerId = offerId,
            hotDeal = isHotDealContext,
            discountToken = discountToken
        ),
        source,
    )
        .replay()
        .autoConnect().also { it.subscribe(subscriber()) }

    override fun changeActivatePlusPoints(activatePlusPoints: Boolean): Observable<Cart> =
        interactorApi.changeActivatePlusPoints(
            CartActivatePlusPoints(
                cartUuid = uuid,
                activatePlusPoints = activatePlusPoints
            )
        )
            .replay()
            .autoConnect().also { it.subscribe(subscriber()) }

    override fun changeActivatePlusSubscription(activatePlus: Boolean): Observable<Cart> =
        interactorApi.changeActivatePlusSubscription(
            CartActivatePlus(
                cartUuid = uuid,
                activatePlus = activatePlus
            )
        ).replay().autoConnect().also { it.subscribe(subscriber()) }

    /**
     * A null coupon code is passed through unchanged in the request.
     */
    override fun changeCouponCode(couponCode: String?): Observable<Cart?> =
        interactorApi.changeCouponCode(
            CartCouponCode(
                cartUuid = uuid,
                couponCode = couponCode
            )
        )
            .replay()
            .autoConnect().also { it.subscribe(subscriber()) }


    override fun changeGiveAsAGift(item: CartItem, giveAsAGift: GAAG?): Observable<Cart> =
        interactorApi.updateGiveAsAGift(
            CartUpdateGiveAsAGift(
                cartUuid = uuid,
                itemId = item.itemId,
                giveAsAGift = giveAsAGift
            )
        ).replay().autoConnect().also { it.subscribe(subscriber()) }

    /**
     * Not replayed or subscribed here, so cart state is left untouched and the request waits for
     * the caller's subscription; a null email is sent as an empty string.
     */
    override fun checkout(checkout: Checkout): Observable<CartPayment> = interactorApi.checkout(
        CartCheckout(
            cartUuid = uuid,
            email = checkout.email.orEmpty(),
            affiliate_id = checkout.affiliateId,
            affiliate_adid = checkout.affiliateAdid,
            affiliate_ds = checkout.affiliateDs,
            shippingAddress = checkout.shippingAddress,
            parcelLockerAddress = checkout.parcelLockerAddress,
            billingAddress = checkout.billingAddress
        )
    )

    /**
     * Clears the cached cart, then zeroes the badge count, then stores null and publishes a null
     * cart with updating false and no error.
     */
    override fun clear() {
        interactorApi.clearCashedCart()
        storage.setCartBadgeCount(0)
        saveCart(null)
    }

    override fun cloneCart(cartUuid: String): Observable<Cart>? =
        interactorApi.cloneCart(cartUuid).replay().autoConnect().also { it.subscribe(subscriber()) }

    /**
     * The repository may return null, in which case no request is made, no state is published and
     * the caller receives null.
     */
    override fun confirmCart(cartUuid: String, showCartChangeDialog: Boolean): Observable<Cart?>? =
        interactorApi.confirmCart(
            cartUuid,
            showCartChangeDialog
        )?.replay()?.autoConnect()?.also { it.subscribe(subscriber()) }

    override fun decreaseQuantity(item: CartItem): Observable<Cart> =
        updateItem(item, item.quantity - 1)

    override fun increaseQuantity(item: CartItem): Observable<Cart> =
        updateItem(item, item.quantity + 1)

    override fun joinPlusFreeProgram(): Observable<ResponseBody> =
        interactorApi.joinPlusFreeProgram()

    /**
     * Sends the native transaction state last given to setNativeTransactionState, or both flags
     * false if it was never set.
     */
    override fun refresh(): Observable<Cart> =
        interactorApi.getCart(uuid, _nativeTransactionState)
            .replay()
            .autoConnect().also { it.subscribe(subscriber()) }

    /**
     * Unlike changeGiveAsAGift with a null gift, this also sets disableGiveAsAGift to true.
     */
    override fun removeGiveAsAGift(item: CartItem): Observable<Cart> =
        interactorApi.updateGiveAsAGift(
            CartUpdateGiveAsAGift(
                cartUuid = uuid,
                itemId = item.itemId,
                giveAsAGift = null,
                disableGiveAsAGift = true
            )
        ).replay().autoConnect().also { it.subscribe(subscriber()) }

    override fun removeItem(item: CartItem): Observable<Cart> =
        interactorApi.deleteItem(
            CartRemoveProduct(
                itemId = item.itemId,
                cartUuid = uuid
            )
        ).replay().autoConnect().also { it.subscribe(subscriber()) }
        
    /**
     * Only records the cart-to-order pairing in cartToOrderStorage, with no request and no cartBus
     * update.
     */
    override fun setCartToOrder(cartUuid: String, orderId: String) {
        cartToOrderStorage.set(cartUuid, orderId)
    }

    override fun setNativeTransactionState(state: NativeTransactionState) {
        _nativeTransactionState = state
    }
}
