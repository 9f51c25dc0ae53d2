/*
 * Checks that SearchViewModel fills its segments and recent searches from two use cases and hides
 * the splash once, whether the last-searches fetch succeeds or fails. Each repository proxy gives
 * one fixed answer to any method, so the search repository always returns the single "Games"
 * segment. The last-search repository returns the Observable handed to viewModel, and the same
 * test body is run for a success and for an error.
 */
package com.g2a.feature.search

import android.app.Application
import android.os.Looper
import com.g2a.commons.model.SearchSegment
import com.g2a.commons.model.product_details.ProductDetails
import com.g2a.domain.provider.IDiscountCodeProvider
import com.g2a.domain.provider.IFirebaseEventsProvider
import com.g2a.domain.provider.ISearchlightEventsProvider
import com.g2a.domain.repository.IProductLastSearchRepository
import com.g2a.domain.repository.ISearchRepository
import com.g2a.domain.useCase.ProductLastSearchUseCase
import com.g2a.domain.useCase.SearchUseCase
import com.g2a.feature.search.view_model.SearchViewModel
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import rx.Observable
import rx.schedulers.Schedulers

/** The search screen shows the repository's segments and last searches; a failed fetch shows none but still hides the splash. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchViewModelTest {

    /**
     * Unlike the proxies in the other tests, it neither logs calls nor fills in primitive
     * defaults, and answer sees only the method name; a primitive-returning method left unanswered
     * would throw NullPointerException.
     */
    private inline fun <reified T> fake(noinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answer(method.name)
        } as T

    private fun viewModel(lastSearched: Observable<List<ProductDetails>>) = SearchViewModel(
        SearchUseCase(fake<ISearchRepository> { Observable.just(listOf(SearchSegment("Games", emptyList()))) }),
        ProductLastSearchUseCase(fake<IProductLastSearchRepository> { lastSearched }),
        fake<IFirebaseEventsProvider>(), fake<IDiscountCodeProvider>(), fake<ISearchlightEventsProvider>(),
        Schedulers.immediate(), Schedulers.immediate()
    )

    @Test
    fun segmentsAndLastSearchesReachStateAndSplashHidesOnSuccessAndError() {
        val product = ProductDetails(catalogId = 7L, name = "Game")
        // Each case pairs the last-search answer with the recent searches expected; null stands
        // for the error case, where the value stays unset.
        for ((answer, expected) in listOf(
            Observable.just(listOf(product)) to listOf(product),
            Observable.error<List<ProductDetails>>(RuntimeException("offline")) to null
        )) {
            // A new view model per case keeps the splash count and LiveData of one case out of the
            // other.
            val vm = viewModel(answer)
            var splashHidden = 0
            vm.getHideSplashScreen().observeForever { splashHidden++ }

            vm.getLastSearchProducts()
            shadowOf(Looper.getMainLooper()).idle()

            // The segments come from the other use case, so they arrive even when the last-search
            // fetch fails.
            assertEquals(listOf(SearchSegment("Games", emptyList())), vm.searchSegments.value)
            if (expected == null) assertNull(vm.recentSearchesProduct.value)
            else assertEquals(expected, vm.recentSearchesProduct.value)
            // Exactly one hide in both cases: the error path must hide the splash too, and only
            // once.
            assertEquals(1, splashHidden)
        }
    }
}
