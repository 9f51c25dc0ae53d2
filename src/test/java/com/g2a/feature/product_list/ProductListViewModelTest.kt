/*
 * Builds the product list view model with proxy fakes for its collaborators, immediate schedulers
 * and an offline remote config, then feeds it the product JSON carried by a product-list deep
 * link. The test checks the parsed names and marks the products whose ids the fake wishlist
 * repository reports. It then flips the view type from list to grid.
 */
package com.g2a.feature.product_list

import android.app.Application
import android.net.Uri
import android.os.Looper
import com.g2a.commons.helpers.offlineRemoteConfig
import com.g2a.commons.model.product_details.ProductDetails
import com.g2a.commons.model.wishlist.WishlistProductId
import com.g2a.commons.utils.DeepLinkHelper
import com.g2a.domain.repository.IWishlistRepository
import com.g2a.domain.useCase.WishlistUseCase
import com.g2a.feature.search.adapter.ProductsListAdapter.SearchViewType
import com.google.gson.Gson
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import rx.schedulers.Schedulers

/** The product list that the cart's recommendations open: the products of the link, their wishlist hearts, list/grid. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProductListViewModelTest {

    /**
     * Each interface method returns what answer gives for its name. When answer gives null, a
     * method returning primitive boolean gets false, because a null there would fail when the
     * proxy's result is unboxed. Every other method gets null.
     */
    private inline fun <reified T> fake(noinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answer(method.name) ?: if (method.returnType == java.lang.Boolean.TYPE) false else null
        } as T

    @Test
    fun productsOfTheLinkAreListedWithWishlistHeartsAndTheViewTypeToggles() {
        // Only getWishlistIds answers, with product id "2". Both immediate schedulers run the Rx
        // work on the calling thread.
        val vm = ProductListViewModel(
            Gson(), WishlistUseCase(fake<IWishlistRepository> { if (it == "getWishlistIds") listOf(WishlistProductId("2")) else null }),
            fake(), fake(), fake(), fake(), fake(), fake(), fake(), fake(), fake(), fake(), fake(), offlineRemoteConfig(),
            Schedulers.immediate(), Schedulers.immediate()
        )
        val products = listOf(ProductDetails(catalogId = 1, name = "One"), ProductDetails(catalogId = 2, name = "Two"))

        val link = Uri.parse(DeepLinkHelper.createDeeplinkToProductList(Gson(), products))
        // The JSON goes through the link's encoding and back, so the parse is given what the link
        // carries.
        vm.parseJsonToListOfProducts(link.getQueryParameter("productsJson")!!)
        // Runs what the parse posted to the main looper before the wishlist step starts.
        shadowOf(Looper.getMainLooper()).idle()
        vm.setupWishlistProductsWithSearchResults()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("One", "Two"), vm.listOfProducts.value?.map { it.name })
        // Only catalog id 2 matches the fake's wishlist id, so the hearts come out false, then
        // true.
        assertEquals(listOf(false, true), vm.listOfProducts.value?.map { it.isProductInWishlist })

        assertEquals(SearchViewType.LIST, vm.viewType.value)
        vm.toggleSearchViewType()
        assertEquals(SearchViewType.GRID, vm.viewType.value)
    }
}
