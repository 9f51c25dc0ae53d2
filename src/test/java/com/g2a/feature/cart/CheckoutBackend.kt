package com.g2a.feature.cart

import android.content.Context
import backend.MarketplaceBackend
import com.g2a.commons.helpers.offlineRemoteConfig
import com.g2a.data.datasource.SharedPreferenceStorage
import com.g2a.data.di.ApiModule
import com.g2a.data.di.ManagerModule
import com.g2a.data.di.RepositoryModule
import com.g2a.data.di.ServiceModule
import com.g2a.domain.manager.IUserManager
import com.google.gson.Gson
import java.net.HttpURLConnection
import java.net.URL
import okhttp3.OkHttpClient
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The app's cart, pay and gift data layer, put together by its own Hilt modules, over the backend
 * stand-in started in-process. Requests carry the user's currency, and the access token once
 * [accessToken] is set, as the app's header interceptor adds them.
 */
class CheckoutBackend(currency: String = "EUR", val userManager: IUserManager = userManager(null)) : AutoCloseable {
    val backend: MarketplaceBackend = MarketplaceBackend.start(0)
    var accessToken: String? = null

    private val retrofit = Retrofit.Builder()
        .baseUrl(backend.url() + "/")
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("User-Currency", currency).apply {
                accessToken?.let { header("Authorization", "Bearer $it") }
            }.build())
        }.build())
        .addConverterFactory(GsonConverterFactory.create(Gson()))
        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
        .build()
    val api = ApiModule.provideMobileApi(retrofit)
    val remoteConfig = offlineRemoteConfig()
    private val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("checkout-test", Context.MODE_PRIVATE)
    val cartToOrder = ServiceModule.provideApiCartToOrderStorage(preferences)
    private val converter = ServiceModule.provideResponseBodyConverter(retrofit)

    val cartManager = ManagerModule.provideCartManager(
        RepositoryModule.provideCartRepository(
            api, fake { name, _ -> if (name == "getCurrencyCode") currency else null }, converter, cartToOrder,
            ServiceModule.provideCartChangeUIProvider(), constants, fake(), userManager, remoteConfig, fake()
        ),
        SharedPreferenceStorage(preferences, Gson()), cartToOrder
    )
    val payments = RepositoryModule.providePaymentRepository(ServiceModule.providePaymentService(api, remoteConfig), cartToOrder, converter)
    val gifts = ManagerModule.provideGaagManager(RepositoryModule.provideGAAGRepository(ServiceModule.provideGAAGService(api)))

    /** Puts the offers in the cart, as the product page's add-to-cart does. */
    fun addToCart(vararg offerIds: String) = offerIds.forEach { cartManager.addItemHotDeal(it, null, "test", false).awaitOnMain() }

    /** Opens a page of the backend's web servers (payment wall, login) and gives where it sends the browser. */
    fun redirectOf(pageUrl: String): String =
        (URL(if (pageUrl.startsWith("http")) pageUrl else backend.url() + pageUrl).openConnection() as HttpURLConnection).run {
            instanceFollowRedirects = false
            getHeaderField("Location").also { disconnect() }
        }

    override fun close() = backend.stop()
}
