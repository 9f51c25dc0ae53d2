/*
 * Builds the single-variant view model over two fakes: a repository fake that records each country
 * check's arguments and answers valid only for PL, and a country provider that reports PL. A first
 * check uses the provider's country. The picked code DE then replaces it, so two checks and two
 * answers are expected in that order.
 */
package com.g2a.feature.product_variants_feature

import android.app.Application
import android.os.Looper
import com.g2a.commons.model.product_details.CountryValid
import com.g2a.domain.provider.IUserCountryProvider
import com.g2a.domain.repository.IProductDetailsRepository
import com.g2a.domain.useCase.ProductDetailsUseCase
import com.g2a.feature.product_variants_feature.fragment.singleVariant.SingleVariantViewModel
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import rx.Observable
import rx.schedulers.Schedulers

/** A variant page checks whether the chosen variant activates in the user's country, or in the one picked from the list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SingleVariantViewModelTest {

    /**
     * Each call is handed to answer with the method name and its arguments, a null argument array
     * becoming empty, and answer's result is returned unchanged.
     */
    private inline fun <reified T> fake(noinline answer: (String, Array<Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    @Test
    fun variantIsCheckedForTheUsersCountryThenForThePickedOne() {
        val checked = mutableListOf<List<Any?>>()
        val vm = SingleVariantViewModel(
            ProductDetailsUseCase(fake<IProductDetailsRepository> { _, args ->
                checked += args.toList()
                // The second argument is the country code, so PL gives valid and any other code
                // gives invalid.
                Observable.just(CountryValid(args[1] == "PL"))
            }),
            fake<IUserCountryProvider> { name, _ -> if (name == "getCountryCode") "PL" else null },
            fake(), fake(), Schedulers.immediate(), Schedulers.immediate()
        )
        val answers = mutableListOf<Boolean>()
        vm.getCountryValid().observeForever { answers += it }

        vm.setProductId("42")
        vm.fetchCountryValid()
        shadowOf(Looper.getMainLooper()).idle()
        // The picked country replaces the provider's PL for the next check.
        vm.updateCountryCode("DE")
        vm.fetchCountryValid()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(listOf<Any?>("42", "PL"), listOf<Any?>("42", "DE")), checked)
        assertEquals(listOf(true, false), answers)
        // The name follows from the picked code DE, not from the provider's PL.
        assertEquals("Germany", vm.getCountryName())
    }
}
