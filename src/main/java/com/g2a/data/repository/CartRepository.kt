/*
 * Talks to the cart endpoints of MobileAPI and turns each response into a Cart that becomes the
 * cached current cart. Most calls first resolve the cart uuid through currentUuid, which follows
 * the completed-to-copy mapping and falls back to the cached cart's uuid. Responses pass through
 * extractCart or storeCart and errors through mapError. Work runs on the io scheduler and results
 * are delivered on the main thread. Calls that change a cart's contents or options use
 * retryOnCompletedCart, so a completed cart can be replaced by a copy from fixedCart. The
 * shared-cart flag from remote config goes with every request.
 */
package com.g2a.data.repository

import com.g2a.commons.helpers.G2ARemoteConfig
import com.g2a.commons.model.CommonConstants
import com.g2a.commons.model.cart.BillingAddress
import com.g2a.commons.model.cart.Cart
import com.g2a.commons.model.cart.CartActivatePlus
import com.g2a.commons.model.cart.CartActivatePlusPoints
import com.g2a.commons.model.cart.CartAddBundle
import com.g2a.commons.model.cart.CartAddProduct
import com.g2a.commons.model.cart.CartCheckout
import com.g2a.commons.model.cart.CartCouponCode
import com.g2a.commons.model.cart.CartException
import com.g2a.commons.model.cart.CartItemContextEnum
import com.g2a.commons.model.cart.CartPayment
import com.g2a.commons.model.cart.CartRemoveProduct
import com.g2a.commons.model.cart.CartUpdateGiveAsAGift
import com.g2a.commons.model.cart.CartUpdateProduct
import com.g2a.commons.model.cart.NativeTransactionState
import com.g2a.commons.model.cart.ParcelLockerAddress
import com.g2a.commons.model.cart.ShippingAddress
import com.g2a.commons.model.horizon.HorizonBundleItem
import com.g2a.commons.model.nlModels.ApiCartActivatePlus
import com.g2a.commons.model.nlModels.ApiCartActivatePlusPints
import com.g2a.commons.model.nlModels.ApiCartAddBundle
import com.g2a.commons.model.nlModels.ApiCartAddBundleItem
import com.g2a.commons.model.nlModels.ApiCartAddBundleItemsRequest
import com.g2a.commons.model.nlModels.ApiCartAddBundleRequest
import com.g2a.commons.model.nlModels.ApiCartAddItem
import com.g2a.commons.model.nlModels.ApiCartAddItemRequest
import com.g2a.commons.model.nlModels.ApiCartAttributesGAAGRequest
import com.g2a.commons.model.nlModels.ApiCartCouponCode
import com.g2a.commons.model.nlModels.ApiCartGAAGRequest
import com.g2a.commons.model.nlModels.ApiCartUpdateRequest
import com.g2a.commons.model.nlModels.ApiCartUserPlusFreeConsent
import com.g2a.commons.model.nlModels.NLBaseCheckoutShippingAddress
import com.g2a.commons.model.nlModels.NLCart
import com.g2a.commons.model.nlModels.NLCartStatus
import com.g2a.commons.model.nlModels.NLCheckoutBillingBusinessAddress
import com.g2a.commons.model.nlModels.NLCheckoutParcelLockerAddress
import com.g2a.commons.model.nlModels.NLCheckoutRequest
import com.g2a.commons.model.nlModels.NLCheckoutRequestsContext
import com.g2a.commons.model.nlModels.NLCheckoutShippingAddress
import com.g2a.commons.utils.Response
import com.g2a.commons.utils.ResponseBodyConverter
import com.g2a.data.api.MobileAPI
import com.g2a.data.helper.ApiCartError
import com.g2a.data.helper.ApiCartToOrderStorage
import com.g2a.data.helper.toVM
import com.g2a.domain.manager.IUserManager
import com.g2a.domain.provider.ICartChangeUIProvider
import com.g2a.domain.provider.IIxleraPurchaseTracker
import com.g2a.domain.provider.IPreferencesStorage
import com.g2a.domain.provider.IUserCurrencyProvider
import com.g2a.domain.repository.ICartRepository
import com.google.gson.JsonParseException
import okhttp3.ResponseBody
import retrofit2.HttpException
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber

/**
 * The shopping cart on the server. Every call emits the cart as the server returns it after the
 * change, mapped to [Cart], and remembers it as the current cart. Server errors with a cart error
 * body become [CartException]s (see [ApiCartError]). A change to a completed cart
 * ([CartException.CartCompletedCannotModify]) is retried once on a copy of that cart: [fixedCart]
 * clones it, and the completed cart's uuid points at the copy from then on.
 */
class CartRepository(
    private val cartApi: MobileAPI,
    private val currencyProvider: IUserCurrencyProvider,
    private val responseBodyConverter: ResponseBodyConverter,
    private val cartToOrderStorage: ApiCartToOrderStorage,
    private val cartChangeUIProvider: ICartChangeUIProvider,
    private val commonConstants: CommonConstants,
    private val purchaseTracker: IIxleraPurchaseTracker,
    private val userManager: IUserManager,
    private val g2aRemoteConfig: G2ARemoteConfig,
    private val preferenceStorage: IPreferencesStorage,
) : ICartRepository {

    /**
     * Written on the io thread when responses arrive and read on whatever thread starts the next
     * call, hence volatile.
     */
    @Volatile
    private var cachedCart: Cart? = null

    /** Completed cart uuid -> uuid of the copy made by [fixedCart]. */
    private val replacedCarts = mutableMapOf<String, String>()

    /**
     * Read again on every request, so a remote-config change takes effect on the next call.
     */
    private fun isSharedCartEnabled(): Boolean = g2aRemoteConfig.isSharedCartEnabled()

    /**
     * Example: after A was cloned to B, currentUuid("A") gives "B"; an unmapped uuid comes back
     * unchanged; null gives the cached cart's uuid, or null when nothing is cached.
     */
    private fun currentUuid(uuid: String?): String? =
        uuid?.let { synchronized(replacedCarts) { replacedCarts[it] } ?: it } ?: cachedCart?.cartUuid

    /**
     * Emits the cart once per request. On a cancelled native payment over a completed cart it
     * emits the copy made by fixedCart instead, and it stamps the request time in either case.
     */
    override fun getCart(uuid: String?, nativeTransactionState: NativeTransactionState?): Observable<Cart> {
        val cartUuid = currentUuid(uuid)
        // Without any known uuid, the server is asked for the user's own cart instead of a
        // specific one.
        val request = if (cartUuid == null) {
            cartApi.fetchUserCart(isSharedCartEnabled())
        } else {
            cartApi.fetchCart(isSharedCartEnabled(), cartUuid)
        }
        return request
            .map { it.data }
            .flatMap { nlCart ->
                // A native payment that was cancelled leaves its cart completed: the user goes on
                // with a copy of it.
                if (nlCart.status == NLCartStatus.COMPLETE && nativeTransactionState?.isCancel == true) {
                    // The copy, not the completed cart, is emitted and cached here.
                    fixedCart(nlCart.id)
                } else {
                    // Any other cart, including a completed one when the payment was not
                    // cancelled, is stored and emitted as it is.
                    Observable.just(storeCart(nlCart))
                }
            }
            .doOnNext { preferenceStorage.setLastGetCartRequestTimestamp(System.currentTimeMillis()) }
            .compose(::applySchedulersAndErrors)
            // With no cart id kept and none on the server, the cart is empty (a null cart), not an error.
            .onErrorResumeNext { error ->
                @Suppress("UNCHECKED_CAST")
                if (cartUuid == null && error is CartException.CartDoesNotExist) Observable.just(null) as Observable<Cart> else Observable.error(error)
            }
    }

    override fun addItem(item: CartAddProduct, source: String?): Observable<Cart> {
        // The same resolved uuid goes into the request and, on a completed-cart error, to the
        // retry handler.
        val uuid = currentUuid(item.cartUuid)
        val request = ApiCartAddItemRequest(
            cartId = uuid,
            items = listOf(
                ApiCartAddItem(
                    offerId = item.offerId,
                    quantity = item.qty,
                    context = itemContext(item.buyWithPlus, item.selected, item.hotDeal).textContxt,
                    shippingMethodId = item.shippingMethod,
                    discountToken = item.discountToken,
                    source = source
                )
            )
        )
        // Errors are already mapped inside retryOnCompletedCart, so only schedulers are applied
        // afterwards; any other mapped error is passed on as it is.
        return cartApi.addItem(isSharedCartEnabled(), false, request)
            .map(::extractCart)
            .retryOnCompletedCart(uuid) { id, mapped -> AddItemCannotModifyFixedError(this, id, this, item, source ?: "")(mapped) }
            .compose(::applySchedulers)
    }

    /**
     * Unlike adding, quantity updates and deletions have no completed-cart retry: a
     * CartCompletedCannotModify error reaches the caller.
     */
    override fun updateItem(item: CartUpdateProduct): Observable<Cart> =
        cartApi.updateItem(
            isSharedCartEnabled(),
            currentUuid(item.cartUuid),
            item.itemId,
            ApiCartUpdateRequest(quantity = item.qty)
        )
            .map(::extractCart)
            .compose(::applySchedulersAndErrors)

    override fun deleteItem(item: CartRemoveProduct): Observable<Cart> =
        cartApi.deleteItem(isSharedCartEnabled(), currentUuid(item.cartUuid), item.itemId)
            .map(::extractCart)
            .compose(::applySchedulersAndErrors)

    override fun checkout(checkout: CartCheckout): Observable<CartPayment> {
        // Checkout needs a cart; with neither a given nor a cached uuid it fails at once with
        // CartDoesNotExist, without calling the server.
        val cartUuid = currentUuid(checkout.cartUuid)
            ?: return Observable.error(CartException.CartDoesNotExist)
        // The coupon code is sent only when the cached cart is the one being checked out;
        // otherwise it goes as null.
        val request = NLCheckoutRequest(
            cartId = cartUuid,
            currencyCode = currencyProvider.currencyCode,
            email = checkout.email,
            couponCode = cachedCart?.takeIf { it.cartUuid == cartUuid }?.couponCode,
            context = NLCheckoutRequestsContext(
                clientVersion = commonConstants.APP_NAME_VERSION,
                affiliateId = checkout.affiliate_id?.toString(),
                affiliateAdId = checkout.affiliate_adid,
                affiliateDs = checkout.affiliate_ds
            ),
            successUrl = commonConstants.CHECKOUT_URL + CHECKOUT_SUCCESS_PATH,
            failureUrl = commonConstants.CHECKOUT_URL + CHECKOUT_FAILURE_PATH,
            shippingAddress = checkout.shippingAddress?.toCheckoutAddress(),
            parcelLockerAddress = checkout.parcelLockerAddress?.toCheckoutAddress(),
            billingAddress = checkout.billingAddress?.toCheckoutAddress()
        )
        // The payment's increment id is saved under the resolved uuid, which after a clone can
        // differ from the uuid the caller passed.
        return cartApi.checkout(isSharedCartEnabled(), request)
            .map { it.data.toVM() }
            .doOnNext { payment ->
                // The order made from this cart is looked up by the cart's uuid later on.
                cartToOrderStorage[cartUuid] = payment.incrementId
            }
            .compose(::applySchedulersAndErrors)
    }

    override fun changeCouponCode(cartCouponCode: CartCouponCode): Observable<Cart?> {
        val uuid = currentUuid(cartCouponCode.cartUuid)
        // Typed as Cart? end to end; the cart itself is still stored by extractCart before it is
        // emitted.
        return cartApi.changeCouponCode(isSharedCartEnabled(), uuid, ApiCartCouponCode(cartCouponCode.couponCode))
            .map<Cart?>(::extractCart)
            .retryOnCompletedCart(uuid) { id, mapped -> ChangeCouponCodeCannotModifyFixedError(this, id, this, cartCouponCode)(mapped) }
            .compose(::applySchedulers)
    }

    /**
     * Clones without touching replacedCarts, unlike fixedCart, so later calls with the old uuid
     * still reach the old cart.
     */
    override fun cloneCart(cartUuid: String): Observable<Cart> =
        cartApi.cloneCart(isSharedCartEnabled(), cartUuid)
            .map(::extractCart)
            .compose(::applySchedulersAndErrors)

    override fun confirmCart(cartUuid: String?, displayCartContentChangedDialog: Boolean): Observable<Cart?>? {
        // Returns null instead of an Observable when no cart uuid can be resolved; callers must
        // check for that.
        val uuid = currentUuid(cartUuid) ?: return null
        // Always fetches the cart from the server instead of using the cache.
        return cartApi.fetchCart(isSharedCartEnabled(), uuid)
            .map<Cart?> { response ->
                val nlCart = response.data
                // An INVALID status means the cart changed on the server; any other status,
                // complete included, is stored as a valid cart.
                if (nlCart.status == NLCartStatus.INVALID) {
                    verifyInvalidCart(this, nlCart, displayCartContentChangedDialog)
                } else {
                    verifyValidCart(this, nlCart)
                }
            }
            .compose(::applySchedulersAndErrors)
    }

    override fun changeActivatePlusSubscription(cartActivatePlus: CartActivatePlus): Observable<Cart> {
        val uuid = currentUuid(cartActivatePlus.cartUuid)
        // Same pattern as addItem: the resolved uuid is sent with the request and reused for a
        // completed-cart retry.
        return cartApi.changeActivatePlusSubscription(isSharedCartEnabled(), uuid, ApiCartActivatePlus(cartActivatePlus.activatePlus))
            .map(::extractCart)
            .retryOnCompletedCart(uuid) { id, mapped -> ChangeActivatePlusSubscriptionCannotModifyFixedError(this, id, this, cartActivatePlus)(mapped) }
            .compose(::applySchedulers)
    }

    override fun changeActivatePlusPoints(cartActivatePlusPoints: CartActivatePlusPoints): Observable<Cart> {
        val uuid = currentUuid(cartActivatePlusPoints.cartUuid)
        return cartApi.changeActivatePlusPoints(isSharedCartEnabled(), uuid, ApiCartActivatePlusPints(cartActivatePlusPoints.activatePlusPoints))
            .map(::extractCart)
            .retryOnCompletedCart(uuid) { id, mapped -> ChangeActivatePlusPointsCannotModifyFixedError(this, id, this, cartActivatePlusPoints)(mapped) }
            .compose(::applySchedulers)
    }

    override fun addBundle(item: CartAddBundle): Observable<Cart> {
        val uuid = currentUuid(item.cartUuid)
        // Bundles never use the hot-deal context: itemContext is called with hotDeal = false.
        val request = ApiCartAddBundleRequest(
            cartId = uuid,
            items = listOf(
                ApiCartAddBundle(
                    bundleId = item.bundleId,
                    quantity = item.qty,
                    context = itemContext(item.buyWithPlus, item.selected, false).textContxt,
                    shippingMethodId = item.shippingMethod
                )
            )
        )
        return cartApi.addBundle(isSharedCartEnabled(), false, request)
            .map(::extractCart)
            .retryOnCompletedCart(uuid) { id, mapped -> AddBundleCannotModifyFixedError(this, id, this, item)(mapped) }
            .compose(::applySchedulers)
    }

    override fun updateGiveAsAGift(item: CartUpdateGiveAsAGift): Observable<Cart> {
        // With no giveAsAGift on the item, giveAsGift is sent as null while disableGiveAsAGift is
        // still passed as given.
        val gift = item.giveAsAGift?.let { gaag ->
            ApiCartGAAGRequest(
                templateId = gaag.templateId,
                attributes = gaag.attributes?.let { attributes ->
                    ApiCartAttributesGAAGRequest(
                        email = attributes.email,
                        message = attributes.message,
                        method = attributes.method?.slug
                    )
                }
            )
        }
        // Gift changes use the same update endpoint as quantities, with the gift fields filled in
        // and the quantity left at its default.
        return cartApi.updateItem(
            isSharedCartEnabled(),
            currentUuid(item.cartUuid),
            item.itemId,
            ApiCartUpdateRequest(giveAsGift = gift, disableGiveAsAGift = item.disableGiveAsAGift)
        )
            .map(::extractCart)
            .compose(::applySchedulersAndErrors)
    }

    override fun clearCashedCart() {
        // Only the cached cart is dropped; replacedCarts keeps its mappings, so currentUuid still
        // redirects completed uuids.
        cachedCart = null
    }

    /**
     * Adds every product of the bundle, each with its own offer, context and discount token, in one
     * request.
     */
    override fun addBundle(bundle: HorizonBundleItem, source: String?): Observable<Cart> {
        // Products without a cart item or without an offer id are silently left out of the
        // request.
        val items = bundle.items.mapNotNull { product ->
            val cartItem = product.cartItem ?: return@mapNotNull null
            val offerId = cartItem.offerId ?: return@mapNotNull null
            // A product with no context of its own is added in the STANDARD context.
            ApiCartAddBundleItem(
                source = source,
                offerId = offerId,
                context = cartItem.context ?: CartItemContextEnum.STANDARD.textContxt,
                discountToken = cartItem.discountToken
            )
        }
        // The request carries no cart id, so the cached cart's uuid is read here only for the
        // completed-cart retry; with no cached cart, no retry happens.
        val uuid = cachedCart?.cartUuid
        return cartApi.addCartItem(isSharedCartEnabled(), ApiCartAddBundleItemsRequest(items))
            .map(::extractCart)
            .retryOnCompletedCart(uuid) { id, mapped -> AddBundleHorizonCannotModifyFixedError(this, id, this, bundle, source ?: "")(mapped) }
            .compose(::applySchedulers)
    }

    /**
     * Sends marketing consent as true every time; only errors are mapped, and the body is returned
     * raw.
     */
    override fun joinPlusFreeProgram(): Observable<ResponseBody> =
        cartApi.joinPlusFreeProgram(isSharedCartEnabled(), ApiCartUserPlusFreeConsent(marketingConsent = true))
            .compose(::applySchedulersAndErrors)

    /**
     * Clones the completed cart [uuid], makes the copy the current cart and points [uuid] at it, so
     * a retried change reaches the copy.
     */
    fun fixedCart(uuid: String): Observable<Cart> =
        cartApi.cloneCart(isSharedCartEnabled(), uuid)
            .map(::extractCart)
            .doOnNext { cart ->
                cart.cartUuid?.let { synchronized(replacedCarts) { replacedCarts[uuid] = it } }
            }
            .onErrorResumeNext { error -> Observable.error(mapError(error)) }

    /**
     * Every response body of type NLCart goes through storeCart, so each successful call replaces
     * the cached cart.
     */
    private fun extractCart(response: Response<NLCart>): Cart = storeCart(response.data)

    private fun storeCart(nlCart: NLCart): Cart {
        val cart = nlCart.toVM()
        cachedCart = cart
        // A change in tax rates is reported to the cart screen whenever a cart is stored,
        // whichever call brought it.
        if (cart.taxRatesChanged) {
            cartChangeUIProvider.onCartContentChanged()
        }
        return cart
    }

    /**
     * Server errors with a body (4xx) become the [CartException] the body names; 5xx pass as they
     * are, and an unreadable body is [CartException.CartJsonFormatException].
     */
    private fun mapError(error: Throwable): Throwable {
        // Every error is logged before mapping, including 5xx errors that pass through unchanged.
        Timber.e(error)
        return when (error) {
            is HttpException ->
                if (error.code() in 400..499) {
                    // Example: a 409 with a cart error body is turned by the converter into the
                    // matching CartException, while a 503 is returned as the HttpException itself.
                    responseBodyConverter.mapError(error, ApiCartError::class.java)
                } else {
                    error
                }
            is JsonParseException, is IllegalArgumentException -> CartException.CartJsonFormatException
            else -> error
        }
    }

    /**
     * Maps the error as [applySchedulersAndErrors] does; a cart that can no longer be modified goes
     * to [retry] with its uuid, when the uuid is known.
     */
    private fun <T> Observable<T>.retryOnCompletedCart(
        uuid: String?,
        retry: (String, CartException.CartCompletedCannotModify) -> Observable<out T>
    ): Observable<T> = onErrorResumeNext { error: Throwable ->
        val mapped = mapError(error)
        // A completed-cart error without a known uuid cannot be retried and is passed on like any
        // other error.
        if (uuid != null && mapped is CartException.CartCompletedCannotModify) {
            retry(uuid, mapped)
        } else {
            Observable.error(mapped)
        }
    }

    /**
     * Work runs on the io scheduler and results arrive on the Android main thread; unsubscribing
     * also happens on io.
     */
    private fun <T> applySchedulers(observable: Observable<T>): Observable<T> =
        observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .unsubscribeOn(Schedulers.io())

    /**
     * Errors are mapped before the schedulers are applied, so mapping and logging run on the io
     * side and not on the main thread.
     */
    private fun <T> applySchedulersAndErrors(observable: Observable<T>): Observable<T> =
        applySchedulers(observable.onErrorResumeNext { error -> Observable.error(mapError(error)) })

    /**
     * The verify helpers take the repository as a parameter because they live in the companion,
     * yet they still reach its private storeCart and cartChangeUIProvider.
     */
    companion object {
        private const val CHECKOUT_SUCCESS_PATH = "success"
        private const val CHECKOUT_FAILURE_PATH = "failure"

        /** Picks the item context the server prices the item by. */
        private fun itemContext(buyWithPlus: Boolean, selected: Boolean, hotDeal: Boolean): CartItemContextEnum =
            when {
                // Order matters: a hot deal wins over everything, so buyWithPlus = true, selected
                // = true, hotDeal = true gives HOT_DEAL, and the same flags without hotDeal give
                // PLUS_SELECTED_OFFER.
                hotDeal -> CartItemContextEnum.HOT_DEAL
                buyWithPlus && selected -> CartItemContextEnum.PLUS_SELECTED_OFFER
                buyWithPlus -> CartItemContextEnum.PLUS
                selected -> CartItemContextEnum.SELECTED_OFFER
                else -> CartItemContextEnum.STANDARD
            }

        /** A confirmed valid cart becomes the current cart. */
        @JvmStatic
        fun verifyValidCart(repository: CartRepository, nlCart: NLCart): Cart = repository.storeCart(nlCart)

        /**
         * An invalid cart changed on the server since the user saw it; the cart screen is told so
         * when it asked to show that.
         */
        @JvmStatic
        @JvmOverloads
        fun verifyInvalidCart(repository: CartRepository, nlCart: NLCart, displayCartContentChangedDialog: Boolean = true): Cart {
            val cart = repository.storeCart(nlCart)
            // With displayCartContentChangedDialog false, the invalid cart is still stored; only
            // the notice is skipped.
            if (displayCartContentChangedDialog) {
                repository.cartChangeUIProvider.onCartContentChanged()
            }
            return cart
        }

        // A single street line becomes a one-element list, a null street stays null, and the
        // prefixed phone number is sent as telephone.
        private fun ShippingAddress.toCheckoutAddress(): NLCheckoutShippingAddress =
            NLCheckoutShippingAddress(
                countryCode = countryCode,
                city = city,
                street = street?.let { listOf(it) },
                postcode = zipCode,
                telephone = phoneNumberWithPrefix,
                firstname = firstName,
                lastname = lastName
            )

        // The parcel locker street is already a list and is copied into a new mutable list.
        private fun ParcelLockerAddress.toCheckoutAddress(): NLCheckoutParcelLockerAddress =
            NLCheckoutParcelLockerAddress(
                name = name,
                countryCode = countryCode,
                city = city,
                street = street.toMutableList(),
                postCode = postCode,
                telephone = telephone,
                firstName = firstName,
                lastName = lastName
            )

        // A billing address with no company name is sent as a personal address; one with a company
        // name is sent as a business address that also carries the tax number.
        private fun BillingAddress.toCheckoutAddress(): NLBaseCheckoutShippingAddress =
            if (companyName.isNullOrEmpty()) {
                NLCheckoutShippingAddress(
                    countryCode = countryCode,
                    city = city,
                    street = street?.let { listOf(it) },
                    postcode = zipCode,
                    telephone = phoneNumberWithPrefix,
                    firstname = firstName,
                    lastname = lastName
                )
            } else {
                NLCheckoutBillingBusinessAddress(
                    taxNumber = taxNumber,
                    countryCode = countryCode,
                    city = city,
                    street = street?.let { mutableListOf(it) },
                    postcode = zipCode,
                    company = companyName,
                    telephone = phoneNumberWithPrefix,
                    firstname = firstName,
                    lastname = lastName
                )
            }
    }
}
