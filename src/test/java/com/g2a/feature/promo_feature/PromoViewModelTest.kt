/*
 * Builds a real PromoViewModel on a Retrofit MobileAPI that talks to a MarketplaceBackend started
 * for the test. The wishlist repository, tracking and event providers are dynamic-proxy fakes.
 * Immediate schedulers run the Rx chain on the calling thread, and idling the main looper delivers
 * the posted LiveData values. The test then reads the custom sale, the splash signal and the
 * loading state. The backend is stopped after each test.
 */
package com.g2a.feature.promo_feature

import android.app.Application
import android.os.Looper
import backend.MarketplaceBackend
import com.g2a.commons.helpers.offlineRemoteConfig
import com.g2a.commons.model.promo.WeeklySale
import com.g2a.commons.model.wishlist.WishlistProductId
import com.g2a.data.api.MobileAPI
import com.g2a.data.datasource.service.PromoService
import com.g2a.data.repository.PromoRepository
import com.g2a.domain.manager.ITrackingManager
import com.g2a.domain.provider.IFirebaseEventsProvider
import com.g2a.domain.provider.ISearchlightEventsProvider
import com.g2a.domain.repository.IWishlistRepository
import com.g2a.domain.useCase.PromoUseCase
import com.g2a.domain.useCase.WishlistUseCase
import com.g2a.feature.promo_feature.view_model.PromoViewModel
import com.google.gson.Gson
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import rx.schedulers.Schedulers

/** The promo screen's view model reads a custom sale from the backend stand-in (H4). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PromoViewModelTest {

    private val backend = MarketplaceBackend.start(0)

    @After
    fun stop() = backend.stop()

    /**
     * The proxy implements T and answers every call with answer(method name), ignoring the
     * arguments. By default every call answers null.
     */
    private inline fun <reified T> fake(noinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    private fun viewModel(): PromoViewModel {
        // Retrofit needs a base URL that ends in "/", hence the appended slash. Responses are
        // parsed by Gson and returned as RxJava 1 observables.
        val api = Retrofit.Builder().baseUrl(backend.url() + "/")
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .build().create(MobileAPI::class.java)
        // Only getWishlistIds gives data: product 10000000000201. Every other repository call
        // answers null.
        val wishlist = fake<IWishlistRepository> { if (it == "getWishlistIds") listOf(WishlistProductId("10000000000201")) else null }
        // Immediate schedulers run both the work and the observing steps synchronously within
        // fetchCustomSaleDetails.
        return PromoViewModel(
            PromoUseCase(PromoRepository(PromoService(api))), WishlistUseCase(wishlist), fake<ITrackingManager>(),
            fake<ISearchlightEventsProvider> { Unit }, fake<IFirebaseEventsProvider>(), offlineRemoteConfig(),
            Schedulers.immediate(), Schedulers.immediate()
        )
    }

    @Test
    fun theSaleShowsItsItemsWithTheWishlistedOneMarkedAndASaleThatDoesNotExistOnlyEndsTheSplash() {
        val vm = viewModel()
        var splashHidden = 0
        // Counts every hide-splash emission.
        vm.hideSplashScreen.observeForever { splashHidden++ }

        vm.fetchCustomSaleDetails("winter")
        // Delivers any LiveData values posted to the main looper before the asserts read them.
        shadowOf(Looper.getMainLooper()).idle()
        val sale: WeeklySale = vm.customSaleDetails.value!!
        assertEquals("Winter sale", sale.weeklySaleTitle)
        assertEquals("SAVE20", sale.discountCode)
        assertEquals(listOf(10000000000101L, 10000000000201L, 10000000000301L, 10000000000302L), sale.items.map { it.catalogId })
        // Only the second item is marked, because its catalog id 10000000000201 is the one the
        // fake wishlist returns.
        assertEquals(listOf(false, true, false, false), sale.items.map { it.isProductInWishlist })
        // A successful load hides the splash exactly once.
        assertEquals(1, splashHidden)
        assertEquals(false, vm.isLoading().value)

        val other = viewModel()
        var otherSplash = 0
        other.hideSplashScreen.observeForever { otherSplash++ }
        // A fresh view model asks for a sale the backend does not have.
        other.fetchCustomSaleDetails("no-such-promo")
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(other.customSaleDetails.value)
        // The failure leaves no sale details but still hides the splash once.
        assertEquals(1, otherSplash)
    }
}
