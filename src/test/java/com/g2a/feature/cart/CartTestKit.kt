package com.g2a.feature.cart

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.g2a.commons.helpers.offlineRemoteConfig
import com.g2a.commons.model.CommonConstants
import com.g2a.commons.model.Price
import com.g2a.commons.model.cart.CartItem
import com.g2a.commons.model.cart.CartItemContextEnum
import com.g2a.commons.model.id.User
import com.g2a.domain.manager.ICartManager
import com.g2a.domain.manager.IUserManager
import com.g2a.domain.manager.IUserPreferencesManager
import com.g2a.domain.provider.INativeGooglePaymentHelper
import com.g2a.domain.provider.IPreferencesStorage
import com.g2a.domain.repository.IBestsellersRepository
import com.g2a.domain.repository.IGooglePayRepository
import com.g2a.domain.repository.IPaymentRepository
import com.g2a.domain.repository.ISearchRepository
import com.g2a.domain.repository.IWishlistRepository
import com.g2a.domain.useCase.BestsellersUseCase
import com.g2a.domain.useCase.GooglePayPaymentUseCase
import com.g2a.domain.useCase.PaymentUseCase
import com.g2a.domain.useCase.SearchResultUseCase
import com.g2a.domain.useCase.WishlistUseCase
import com.g2a.feature.cart.state.CartLiveDataState
import com.g2a.feature.cart.viewModel.CartViewModel
import com.g2a.feature.cart.viewModel.GooglePayProvider
import com.google.gson.Gson
import com.jakewharton.rxrelay.BehaviorRelay
import com.jakewharton.rxrelay.PublishRelay
import java.lang.reflect.Proxy
import org.robolectric.Shadows.shadowOf
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/** Calls made on a fake, by method name with their arguments. */
class Calls : ArrayList<Pair<String, List<Any?>>>() {
    fun of(name: String) = filter { it.first == name }.map { it.second }
}

/**
 * A fake of one of the app's interfaces: [answer] gives the result by method name; null falls back
 * to false/0 for primitives, an empty Observable for Observables and null otherwise.
 */
inline fun <reified T> fake(calls: Calls = Calls(), noinline answer: (String, List<Any?>) -> Any? = { _, _ -> null }): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxy, method, args ->
        val arguments = args?.toList() ?: emptyList()
        if (method.name == "toString") return@newProxyInstance "fake ${T::class.java.simpleName}"
        if (method.name == "hashCode") return@newProxyInstance System.identityHashCode(proxy)
        if (method.name == "equals") return@newProxyInstance proxy === arguments[0]
        calls += method.name to arguments
        answer(method.name, arguments) ?: when (method.returnType) {
            java.lang.Boolean.TYPE -> false
            Integer.TYPE -> 0
            java.lang.Long.TYPE -> 0L
            java.lang.Double.TYPE -> 0.0
            Observable::class.java -> Observable.empty<Any>()
            else -> null
        }
    } as T

val constants = object : CommonConstants(
    "app", "1", "1", "app 1", "", "", "", "", "", "https://www.marketplace.test", "", "", "", "client", false, false,
    null, "", null, null, "test-build", "prod", null, null
) {}

fun cartItem(itemId: String, catalogId: Long, price: Double = 10.0, quantity: Int = 1) = CartItem(
    itemId = itemId, catalogId = catalogId, offerId = "offer-$itemId", title = "Game $catalogId", type = "egoods",
    isPhysical = false, isPreorder = false, image = null, quantity = quantity, price = Price(price, price, "EUR"),
    totalPrice = Price(price * quantity, price * quantity, "EUR"), region = null, releaseDate = null, platform = null,
    keyType = null, seller = null, invalidateCodes = null, shipping = null, slug = null, suggestedPrice = null,
    globalDiscount = false, context = CartItemContextEnum.STANDARD, youSavedPercent = null, bundleProductsUrls = null,
    bundleItemsCatalogIds = null, bundleItems = null, similarPropositions = null, discount = null, productTypeCode = null,
    bundleId = null, discountAmount = null, discountType = null, youSavedPrice = null, items = null,
    isProductEnableForMobile = true, taxTotal = null, gaag = null, tags = null, plusPoints = null
)

/** A signed-in user's account, or none for [email] null, as the user manager gives them. */
fun userManager(email: String?): IUserManager = fake { name, _ ->
    when (name) {
        "getAccountStateBus" -> PublishRelay.create<Any>()
        "getUser" -> email?.let { User("user-1", "key", "Buyer", it) }
        "isLoggedIn" -> email != null
        else -> null
    }
}

/**
 * The cart view model as Hilt builds it, on the given fakes; requests run at once and their
 * results come back on the main thread, as with the app's schedulers.
 */
fun cartViewModel(
    cartManager: ICartManager,
    payments: IPaymentRepository = fake(),
    userManager: IUserManager = userManager(null),
    preferences: IPreferencesStorage = fake(),
    userPreferences: IUserPreferencesManager = fake(),
    search: ISearchRepository = fake(),
    googlePayHelper: INativeGooglePaymentHelper = fake(),
): CartViewModel {
    val io = Schedulers.immediate()
    val main = AndroidSchedulers.mainThread()
    val remoteConfig = offlineRemoteConfig()
    val paymentUseCase = PaymentUseCase(payments)
    val googlePayUseCase = GooglePayPaymentUseCase(fake<IGooglePayRepository>())
    val googlePay = GooglePayProvider(
        cartManager, googlePayHelper, googlePayUseCase, paymentUseCase, fake(), preferences, remoteConfig, fake(), fake(),
        constants, fake(), io, main
    )
    return CartViewModel(
        cartManager, fake { name, _ -> if (name == "getCartChanged") PublishRelay.create<Boolean>() else null }, fake(), userManager,
        fake { name, _ -> if (name == "getBus") BehaviorRelay.create<Any>() else null }, fake(), fake(), fake(), paymentUseCase,
        fake { name, _ -> if (name == "getCurrencyCode") "EUR" else null },
        userPreferences, remoteConfig, constants, SearchResultUseCase(search), BestsellersUseCase(fake<IBestsellersRepository>()),
        fake(), fake(), fake(), fake { name, _ -> if (name == "getAldabexMobileUid") "aldabex-uid" else null }, googlePayHelper,
        googlePayUseCase, googlePay, fake(), fake { name, _ -> if (name == "getFilterSearchCategoryParents") emptyList<Any>() else null },
        WishlistUseCase(fake<IWishlistRepository>()), fake(), fake(), fake(), Gson(), preferences, fake(), fake(), fake(), fake(), io, main
    )
}

/**
 * Plays the cart screen's part: answers the view model's connection, progress-dialog and
 * finishing checks as CartFragment does for a shown, connected screen.
 */
class CartScreenReplies(private val viewModel: CartViewModel) : AutoCloseable {
    private val observers = listOf<Pair<LiveData<Void?>, Observer<Void?>>>(
        CartLiveDataState.checkInternetConnection to Observer { viewModel.checkInternetConnection(true) },
        CartLiveDataState.checkCheckoutProgressDialogVisible to Observer { viewModel.checkIsCheckoutProgressDialogVisible(false) },
        CartLiveDataState.checkIsFinished to Observer { viewModel.checkIsFinished(false) },
    )

    init {
        observers.forEach { (data, observer) -> data.observeForever(observer) }
        idleMain()
    }

    override fun close() = observers.forEach { (data, observer) -> data.removeObserver(observer) }
}

/** Values a LiveData takes from now on (the value it holds already is left out). */
fun <T> LiveData<T>.record(): MutableList<T?> {
    val values = mutableListOf<T?>()
    observeForever { values += it }
    values.clear()
    return values
}

fun idleMain() = shadowOf(Looper.getMainLooper()).idle()

/** Runs the main looper until [done] holds (work handed to other threads posts back to it). */
fun awaitMain(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 60_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(10)
        idleMain()
    }
}

/** The last value of a request whose results come back on the main thread, as the app's repositories give them. */
fun <T> Observable<T>.awaitOnMain(): T? {
    var last: T? = null
    var end: Throwable? = null
    var done = false
    subscribe({ last = it }, { end = it; done = true }, { done = true })
    awaitMain { done }
    end?.let { throw it }
    return last
}
