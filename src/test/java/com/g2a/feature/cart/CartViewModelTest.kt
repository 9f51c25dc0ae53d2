/*
 * Drives the cart view model through the same calls the cart screen makes, over the checkout
 * backend's cart manager, payment repository and user manager, and checks the LiveData states the
 * view model emits. Each test starts recording the shared CartLiveDataState streams before it
 * acts, so only values from that test's own actions are kept. Each test loads the cart inside
 * onCartScreen, which answers the screen's checks. Because results post back to the main looper,
 * each step waits with awaitMain on a recorded condition rather than idling once. Assertions run
 * after onCartScreen returns, when the screen replies are closed.
 */
package com.g2a.feature.cart

import android.app.Activity
import android.app.Application
import android.net.Uri
import com.g2a.commons.model.cart.Cart
import com.g2a.commons.model.cart.CartCheckoutInput
import com.g2a.commons.model.cart.CartException
import com.g2a.commons.model.cart.GooglePayReadyStatus
import com.g2a.commons.model.payment_method.PaymentMethod
import com.g2a.commons.model.product_details.ProductDetails
import com.g2a.commons.model.search.Search
import com.g2a.commons.model.search.filters.EnableSearchFilter
import com.g2a.domain.provider.INativeGooglePaymentHelper
import com.g2a.domain.repository.ISearchRepository
import com.g2a.domain.useCase.PaymentUseCase
import com.g2a.feature.cart.state.CartLiveDataState
import com.g2a.feature.cart.state.NativePaymentLiveDataState
import com.g2a.feature.cart.viewModel.BlikViewModel
import com.g2a.feature.cart.viewModel.CartViewModel
import com.google.android.gms.wallet.Wallet
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * The cart screen's view model as the cart screen drives it, over the app's cart and pay data
 * layer and the backend stand-in (Star Raiders o-101-a at 19.99, a second game o-102-a).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CartViewModelTest {

    /**
     * Recording starts when the test instance is built, before any view model exists, so the
     * rendered and errors lists hold only this test's renders and action errors.
     */
    private val rendered = CartLiveDataState.renderCart.record()
    private val errors = CartLiveDataState.showActionError.record()
    /**
     * The checkout input used by every test that should get past the sign-in request and reach the
     * payment methods.
     */
    private val buyer = CartCheckoutInput(email = "buyer@example.com")

    /**
     * Reads the cart of the latest render and throws if nothing has rendered yet or the render has
     * no cart, so it is used only after onCartScreen's wait.
     */
    private val cart: Cart get() = rendered.last()!!.cart!!

    /**
     * Wires the backend's cart manager, payments and user manager into the view model, and leaves
     * the remaining dependencies as fakes.
     */
    private fun viewModel(shop: CheckoutBackend, googlePayHelper: INativeGooglePaymentHelper = fake()) =
        cartViewModel(shop.cartManager, shop.payments, shop.userManager, googlePayHelper = googlePayHelper)

    /** Shows the cart as the cart screen does: replies to the view model's checks, then loads the cart. */
    private fun <T> onCartScreen(viewModel: CartViewModel, block: () -> T): T = CartScreenReplies(viewModel).use {
        // onViewCreated starts the cart load, and the block must not run before a render carrying
        // a cart arrives, because the cart getter would fail.
        viewModel.onViewCreated()
        awaitMain { rendered.lastOrNull()?.cart != null }
        block()
    }

    @Test
    fun cartIsRenderedAndQuantityAndRemovalChangeIt() = CheckoutBackend().use { shop ->
        shop.addToCart("o-101-a", "o-102-a")
        val viewModel = viewModel(shop)
        onCartScreen(viewModel) {
            val (game, other) = cart.items
            // The first item goes from 1 to 2, and the wait polls the re-rendered cart until the
            // change arrives from the backend.
            viewModel.increaseItemCount(game)
            awaitMain { cart.items.first().quantity == 2 }
            viewModel.removeItem(other)
            awaitMain { cart.items.size == 1 }
        }
        // Only the first game remains, with quantity 2.
        assertEquals(listOf(10000000000101L to 2), cart.items.map { it.catalogId to it.quantity })
        // The total is two copies at 19.99, so 2 × 19.99 = 39.98.
        assertEquals(39.98, cart.totalPrice.basePrice, 0.001)
    }

    @Test
    fun couponCodeIsAppliedRefusedBelowItsMinimumAndRemoved() = CheckoutBackend().use { shop ->
        shop.addToCart("o-101-a")
        val viewModel = viewModel(shop)
        val couponAdded = CartLiveDataState.onCouponCodeAdded.record()
        onCartScreen(viewModel) {
            viewModel.addCouponCode("WELCOME10")
            // Both conditions are needed, because the coupon-added event and the re-rendered cart
            // carrying the code arrive separately.
            awaitMain { couponAdded.isNotEmpty() && cart.couponCode == "WELCOME10" }
            // SAVE20 needs 50 in the cart.
            viewModel.addCouponCode("SAVE20")
            // The cart holds only 19.99, which is under the coupon's minimum, so the refusal
            // surfaces as an action error instead of a render.
            awaitMain { errors.isNotEmpty() }
            viewModel.removeCouponCode()
            awaitMain { cart.couponCode == null }
        }
        // single() also proves that applying WELCOME10 and removing the coupon raised no error.
        assertNotNull(errors.single())
    }

    @Test
    fun plusIsSwitchedOnInTheCart() = CheckoutBackend().use { shop ->
        shop.addToCart("o-101-a")
        val viewModel = viewModel(shop)
        onCartScreen(viewModel) {
            viewModel.changeActivatePlusSubscription(activatePlus = true, continueToPreorder = false)
            // Any render: a late answer to an earlier load may render the cart once more after it.
            awaitMain { rendered.any { it?.cart?.activatePlus == true } }
        }
        // Switching on the subscription must not produce any action error.
        assertTrue(errors.isEmpty())
    }

    @Test
    fun emptyCartShowsBestMatchesOfTheLastCategory() = CheckoutBackend().use { shop ->
        val product = ProductDetails(catalogId = 7L, name = "Suggested")
        val searches = Calls()
        // Every search call is answered with one page holding the one product, and its arguments
        // are kept in searches.
        val search = fake<ISearchRepository>(searches) { _, _ -> Observable.just(Search(null, 1, listOf(product))) }
        val viewModel = cartViewModel(shop.cartManager, search = search)

        viewModel.getCarouselProducts()
        // The search answers at once on the immediate scheduler, so one idle of the main looper
        // delivers the result posted back there.
        idleMain()

        assertEquals(listOf(product), viewModel.carouselEmptyCartProducts.value)
        // No category chosen before: the carousel searches category 1, first page of 20.
        val (_, page, perPage, filters) = searches.of("getSearchResults").single()
        // Joining page, page size and category id into one string checks all three in one
        // assertion. The cast fails if the filters argument is of another type.
        assertEquals("1 20 1", "$page $perPage ${(filters as EnableSearchFilter).category?.id}")
    }

    @Test
    fun checkoutAsksToSignInWithoutAnEmailOrForTheEmailOfAnAccount() = CheckoutBackend().use { shop ->
        shop.addToCart("o-101-a")
        val viewModel = viewModel(shop)
        val asked = CartLiveDataState.authenticateUser.record()
        onCartScreen(viewModel) {
            viewModel.startCheckoutProcess(null)
            awaitMain { asked.size == 1 }
            viewModel.startCheckoutProcess(CartCheckoutInput(email = "player@example.com"))
            awaitMain { asked.size == 2 }
        }
        // The request made without any input offers continuing with an email. The request for the
        // account's email does not offer it.
        assertEquals(listOf(true, false), asked.map { it?.showContinueWithEmail })
    }

    @Test
    fun checkoutOpensTheProviderPageAndThePaidRedirectLinksTheCartToTheOrder() = CheckoutBackend().use { shop ->
        shop.addToCart("o-101-a")
        val viewModel = viewModel(shop)
        val selected = CartLiveDataState.selectedPaymentMethodDetails.record()
        val opened = CartLiveDataState.openCheckoutPage.record()
        val success = CartLiveDataState.showCheckoutPaymentSuccess.record()
        var paid = ""
        onCartScreen(viewModel) {
            viewModel.startCheckoutProcess(buyer)
            awaitMain { selected.isNotEmpty() }
            // Pays with whatever method the checkout selected, which is checked below to be "cps".
            viewModel.startPaymentCheckout(selected.single()!!.paymentMethodCodeName!!)
            awaitMain { opened.isNotEmpty() }
            // The provider page's Pay link ends in the app's redirect, which reaches the checkout tab.
            paid = shop.redirectOf(opened.single()!!.replace("/payment/provider", "/payment/finish") + "&result=paid")
            // parseRedirectResult must accept the redirect, because the completion call takes its
            // parsed result.
            viewModel.onCheckoutComplete(paid, CartViewModel.parseRedirectResult(paid)!!)
            awaitMain { success.isNotEmpty() }
        }
        assertEquals("cps", selected.single()?.paymentMethodCodeName)
        assertEquals("19.99", selected.single()?.paymentTotalAmount)
        // A paid redirect carries failure=0 as its first query parameter.
        assertTrue(paid.startsWith("g2a://g2a.com?failure=0"))
        assertEquals(listOf(paid), success)
        // The orderId in the redirect is the order the backend linked to the cart's uuid.
        assertEquals(Uri.parse(paid).getQueryParameter("orderId"), shop.cartToOrder[cart.cartUuid])
    }

    @Test
    fun cancelledPaymentIsReportedAndRetryingClonesTheCompletedCart() = CheckoutBackend().use { shop ->
        shop.addToCart("o-101-a")
        val viewModel = viewModel(shop)
        val opened = CartLiveDataState.openCheckoutPage.record()
        val failure = CartLiveDataState.showCheckoutPaymentFailure.record()
        onCartScreen(viewModel) {
            viewModel.startCheckoutProcess(buyer)
            awaitMain { CartLiveDataState.selectedPaymentMethodDetails.value != null }
            viewModel.startPaymentCheckout("cps")
            awaitMain { opened.isNotEmpty() }
            // The same provider link with result=failed gives the cancelled redirect, whose
            // failure flag is 1.
            val cancelled = shop.redirectOf(opened.single()!!.replace("/payment/provider", "/payment/finish") + "&result=failed")
            viewModel.onCheckoutComplete(cancelled, CartViewModel.parseRedirectResult(cancelled)!!)
            awaitMain { failure.isNotEmpty() }
            // The order took the cart, so paying again clones it into a new cart with the same items.
            val paidCart = cart.cartUuid
            viewModel.startCheckoutProcess(buyer)
            // Retrying must both switch to a new cart uuid and add a second error, so the wait
            // checks both.
            awaitMain { cart.cartUuid != paidCart && errors.size == 2 }
        }
        assertTrue(failure.single()!!.startsWith("g2a://g2a.com?failure=1"))
        // The order of errors is the cancelled payment first, then the checkout-process error
        // raised on the retry.
        assertEquals(listOf(CartException.CartPaymentWallException, CartException.CartCheckoutProcessException), errors)
        assertEquals(listOf(10000000000101L), cart.items.map { it.catalogId })
        // A plain cart link without a result query parses to null.
        assertNull(CartViewModel.parseRedirectResult("g2a://g2a.com/cart"))
    }

    @Test
    fun chosenPaymentMethodIsSelectedWithItsFeeAndRemembered() = CheckoutBackend().use { shop ->
        shop.addToCart("o-101-a")
        val remembered = Calls()
        // Records calls on the user preferences, so the remembered payment method can be read
        // back.
        val viewModel = cartViewModel(shop.cartManager, shop.payments, shop.userManager, userPreferences = fake(remembered))
        val selected = CartLiveDataState.selectedPaymentMethodDetails.record()
        onCartScreen(viewModel) {
            viewModel.startCheckoutProcess(buyer)
            awaitMain { selected.size == 1 }
            // userSelect = true marks this as the buyer's own choice, which is what leads the view
            // model to save the method.
            viewModel.selectPaymentMethod("paypal", null, 1, userSelect = true)
            awaitMain { selected.size == 2 }
        }
        // The method fee is added to the cart total, so 19.99 + 0.70 = 20.69.
        assertEquals(listOf("paypal", "0.70", "20.69"), selected.last()!!.run { listOf(paymentMethodCodeName, paymentFee, paymentTotalAmount) })
        // The last save call passes only the chosen method's code name.
        assertEquals(listOf("paypal"), remembered.of("saveUserLastSelectedPaymentMethodToSharedPreference").last())
    }

    @Test
    fun googlePayIsPreferredButThisHostAnswersNotReady() = CheckoutBackend().use { shop ->
        shop.addToCart("o-101-a")
        var googlePay: PaymentMethod? = null
        val helperCalls = Calls()
        // The helper picks the checkout_googlepay entry from the payment list and keeps it. It
        // also names that entry as the checkout method and gives an empty ready-to-pay request.
        val helper = fake<INativeGooglePaymentHelper>(helperCalls) { name, args ->
            when (name) {
                "getGooglePayCheckoutNativeMethodPayment" ->
                    (args[0] as com.g2a.commons.model.payment_method.PaymentMethodList).paymentIntentionAvailableMethods["checkout_googlepay"].also { googlePay = it }
                "getGooglePayPaymentCheckout" -> "checkout_googlepay"
                "isReadyToPayRequest" -> JSONObject()
                else -> null
            }
        }
        val viewModel = viewModel(shop, helper)
        val readyChecks = NativePaymentLiveDataState.checkIsGooglePayReady.record()
        val readiness = NativePaymentLiveDataState.isGooglePayReadyStatus.record()
        val selected = CartLiveDataState.selectedPaymentMethodDetails.record()
        onCartScreen(viewModel) {
            viewModel.startCheckoutProcess(buyer)
            awaitMain { selected.isNotEmpty() }
            val activity = Robolectric.buildActivity(Activity::class.java).get()
            // A Robolectric activity is enough to build a payments client, and the readiness check
            // then runs against this host.
            viewModel.isGooglePayReady(Wallet.getPaymentsClient(activity, Wallet.WalletOptions.Builder().build()))
            awaitMain { readiness.size == 2 }
        }
        assertNotNull(googlePay)
        // Only one readiness check is requested during the checkout.
        assertEquals(1, readyChecks.size)
        assertEquals("checkout_googlepay", selected.single()?.paymentMethodCodeName)
        // The transaction info is set once, with the cart total and its currency.
        assertEquals(listOf("19.99", "EUR"), helperCalls.of("setTransactionInfo").single())
        // Readiness passes through IN_PROGRESS before it settles on DECLINED.
        assertEquals(listOf(GooglePayReadyStatus.IN_PROGRESS, GooglePayReadyStatus.DECLINED), readiness)
    }

    @Test
    fun refusedBlikCodeAsksForTheCodeAgainAndTheRetriedCodePays() = CheckoutBackend("PLN").use { shop ->
        shop.addToCart("o-101-a")
        val viewModel = viewModel(shop)
        val blikDialog = viewModel.getShowConfirmBlikDialog().record()
        onCartScreen(viewModel) {
            viewModel.startCheckoutProcess(buyer)
            awaitMain { CartLiveDataState.paymentMethodList.value?.paymentIntentionAvailableMethods?.containsKey("blik") == true }
            // The payment list marks BLIK native (remote config) and selected, and passes the typed code.
            val blik = CartLiveDataState.paymentMethodList.value!!.paymentIntentionAvailableMethods.getValue("blik")
            // The copy sets both flags on the listed method, as the payment list would.
            viewModel.setSelectedPaymentMethod(blik.copy(isSelected = true, isNativeBlikEnabled = true))
            // The code "000000" is the one the backend refuses, so isBlikCodeCorrect ends false.
            viewModel.setBlikCode("000000")
            // The idle delivers the code before checkout reads it.
            idleMain()
            viewModel.startPaymentCheckout("blik")
            awaitMain { blikDialog.isNotEmpty() }
        }
        assertEquals(false, NativePaymentLiveDataState.isBlikCodeCorrect.value)

        // A separate view model on the same payments and remote config, which runs the retry as
        // the code dialog would.
        val blikViewModel = BlikViewModel(fake(), fake(), fake(), fake(), fake(), PaymentUseCase(shop.payments), shop.remoteConfig,
            Schedulers.immediate(), AndroidSchedulers.mainThread())
        val countDown = blikViewModel.showCountDownView.record()
        // The transaction id left in the state by the refused attempt is retried with a new code.
        blikViewModel.retryTransaction(NativePaymentLiveDataState.transactionId.value, "123456")
        awaitMain { countDown.isNotEmpty() }
        // The countdown is shown exactly once, with true.
        assertEquals(listOf(true), countDown)
    }

    @Test
    fun missingOrInvalidCartErrorsReloadTheCartOthersOnlyShow() = CheckoutBackend().use { shop ->
        shop.addToCart("o-101-a")
        val viewModel = viewModel(shop)
        onCartScreen(viewModel) {
            // Two of the errors should reload the cart, and the quantity error should only be
            // shown.
            for (error in listOf(CartException.CartDoesNotExist, CartException.CartIsInvalid("invalid", "1"), CartException.CartItemsQuantityExceed)) {
                // Each reload shows the cart as updating, then the loaded cart.
                fun loads() = rendered.count { it?.updating == true }
                val before = loads()
                viewModel.onActionError(error)
                if (error is CartException.CartItemsQuantityExceed) {
                    // Gives a reload time to post, if it were going to happen. The count then
                    // proves that none did.
                    Thread.sleep(200)
                    idleMain()
                    assertEquals(before, loads())
                } else {
                    // Waits for a new updating render and then for the loaded cart after it.
                    awaitMain { loads() > before && rendered.last()?.updating == false }
                }
            }
        }
        // All three errors are shown, whether or not they reload.
        assertEquals(3, errors.size)
    }
}
