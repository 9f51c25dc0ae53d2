/*
 * Drives HorizonViewModel on Robolectric with every collaborator built as a reflective proxy, then
 * reads the view model's observable fields after draining the main looper. The proxies read the
 * mutable fields sections, cartAnswer, agreementsAnswer and closedBannerDealId each time they are
 * called, so a test can swap an answer for an error between two calls on the same view model. Both
 * schedulers passed in are Schedulers.immediate(), so subscriptions run on the calling thread, and
 * idle() then delivers whatever was posted to the main looper before the assertions run.
 */
package com.g2a.feature.horizon

import android.app.Application
import android.os.Looper
import com.g2a.commons.helpers.AgreementsHolder
import com.g2a.commons.helpers.offlineRemoteConfig
import com.g2a.commons.horizon.SearchCell
import com.g2a.commons.model.cart.Cart
import com.g2a.commons.model.horizon.HorizonHappyHours
import com.g2a.commons.model.horizon.HorizonLayout
import com.g2a.commons.model.horizon.HorizonUserAgreements
import com.g2a.commons.model.product_details.ProductDetails
import com.g2a.commons.utils.Response
import com.g2a.domain.manager.ICartManager
import com.g2a.domain.manager.ICurrencyManager
import com.g2a.domain.manager.IUserManager
import com.g2a.domain.manager.IVatMossManager
import com.g2a.domain.provider.IAldabexEventsProvider
import com.g2a.domain.provider.IAppsFlyerEventProvider
import com.g2a.domain.provider.IDiscountCodeProvider
import com.g2a.domain.provider.IExceptionLogger
import com.g2a.domain.provider.IFirebaseEventsProvider
import com.g2a.domain.provider.IIxleraPurchaseTracker
import com.g2a.domain.provider.ILocalPushProvider
import com.g2a.domain.provider.IPlusBoxProvider
import com.g2a.domain.provider.IPlusSubscriptionProvider
import com.g2a.domain.provider.IPreferencesStorage
import com.g2a.domain.provider.IQuateVelProvider
import com.g2a.domain.provider.IRefreshHomeProvider
import com.g2a.domain.provider.ISearchlightEventsProvider
import com.g2a.domain.provider.ISkcProvider
import com.g2a.domain.provider.IUserCurrencyProvider
import com.g2a.domain.repository.IHorizonRepository
import com.g2a.domain.repository.IWishlistRepository
import com.g2a.domain.useCase.HorizonUseCase
import com.g2a.domain.useCase.RemoveUnsupportedCurrencyUseCase
import com.g2a.domain.useCase.WishlistUseCase
import com.g2a.feature.horizon.view_model.HorizonViewModel
import java.io.IOException
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import rx.Observable
import rx.schedulers.Schedulers

/**
 * The home feed and landing page as HorizonViewModel serves them to their screens: the layouts,
 * the cart, the user agreements and the happy-hours banner rule.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HorizonViewModelTest {

    /**
     * Routes every call on interface T to answer, keyed by method name; a call without arguments
     * gets an empty array, and the default answer returns null for all methods. T must be an
     * interface or Proxy.newProxyInstance throws IllegalArgumentException. A null answer for a
     * method with a primitive return type makes the proxy throw NullPointerException, which is why
     * isLoggedIn is answered with true below.
     */
    private inline fun <reified T> fake(noinline answer: (String, Array<Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    /**
     * The only layout the repository fake returns. The tests compare it by identity, and the view
     * model writes the user currency into this same instance.
     */
    private val layout = HorizonLayout("home", emptyList(), null, null, null)
    /**
     * Read by the repository fake on every call, so reassigning it changes what the next
     * getHomeLayout or getLandingPageLayout receives.
     */
    private var sections: Observable<HorizonLayout> = Observable.just(layout)
    /**
     * Answer to every ICartManager method; a test swaps it to an error to reach the cart error
     * path.
     */
    private var cartAnswer: Observable<Cart> = Observable.just(Cart())
    /**
     * Answer to any AgreementsHolder call; Response(true) is the server confirmation that triggers
     * a layout reload.
     */
    private var agreementsAnswer = Observable.just(Response(true))
    /**
     * Deal id that the preferences fake reports as the one whose floating banner was closed; null
     * means no banner was closed.
     */
    private var closedBannerDealId: String? = null

    /**
     * Builds a fresh view model whose fakes close over the fields above and read them lazily at
     * call time, so those fields can be changed after construction.
     */
    private fun viewModel(): HorizonViewModel {
        // The same offline remote config instance is passed at two constructor positions.
        val offlineConfig = offlineRemoteConfig()
        val preferences = fake<IPreferencesStorage> { name, _ ->
            if (name == "getHappyHoursDealIdFloatingBannerClosed") closedBannerDealId else null
        }
        // Arguments follow the constructor's order. The two trailing Schedulers.immediate() make
        // subscription and observation run on the calling thread.
        return HorizonViewModel(
            HorizonUseCase(fake<IHorizonRepository> { _, _ -> sections }),
            WishlistUseCase(fake<IWishlistRepository> { _, _ -> emptyList<Any>() }),
            fake<IUserCurrencyProvider> { name, _ -> if (name == "getCurrencyCode") "EUR" else null },
            RemoveUnsupportedCurrencyUseCase(fake<IUserManager>(), fake<ICurrencyManager>()),
            fake<IFirebaseEventsProvider>(), fake<ISearchlightEventsProvider>(), preferences, offlineConfig,
            fake<ICartManager> { _, _ -> cartAnswer },
            fake<IUserManager> { name, _ -> if (name == "isLoggedIn") true else null },
            fake<IAldabexEventsProvider>(), fake<ILocalPushProvider>(), fake<ISkcProvider>(), fake<IVatMossManager>(),
            fake<IQuateVelProvider>(), fake<IPlusBoxProvider>(), fake<IExceptionLogger>(), fake<IDiscountCodeProvider>(),
            fake<IPlusSubscriptionProvider>(), fake<IIxleraPurchaseTracker>(),
            fake<IRefreshHomeProvider> { name, _ -> if (name == "getUniqueId") "unique" else null }, offlineConfig,
            fake<AgreementsHolder> { _, _ -> agreementsAnswer }, fake<IAppsFlyerEventProvider>(),
            Schedulers.immediate(), Schedulers.immediate()
        )
    }

    /**
     * Runs every task queued on Robolectric's main looper, which delivers values posted to the
     * observable fields.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun homeAndLandingLayoutsArriveWithTheCurrencyAndFailuresShowTheErrorView() {
        val vm = viewModel()
        vm.getHomeLayout(null)
        vm.getLandingPageLayout("promo")
        idle()
        assertSame(layout, vm.homeLayout.value)
        assertSame(layout, vm.landingPageLayout.value)
        // The currency from the fake's getCurrencyCode ends up on the very layout object the
        // repository returned.
        assertEquals("EUR", layout.userCurrency)

        // A failed fetch leaves a null layout, which the screens show as their error view.
        sections = Observable.error(IOException("offline"))
        // A second fetch on the same view model: the error replaces the earlier layout with null
        // instead of keeping it.
        vm.getHomeLayout(null)
        vm.getLandingPageLayout("promo")
        idle()
        assertNull(vm.homeLayout.value)
        assertNull(vm.landingPageLayout.value)
    }

    @Test
    fun aDealAddedToTheCartOpensTheCartAndARefusalReachesTheCartError() {
        val vm = viewModel()
        val added = mutableListOf<Boolean>()
        val errors = mutableListOf<Throwable>()
        // observeForever needs no lifecycle owner, so every emitted value is recorded in order.
        vm.productAddedToCart.observeForever { added += it }
        vm.cartError.observeForever { errors += it }

        // The cart fake answers Cart() to any call, which the view model turns into a single true
        // on productAddedToCart.
        vm.onDealClickListener("offer", "product", "Game", 9.99, "token", "home", "Home screen")
        idle()
        assertEquals(listOf(true), added)

        val refusal = IOException("cart refused")
        cartAnswer = Observable.error(refusal)
        vm.onDealClickListener("offer", "product", "Game", 9.99, "token", "home", "Home screen")
        idle()
        // The error list holds exactly the exception instance that cartAnswer emitted, and the
        // first click added nothing to it.
        assertEquals(listOf<Throwable>(refusal), errors)
    }

    @Test
    fun aProductWithoutAnOfferLeavesTheProgressBarHidden() {
        val vm = viewModel()
        val shown = mutableListOf<Boolean>()
        vm.showProgressBar.observeForever { shown += it }

        // Only catalogId and name are set, and everything else keeps its defaults. The test
        // expects showProgressBar never to emit, not even false.
        vm.addProductToCart(ProductDetails(catalogId = 7L, name = "Game"), "Home", "home", SearchCell("search", "s1", null))
        idle()
        assertEquals(emptyList<Boolean>(), shown)
    }

    @Test
    fun acceptedAgreementsReloadTheLayoutOnlyWhenTheServerConfirms() {
        val vm = viewModel()
        val reloads = mutableListOf<Boolean>()
        vm.refreshLayout.observeForever { reloads += it }

        // Response(true) from the agreements fake yields one true on refreshLayout.
        vm.updateUserAgreements(HorizonUserAgreements(), "Home")
        idle()
        assertEquals(listOf(true), reloads)

        agreementsAnswer = Observable.just(Response(false))
        vm.updateUserAgreements(HorizonUserAgreements(), "Home")
        idle()
        // After the switch to Response(false) the list still holds only the first true, so a
        // refusal emits nothing.
        assertEquals(listOf(true), reloads)
    }

    @Test
    fun theHappyHoursBannerShowsForAnotherDealThanTheClosedOne() {
        // Only the id and the status are filled in; the remaining twelve fields are null.
        fun deal(id: String) = HorizonHappyHours.HappyHoursDeal(
            id, "active", null, null, null, null, null, null, null, null, null, null, null, null
        )
        val shown = mutableListOf<String?>()
        // Each case pairs a closed id with a shown deal: closed a with deal b shows b, closed a
        // with deal a is suppressed, and no closed deal with deal b shows b. That gives two
        // entries of b.
        for ((closed, dealId) in listOf("a" to "b", "a" to "a", null to "b")) {
            closedBannerDealId = closed
            // A new view model for each case, so every case starts with no earlier banner value.
            val vm = viewModel()
            // Records only the id. A null emission would add null to the list and break the
            // expected result.
            vm.showHappyHoursFloatingBanner.observeForever { shown += it?.id }
            vm.checkIfHappyHoursFloatingBannerShouldBeDisplayed(deal(dealId))
            idle()
        }
        assertEquals(listOf<String?>("b", "b"), shown)
    }
}
