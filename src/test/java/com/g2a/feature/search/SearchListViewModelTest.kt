/*
 * Drives SearchListViewModel through reflection proxies of its repositories and collaborators,
 * with immediate schedulers so each Rx chain runs on the calling thread. After each call the main
 * looper is idled so that posted LiveData values land before the asserts. The viewModel builder
 * queues the pages that getSearchResults hands out, one per call. Every proxy call is logged by
 * method name in calls, so a test can check that a collaborator was reached even when its answer
 * is ignored.
 */
package com.g2a.feature.search

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.g2a.commons.helpers.offlineRemoteConfig
import com.g2a.commons.model.product_details.ProductDetails
import com.g2a.commons.model.search.Search
import com.g2a.commons.model.search.filters.EnableSearchFilter
import com.g2a.commons.model.wishlist.WishlistDetails
import com.g2a.commons.model.wishlist.WishlistProductId
import com.g2a.domain.repository.ISearchRepository
import com.g2a.domain.repository.IWishlistRepository
import com.g2a.domain.useCase.SearchResultUseCase
import com.g2a.domain.useCase.WishlistUseCase
import com.g2a.feature.search.view_model.SearchListViewModel
import java.lang.reflect.Proxy
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import rx.Observable
import rx.schedulers.Schedulers

/**
 * Search results (Q2): a phrase brings the first page with wishlist flags, the next page is appended, a failed
 * request shows its error; liking a result with notifications off asks to turn pushes on (Q4).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchListViewModelTest {

    /**
     * The method names of every call to any fake of this test instance, in call order; JUnit makes
     * a new instance per test, so each test starts with an empty log.
     */
    private val calls = mutableListOf<String>()

    /**
     * Builds a java.lang.reflect.Proxy for interface T whose handler logs the method name and
     * hands the name and arguments to answer; Proxy passes null args for no-argument methods, so
     * an empty array is given instead.
     */
    private inline fun <reified T> fake(noinline answer: (String, Array<Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, args ->
            calls += method.name
            // When answer gives null, primitive boolean and int returns get false and 0, since a
            // proxy handler returning null for a primitive return type throws
            // NullPointerException; a non-null answer is returned as is, so it must match the
            // method's return type.
            answer(method.name, args ?: emptyArray()) ?: when (method.returnType) {
                java.lang.Boolean.TYPE -> false
                Integer.TYPE -> 0
                else -> null
            }
        } as T


    /**
     * Each getSearchResults call removes the head of pages, so a test queues one Observable per
     * load; one load too many makes removeAt(0) throw on the empty list. wishlistIds is a
     * function, read at each getWishlistIds call, so a test can change the wishlist after
     * construction. The filter fake answers no selected filter, an empty visible filter and no
     * category parents or children; the push-dialog fake answers shouldShowWishlistAppPushDialog
     * with true.
     */
    private fun viewModel(
        pages: MutableList<Observable<Search<ProductDetails>>> = mutableListOf(),
        wishlistAdd: Observable<Any> = Observable.never(),
        wishlistIds: () -> List<WishlistProductId> = { listOf(WishlistProductId("2")) }
    ) = SearchListViewModel(
        SearchResultUseCase(fake<ISearchRepository> { name, _ -> if (name == "getSearchResults") pages.removeAt(0) else null }),
        WishlistUseCase(fake<IWishlistRepository> { name, _ ->
            when (name) {
                "getWishlistIds" -> wishlistIds()
                "addProductsToWishlist" -> wishlistAdd
                else -> null
            }
        }),
        fake { name, _ ->
            when (name) {
                "getSelectedFilter" -> MutableLiveData<EnableSearchFilter?>(null)
                "getActualVisibleFilters" -> EnableSearchFilter()
                "getFilterSearchCategoryParents", "getFilterSearchCategoryChildren" -> emptyList<Any>()
                else -> null
            }
        },
        fake(), fake(), fake(), fake(), fake(), fake(), fake(), fake(), fake(), fake(),
        fake { name, _ -> if (name == "shouldShowWishlistAppPushDialog") true else null },
        fake(), fake(), offlineRemoteConfig(), Schedulers.immediate(), Schedulers.immediate()
    )

    /**
     * One search answer: numFound is the total count, and each id becomes a ProductDetails named
     * "Game <id>"; page(37, 1, 2) is a first page holding 2 of 37 results.
     */
    private fun page(numFound: Int, vararg ids: Long) =
        Observable.just(Search(null, numFound, ids.map { ProductDetails(catalogId = it, name = "Game $it") }))

    @Test
    fun phraseLoadsFirstPageWithWishlistFlagsAndNextPageIsAppended() {
        // The first load takes page(37, 1, 2) and the next takes page(37, 3); the default wishlist
        // holds only "2".
        val vm = viewModel(mutableListOf(page(37, 1, 2), page(37, 3)))
        // Counts emissions, not values: one is expected per finished load, two here.
        var splashHidden = 0
        vm.getHideSplashScreen().observeForever { splashHidden++ }

        vm.setPhrase("witcher")
        vm.loadResults(isFirstPage = true)
        shadowOf(Looper.getMainLooper()).idle()
        vm.loadResults(isFirstPage = false)
        shadowOf(Looper.getMainLooper()).idle()

        val results = vm.getResults().value!!
        // The second page is appended after the first, giving 1, 2, 3 rather than replacing them.
        assertEquals(listOf(1L, 2L, 3L), results.map { it.catalogId })
        // Only catalog id 2 matches the wishlist id "2", so the first result is false and the
        // second true.
        assertEquals(listOf(false, true), results.take(2).map { it.isProductInWishlist })
        // totalFounds keeps the backend's numFound, 37, not the 3 results loaded so far.
        assertEquals(37, vm.totalFounds.value)
        assertEquals(false, vm.isLoading.value)
        assertEquals(2, splashHidden)
    }

    @Test
    fun failedSearchShowsItsErrorAndStopsTheSpinner() {
        // The only queued page fails, so the first load ends in onError with message "offline".
        val vm = viewModel(mutableListOf(Observable.error(RuntimeException("offline"))))

        vm.setPhrase("witcher")
        vm.loadResults(isFirstPage = true)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("offline", vm.getSearchErrorMessage().value)
        assertEquals(false, vm.isLoading.value)
        // Results become an empty list rather than staying null.
        assertEquals(emptyList<ProductDetails>(), vm.getResults().value)
    }

    @Test
    fun likingWithNotificationsOffAsksForPushesAndAFailedLikeShowsAToast() {
        val context: Context = RuntimeEnvironment.getApplication()
        // Notifications are off, and the fake answers shouldShowWishlistAppPushDialog with true,
        // so a like is expected to ask for pushes.
        shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).setNotificationsEnabled(false)
        val vm = viewModel(wishlistAdd = Observable.error(RuntimeException("no wishlist")))
        val toasts = mutableListOf<Throwable>()
        vm.getErrorToast().observeForever { toasts += it }

        // No page is loaded first; the product exists only for this call, and the queued add fails
        // with "no wishlist".
        vm.addProductsToWishlist(ProductDetails(catalogId = 4), context)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(true, vm.getShowAppPushReminderDialog().value)
        // The counter call is seen only through the proxy log, since its fake answers null.
        assertEquals(true, "updateUserWishlistPushDialogShownCounter" in calls)
        assertEquals(listOf("no wishlist"), toasts.map { it.message })
    }

    @Test
    fun aLikedResultShowsItsHeartOnceTheWishlistAnswers() {
        // Read by the wishlistIds lambda at each call, so adding to it changes what the next
        // wishlist fetch returns.
        val wishlist = mutableListOf(WishlistProductId("2"))
        val vm = viewModel(
            mutableListOf(page(2, 1, 2)),
            wishlistAdd = Observable.just(WishlistDetails(null, null, emptyList(), null, null, null, null)),
            wishlistIds = { wishlist }
        )
        var refreshes = 0
        vm.getRefreshResults().observeForever { refreshes++ }
        vm.setPhrase("witcher")
        vm.loadResults(isFirstPage = true)
        shadowOf(Looper.getMainLooper()).idle()
        // The refresh count after the first load, so the last assert counts only what the like
        // caused.
        val shown = refreshes

        // Added before the like so that the wishlist re-read after it reports both ids.
        wishlist += WishlistProductId("1")
        vm.addProductsToWishlist(vm.getResults().value!!.first(), RuntimeEnvironment.getApplication())
        // One second of looper time passes the 800 ms delay before the icons refresh.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        // The icons refresh 800 ms after the like, and the screen is told to redraw them.
        assertEquals(listOf(true, true), vm.getResults().value!!.map { it.isProductInWishlist })
        assertEquals(shown + 1, refreshes)
    }
}
