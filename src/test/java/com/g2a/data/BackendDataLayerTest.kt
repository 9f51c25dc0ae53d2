/*
 * Starts a MarketplaceBackend server for each test instance, builds a Retrofit MobileAPI against
 * its URL with Gson and the RxJava 1 call adapter, and calls HorizonService, SearchRepository and
 * ProductDetailsRepository through it. Each call blocks on its Observable. The init block points
 * the Android main-thread scheduler at Schedulers.immediate(), so observeOn the main thread runs
 * inline. stop() shuts the server down and resets the schedulers. The expected ids, prices and
 * offer ids are those of the data the server answers with.
 */
package com.g2a.data

import android.app.Application
import backend.MarketplaceBackend
import com.g2a.commons.model.horizon.HorizonProductList
import com.g2a.commons.model.horizon.HorizonSectionType
import com.g2a.commons.model.horizon.toSearchResults
import com.g2a.commons.model.search.filters.EnableCategoryFilter
import com.g2a.commons.model.search.filters.EnableSearchFilter
import com.g2a.commons.model.wishlist.WishlistProductId
import com.g2a.data.api.MobileAPI
import com.g2a.data.datasource.service.HorizonService
import com.g2a.data.datasource.service.ProductDetailsService
import com.g2a.data.datasource.service.SearchService
import com.g2a.data.entity.home.toHorizonLayout
import com.g2a.data.repository.ProductDetailsRepository
import com.g2a.data.repository.SearchRepository
import com.g2a.domain.provider.ISkcProvider
import com.g2a.marketplace.AppConstants
import com.google.gson.Gson
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import rx.Scheduler
import rx.android.plugins.RxAndroidPlugins
import rx.android.plugins.RxAndroidSchedulersHook
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/** The data layer reads the home layout, a search and a product page from the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BackendDataLayerTest {

    /**
     * JUnit 4 builds a new instance for each test, so each test gets its own server, which stop()
     * shuts down.
     */
    private val backend = MarketplaceBackend.start(0)

    /**
     * Retrofit needs a base URL that ends in "/", so one is added to the server's URL.
     */
    private val api: MobileAPI = Retrofit.Builder()
        .baseUrl(backend.url() + "/")
        .addConverterFactory(GsonConverterFactory.create(Gson()))
        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
        .build()
        .create(MobileAPI::class.java)

    init {
        // The reset comes first because RxAndroidPlugins accepts a schedulers hook only once per
        // process.
        RxAndroidPlugins.getInstance().reset()
        RxAndroidPlugins.getInstance().registerSchedulersHook(object : RxAndroidSchedulersHook() {
            override fun getMainThreadScheduler(): Scheduler = Schedulers.immediate()
        })
        // Clears the cached main-thread scheduler, so the hook just registered is read.
        AndroidSchedulers.reset()
    }

    @After
    fun stop() {
        backend.stop()
        RxAndroidPlugins.getInstance().reset()
        AndroidSchedulers.reset()
    }

    @Test
    fun homeLayoutFillsProductsAndTheWishlistSection() {
        // The dynamic proxy answers null to every ISkcProvider method.
        val skc = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ISkcProvider::class.java)) { _, _, _ -> null } as ISkcProvider
        // The wishlist id is sent as a string and is expected back in the wishlist section as a
        // number.
        val layout = HorizonService(api, skc).getHomeSections(null, listOf(WishlistProductId("10000000000201")), null)
            .toBlocking().single().data.toHorizonLayout()

        // The section data is untyped, so it goes through Gson to JSON and back as
        // HorizonProductList. `!!` and first() throw if the layout has no sections or none with
        // that component id.
        fun productsOf(type: HorizonSectionType) = layout.sections!!.first { it.componentId == type.componentId }.data
            .let { Gson().run { fromJson(toJson(it), HorizonProductList::class.java) } }.toSearchResults().products
        assertTrue(productsOf(HorizonSectionType.PRODUCTS).isNotEmpty())
        assertEquals(listOf(10000000000201L), productsOf(HorizonSectionType.WISHLIST).map { it.catalogId })
    }

    @Test
    fun searchFindsThePhraseWithinTheCategoryCheapestFirst() {
        // Searches for the phrase within category id 11, sorted by the lowest price first.
        val result = SearchRepository(SearchService(api)).getSearchResults(
            "star raiders", 1, 10, EnableSearchFilter(category = EnableCategoryFilter(id = 11)), "price-lowest-first", MutableStateFlow("")
        ).toBlocking().single()

        assertEquals(3, result.numFound)
        // The three prices come back in ascending order.
        assertEquals(listOf(17.49, 19.99, 20.99), result.products.map { it.price.convertedPrice })
    }

    @Test
    fun productPageHasItsCheapestOfferAndLink() {
        // Default AppConstants supply the base from which the URL path is built.
        val product = ProductDetailsRepository(ProductDetailsService(api), AppConstants())
            .getProductDetails(10000000000101L).toBlocking().single()

        assertEquals("o-101-a", product.offerId)
        assertEquals(2L, product.sellerCount)
        // Only the end of the path is checked, so the prefix in front of the slug does not matter.
        assertTrue(product.urlPath!!.endsWith("/star-raiders-pc-steam-key-global-i10000000000101"))
    }
}
