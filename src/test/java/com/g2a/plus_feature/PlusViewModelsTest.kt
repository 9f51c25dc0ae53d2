/*
 * Covers two view models. The Plus landing page's free-program join should toast success or
 * failure, or ask a logged-out user to sign in. The Plus box should load its landing page and
 * reward, put the reward in the cart, and report a cart failure as an error message. Collaborators
 * are reflective proxies whose answers come from mutable test fields, so one view model can be
 * driven through success, failure and logged-out cases in turn. A third test installs a
 * process-wide uncaught exception handler to prove that a reward price that is not a number
 * crashes no thread after the add to cart.
 */
package com.g2a.plus_feature

import android.app.Application
import android.os.Looper
import com.g2a.commons.helpers.offlineConstants
import com.g2a.commons.helpers.offlineRemoteConfig
import com.g2a.commons.model.Translations
import com.g2a.commons.model.cart.Cart
import com.g2a.commons.model.plus_box.PlusBoxAddToCart
import com.g2a.commons.model.plus_box.PlusBoxDetails
import com.g2a.commons.model.plus_box.PlusBoxLandingPageDetails
import com.g2a.domain.manager.ICartManager
import com.g2a.domain.manager.ILpPlusBoxManager
import com.g2a.domain.manager.ITranslationsManager
import com.g2a.domain.manager.IUserManager
import com.g2a.domain.manager.IVatMossManager
import com.g2a.domain.provider.IAldabexEventsProvider
import com.g2a.domain.provider.IFirebaseEventsProvider
import com.g2a.domain.provider.IIxleraPurchaseTracker
import com.g2a.domain.provider.IPlusBoxProvider
import com.g2a.domain.provider.IPlusSubscriptionProvider
import com.g2a.domain.provider.IRefreshHomeProvider
import com.g2a.domain.provider.ISearchlightEventsProvider
import com.g2a.domain.provider.ISessionProvider
import com.g2a.domain.provider.IUserCurrencyProvider
import com.g2a.domain.repository.IWishlistRepository
import com.g2a.domain.useCase.WishlistUseCase
import com.g2a.plus_feature.plusBox.PlusBoxViewModel
import com.g2a.plus_feature.viewModel.PlusLandingPageViewModel
import com.google.gson.Gson
import java.io.IOException
import java.lang.reflect.Proxy
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import rx.Observable
import rx.schedulers.Schedulers

/** The Plus landing page's free join and the Plus box: its landing page, its reward and the reward's cart. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlusViewModelsTest {

    /**
     * Dynamic proxy for interface T that sends each call's method name and arguments to answer. By
     * default every method returns null.
     */
    private inline fun <reified T> fake(noinline answer: (String, Array<Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    /**
     * Read by the user manager fake on every isLoggedIn call, so flipping it changes the next
     * join's outcome.
     */
    private var loggedIn = true
    /**
     * Only isLoggedIn gets an answer; any other user manager method returns null.
     */
    private val userManager = fake<IUserManager> { name, _ -> if (name == "isLoggedIn") loggedIn else null }
    /**
     * Every translations call returns a Translations whose two fields are null.
     */
    private val translations = fake<ITranslationsManager> { _, _ -> Translations(null, null) }

    /**
     * Drains the main looper three times with a 50 ms pause after each pass, so work posted to the
     * looper after one pass still runs in a later one.
     */
    private fun idle() {
        repeat(3) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    @Test
    fun joiningPlusFreeToastsTheOutcomeAndALoggedOutUserIsAskedToSignIn() {
        // The cart manager fake returns whatever this holds at call time. It starts as a
        // successful empty body and is later swapped for an error.
        var join: Observable<ResponseBody> = Observable.just(ResponseBody.create(null, ""))
        val vm = PlusLandingPageViewModel(
            fake<IPlusSubscriptionProvider>(), translations, fake<ICartManager> { _, _ -> join }, userManager,
            fake<ISearchlightEventsProvider>(), fake<ISessionProvider>(), Schedulers.immediate(), Schedulers.immediate()
        )
        val toasts = mutableListOf<Boolean>()
        // Counts how many times the view model asked for the sign-in dialog.
        var signInAsked = 0
        vm.showToastPlusFreeProgram.observeForever { toasts += it }
        vm.showAuthenticationDialog.observeForever { signInAsked++ }

        vm.joinToPlusFreeProgram()
        idle()
        // The second join fails with an IOException, which should produce a failure toast.
        join = Observable.error(IOException("refused"))
        vm.joinToPlusFreeProgram()
        idle()
        // With the user logged out, the third join should ask for sign-in instead of toasting.
        loggedIn = false
        vm.joinToPlusFreeProgram()
        idle()

        // Two toasts came from the two logged-in joins, success first and then failure. The
        // logged-out join added none.
        assertEquals(listOf(true, false), toasts)
        assertEquals(1, signInAsked)
    }

    @Test
    fun thePlusBoxShowsItsLandingPageAndRewardAndPutsTheRewardInTheCart() {
        // Landing page details built positionally; the assertion only needs the same instance to
        // come back.
        val details = PlusBoxLandingPageDetails(10, "EUR", 50, emptyList(), emptyList(), "https://terms")
        // The reward is parsed from JSON, so its nested addToCart product and meta ids are filled
        // the way a server answer would fill them.
        val reward = Gson().fromJson(
            """{"rewardAvailable": true, "addToCart": {"product": {"name": "Game", "meta": {"offerId": "o1", "productId": "p1"}}}}""",
            PlusBoxDetails::class.java
        )
        // The cart manager fake returns this field's current value, so replacing it turns the next
        // add to cart into a failure.
        var cart: Observable<Cart> = Observable.just(Cart())
        val offlineConfig = offlineRemoteConfig()
        // Both the reward provider and the landing page manager answer with fixed Observables. The
        // currency provider answers only getCurrencyCode, with EUR, and the wishlist repository
        // returns an empty list for every call.
        val vm = PlusBoxViewModel(
            offlineConstants(), userManager, fake<ISearchlightEventsProvider>(), fake<IFirebaseEventsProvider>(),
            fake<IPlusBoxProvider> { _, _ -> Observable.just(reward) },
            fake<ILpPlusBoxManager> { _, _ -> Observable.just(details) },
            translations, fake<IVatMossManager>(), fake<ICartManager> { _, _ -> cart },
            fake<IAldabexEventsProvider>(),
            fake<IUserCurrencyProvider> { name, _ -> if (name == "getCurrencyCode") "EUR" else null },
            WishlistUseCase(fake<IWishlistRepository> { _, _ -> emptyList<Any>() }),
            fake<IPlusSubscriptionProvider>(), fake<IIxleraPurchaseTracker>(), fake<IRefreshHomeProvider>(), offlineConfig,
            Schedulers.immediate(), Schedulers.immediate()
        )
        var addedToCart = 0
        vm.successfulAddToCart.observeForever { addedToCart++ }

        // Both requests are issued before a single idle, and each result is checked in its own
        // LiveData.
        vm.getPlusBoxLandingPage()
        vm.getPlusBoxDiscount()
        idle()
        assertEquals(details, vm.plusBoxLandingPageDetails.value)
        assertEquals(reward, vm.plusBoxModel.value)
        assertNull(vm.error.value)

        // The parsed addToCart is cast to PlusBoxAddToCart because that is the type addToCart
        // takes.
        vm.addToCart(reward.addToCart as PlusBoxAddToCart)
        idle()
        assertEquals(1, addedToCart)

        // A failing cart must not raise the success count again. The error LiveData must carry the
        // exception's message.
        cart = Observable.error(IOException("cart refused"))
        vm.addToCart(reward.addToCart as PlusBoxAddToCart)
        idle()
        assertEquals(1, addedToCart)
        assertEquals("cart refused", vm.error.value)
    }

    @Test
    fun aRewardPriceThatIsNoNumberDoesNotCrashTheAppAfterTheAddToCart() {
        // Collects every throwable that reaches the default handler on any thread. A crash after
        // the add to cart is therefore recorded instead of ending the run.
        val crashes = mutableListOf<Throwable>()
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> synchronized(crashes) { crashes += e } }
        try {
            // A price amount of "free" cannot be read as a number.
            val reward = Gson().fromJson(
                """{"product": {"name": "Game", "price": {"amount": "free"}, "meta": {"offerId": "o1", "productId": "p1"}}}""",
                PlusBoxAddToCart::class.java
            )
            // Only the cart manager is given an answer, an empty Cart. Every other fake returns
            // null, because the test goes straight to addToCart.
            val vm = PlusBoxViewModel(
                offlineConstants(), userManager, fake<ISearchlightEventsProvider>(), fake<IFirebaseEventsProvider>(),
                fake<IPlusBoxProvider>(), fake<ILpPlusBoxManager>(), translations, fake<IVatMossManager>(),
                fake<ICartManager> { _, _ -> Observable.just(Cart()) }, fake<IAldabexEventsProvider>(),
                fake<IUserCurrencyProvider>(), WishlistUseCase(fake<IWishlistRepository> { _, _ -> emptyList<Any>() }),
                fake<IPlusSubscriptionProvider>(), fake<IIxleraPurchaseTracker>(), fake<IRefreshHomeProvider>(),
                offlineRemoteConfig(), Schedulers.immediate(), Schedulers.immediate()
            )
            var addedToCart = 0
            vm.successfulAddToCart.observeForever { addedToCart++ }

            vm.addToCart(reward)
            idle()
            assertEquals(1, addedToCart)
            // Copies the list under the same lock the handler uses, so no thread can add to it
            // while it is read.
            assertEquals(emptyList<Throwable>(), synchronized(crashes) { crashes.toList() })
        } finally {
            // Puts back the earlier handler so later tests run with the process default.
            Thread.setDefaultUncaughtExceptionHandler(previous)
        }
    }
}
