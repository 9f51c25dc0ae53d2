/*
 * Builds ProductDetailsViewModel with one generic reflective fake for every collaborator. Each
 * call is logged with its arguments in calls, and the answer comes from the answers map keyed by
 * method name, from the wishlist id list, or from a zero, false or null default. Tests fill
 * answers before the triggering call, drive the view model, drain the main looper, then check both
 * the exposed fields and the logged arguments. Because the fakes dispatch by method name alone,
 * two interfaces with a method of the same name share one answer.
 */
package com.g2a.feature.product_details

import android.app.Application
import android.content.Context
import android.os.Looper
import com.g2a.commons.helpers.offlineRemoteConfig
import com.g2a.commons.model.horizon.HorizonBundleItem
import com.g2a.commons.model.offers.ProductOfferAuction
import com.g2a.commons.model.offers.ProductOfferPrice
import com.g2a.commons.model.offers.ProductOfferSeller
import com.g2a.commons.model.offers.ProductOffers
import com.g2a.commons.model.product_details.CountryValid
import com.g2a.commons.model.product_details.ProductDetails
import com.g2a.commons.model.wishlist.WishlistDetails
import com.g2a.commons.model.wishlist.WishlistProductId
import com.g2a.domain.repository.IProductDetailsRepository
import com.g2a.domain.repository.IProductLastSearchRepository
import com.g2a.domain.repository.IWishlistRepository
import com.g2a.domain.useCase.ProductDetailsUseCase
import com.g2a.domain.useCase.ProductLastSearchUseCase
import com.g2a.domain.useCase.WishlistUseCase
import com.g2a.feature.product_details.view_model.ProductDetailsViewModel
import com.google.gson.Gson
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import rx.Observable
import rx.schedulers.Schedulers
import unnamed.CanonicalProducts

/**
 * The product page's view model: opening a product loads its details, offers (with the sponsored offer of the
 * link) and activation country; a bundle goes to the cart; the wishlist toggle adds and removes the product.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProductDetailsViewModelTest {

    // The view model also calls the fakes from its own IO coroutines: a list that is safe to read meanwhile.
    private val calls = java.util.concurrent.CopyOnWriteArrayList<Pair<String, List<Any?>>>()
    /**
     * Prepared answers keyed by method name and read at call time, so a later put affects only
     * later calls.
     */
    private val answers = mutableMapOf<String, Any?>()
    /**
     * Backing state for getWishlistIds. The wishlist answers below change it in doOnNext, standing
     * in for the product being added or removed.
     */
    private val wishlistIds = mutableListOf<WishlistProductId>()

    /**
     * Logs the call, then answers in this order of priority: a copy of the wishlist ids, a
     * prepared answer, false for a primitive boolean, 0 for a primitive int, otherwise null. Only
     * boolean and int get these defaults, because a null returned for a primitive makes the proxy
     * throw NullPointerException.
     */
    private inline fun <reified T> fake(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, args ->
            calls += method.name to (args?.toList() ?: emptyList())
            when {
                // A copy, so later changes to wishlistIds leave an already returned list
                // untouched.
                method.name == "getWishlistIds" -> wishlistIds.toList()
                method.name in answers -> answers[method.name]
                method.returnType == java.lang.Boolean.TYPE -> false
                method.returnType == Integer.TYPE -> 0
                else -> null
            }
        } as T


    /**
     * Every collaborator is the generic fake except the use cases wrapped around fakes, the
     * offline remote config, Gson and the two immediate schedulers.
     */
    private fun viewModel() = ProductDetailsViewModel(
        ProductDetailsUseCase(fake<IProductDetailsRepository>()), fake(), fake(), fake(), fake(),
        ProductLastSearchUseCase(fake<IProductLastSearchRepository>()), WishlistUseCase(fake<IWishlistRepository>()),
        fake(), fake(), fake(), fake(), fake(), offlineRemoteConfig(), fake(), fake(), fake(), fake(), fake(), fake(),
        Gson(), fake(), fake(), fake(), fake(), fake(), Schedulers.immediate(), Schedulers.immediate()
    )

    /**
     * Price and base price are equal here, and the offer id takes the form offer-<id>.
     */
    private fun auction(id: String, price: Double) = ProductOfferAuction(
        id, false, ProductOfferPrice(price, null, price, null), "offer-$id",
        ProductOfferSeller("s$id", "u$id", "seller $id", 99f, 10, null, false), null, null, null
    )

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun openingAProductLoadsDetailsOffersWithTheLinkedSponsoredOfferAndCountry() {
        // The product links to offer-1, which the offers request receives as its second argument.
        val product = ProductDetails(catalogId = 7, name = "Game", offerId = "offer-1")
        // Two auctions, 1 and 3. Auction 1 is the selected one, and the server supplies no
        // sponsored offer.
        val offers = ProductOffers(listOf(auction("1", 10.0), auction("3", 12.0)), auction("1", 10.0), null, 10.0, "EUR")
        answers["getProductDetails"] = Observable.just(product)
        answers["getOffers"] = Observable.just(offers)
        answers["isCountryValid"] = Observable.just(CountryValid(true))
        answers["getCountryCode"] = "PL"
        val vm = viewModel()
        var splashHidden = 0
        vm.getHideSplashScreen().observeForever { splashHidden++ }

        // The linked offer-3 picks auction 3 as the sponsored offer, matched by its offer id.
        vm.setSponsoredOfferId("offer-3")
        vm.fetchProductDetails(7, null, "EUR", "offer-3")
        idle()

        assertEquals(product, vm.getProductDetails().value)
        assertEquals(offers, vm.getOffers().value)
        assertEquals("3", vm.getSponsoredOffer()?.id)
        // The last getOffers call carries catalog id 7 as a Long, the product's offer id, the
        // currency and the linked sponsored offer id.
        assertEquals(listOf(7L, "offer-1", "EUR", "offer-3"), calls.last { it.first == "getOffers" }.second)
        // The country check receives the catalog id as a string and the country code from
        // getCountryCode.
        assertEquals(listOf("7", "PL"), calls.single { it.first == "isCountryValid" }.second)
        assertEquals(true, vm.getCountryValid().value?.isValid)
        assertEquals("PL", vm.getCountryValid().value?.requestedCountryCode)
        // The loaded product is saved exactly once as the last searched product.
        assertEquals(listOf(product), calls.filter { it.first == "saveLastSearchedProduct" }.map { it.second[0] })
        // A product without canonical data leaves the canonical view unset.
        assertNull(vm.isProductDetailsCanonicalView.value)
        assertEquals(1, splashHidden)
    }

    @Test
    fun bundleGoesToTheCartAndACartFailureIsReported() {
        // The bundle's content is irrelevant; addBundle must receive this exact instance.
        val bundle = HorizonBundleItem("b1", "Bundle", null, "20", "25", null, null, "ixlera", "EUR", emptyList(), "7")
        val vm = viewModel()
        var added = 0
        val errors = mutableListOf<Throwable>()
        vm.getProductAddedToCart().observeForever { added++ }
        vm.getCartError().observeForever { errors += it }

        // The answer is read when addBundle is called, so the first call gets the success and the
        // second the error, even though idle() runs only once after both.
        answers["addBundle"] = Observable.just<Any?>(null)
        vm.addBundleToCart(bundle, "Product details screen")
        answers["addBundle"] = Observable.error<Any?>(RuntimeException("cart full"))
        vm.addBundleToCart(bundle, "Product details screen")
        idle()

        assertEquals(listOf(bundle, bundle), calls.filter { it.first == "addBundle" }.map { it.second[0] })
        // Only the successful add emits, while the failure's message reaches getCartError.
        assertEquals(1, added)
        assertEquals(listOf("cart full"), errors.map { it.message })
    }

    /** The details of product 7 shown; its offers and country check never answer. */
    private fun productShown(): ProductDetailsViewModel {
        answers["getProductDetails"] = Observable.just(ProductDetails(catalogId = 7))
        // never() keeps these requests pending without emitting or failing, so only the details
        // reach the view model.
        answers["getOffers"] = Observable.never<Any>()
        answers["isCountryValid"] = Observable.never<Any>()
        return viewModel().also { it.fetchProductDetails(7, null, "EUR", null) }
    }

    @Test
    fun wishlistToggleAddsAndRemovesTheProduct() {
        val vm = productShown()

        val wishlist = WishlistDetails("Mine", null, null, "w1", false, null, null)
        // On success doOnNext adds id 7 to the stored ids, so a later getWishlistIds sees the
        // product.
        answers["addProductsToWishlist"] = Observable.just(wishlist).doOnNext { wishlistIds += WishlistProductId("7") }
        vm.addProductToWishlist(RuntimeEnvironment.getApplication() as Context)
        idle()
        // The product id goes out as the string "7" in the first argument.
        assertEquals("7", calls.single { it.first == "addProductsToWishlist" }.second[0])
        assertEquals(true, vm.isProductInWishlist.value)

        // Clearing the ids on success makes the next getWishlistIds report the product as gone.
        answers["deleteProductsFromWishlist"] = Observable.just(wishlist).doOnNext { wishlistIds.clear() }
        vm.deleteProductFromWishlist()
        idle()
        // Deletion sends a list of ids, here only "7", as its first argument.
        assertEquals(listOf(listOf("7")), calls.filter { it.first == "deleteProductsFromWishlist" }.map { it.second[0] })
        assertEquals(false, vm.isProductInWishlist.value)
    }

    @Test
    fun unlikingAShownCanonicalVariantRemovesThatVariant() {
        val vm = productShown()
        // A canonical variant with id 8, set directly on the field, is shown in place of product
        // 7.
        vm.isProductDetailsCanonicalView.value =
            Gson().fromJson("""{"variantId":"8","isCurrent":true}""", CanonicalProducts.Variant::class.java)

        answers["deleteProductsFromWishlist"] = Observable.just(WishlistDetails("Mine", null, null, "w1", false, null, null))
        vm.deleteProductFromWishlist()
        idle()
        // The variant's id 8 is sent for deletion, not the product's 7.
        assertEquals(listOf(listOf("8")), calls.filter { it.first == "deleteProductsFromWishlist" }.map { it.second[0] })
    }

    @Test
    fun aFailedProductRequestShowsTheError() {
        // The details request fails at once, and the test expects its message on getErrorToast.
        answers["getProductDetails"] = Observable.error<Any>(RuntimeException("offline"))
        val vm = viewModel()
        val errors = mutableListOf<Throwable>()
        vm.getErrorToast().observeForever { errors += it }

        vm.fetchProductDetails(7, null, "EUR", null)
        idle()
        assertEquals(listOf("offline"), errors.map { it.message })
    }
}
