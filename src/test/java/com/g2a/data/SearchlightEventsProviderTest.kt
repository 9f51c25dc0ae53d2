/*
 * Builds SearchlightEventsProvider over interface objects made with java.lang.reflect.Proxy. The
 * MobileAPI object records each SearchlightEvent passed to sendSearchlightEvent into `sent`. The
 * tests call provider methods inside runBlocking and then read the events and payload fields of
 * the recorded requests. Remote config is built without Firebase by swapping its lazy delegate
 * through reflection. Two more tests check other helpers: IxleraAnalytics, whose screen events
 * wait for two switches, and UrlOpenerProvider, which adds the ISkcProvider value to some links.
 * setUp runs before every test, so each test gets a new provider over the same preferences file.
 */
package com.g2a.data

import android.app.Application
import android.content.Context
import android.app.Activity
import com.g2a.commons.dao.room.events.EventDao
import com.g2a.commons.helpers.IxleraAnalytics
import com.g2a.commons.helpers.G2ARemoteConfig
import com.g2a.commons.model.CommonConstants
import com.g2a.commons.model.Price
import com.g2a.commons.model.cart.Cart
import com.g2a.commons.searchlight.SearchlightEvent
import com.g2a.data.analytics.SearchlightEventsProvider
import com.g2a.data.api.MobileAPI
import com.g2a.data.datasource.SharedPreferenceStorage
import com.g2a.data.helper.MarketingInfoProvider
import com.g2a.data.helper.SessionIdProvider
import com.g2a.data.helper.UrlOpenerProvider
import com.g2a.domain.manager.IUserManager
import com.g2a.domain.provider.IFirebaseEventsProvider
import com.g2a.domain.provider.IPlusSubscriptionProvider
import com.g2a.domain.provider.IScreenResolutionProvider
import com.g2a.domain.provider.ISkcProvider
import com.g2a.domain.provider.IUserCountryProvider
import com.g2a.domain.provider.IUserCurrencyProvider
import com.google.gson.Gson
import com.ixlera.sdk.event.Tracker
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Call

/** Events are sent one by one when batching is off, with the payload fields the backend reads. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchlightEventsProviderTest {

    /**
     * JUnit makes a new instance of the class for each test, so this list starts empty every time
     * and the `single()` checks count only that test's requests.
     */
    private val sent = mutableListOf<SearchlightEvent>()

    /**
     * Each interface call goes to [answer] with the method's name and its arguments. Proxy passes
     * null for a call with no arguments, and that becomes an empty array here. When [answer] gives
     * null, the method's return type picks the fallback. The default [answer] returns null for
     * everything, so a bare fake<T>() answers false, 0, 0L or null.
     */
    private inline fun <reified T> fake(noinline answer: (String, Array<Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray()) ?: when (method.returnType) {
                // An invocation handler that returns null for a primitive return type makes the
                // proxy throw NullPointerException, so calls returning boolean, int and long get
                // these values instead.
                java.lang.Boolean.TYPE -> false
                Integer.TYPE -> 0
                java.lang.Long.TYPE -> 0L
                else -> null
            }
        } as T

    /**
     * Assigned anew in setUp before every test, so no state inside the provider carries over from
     * one test to the next.
     */
    private lateinit var provider: SearchlightEventsProvider

    @Before
    fun setUp() {
        val context: Context = RuntimeEnvironment.getApplication()
        // This one preferences file backs SharedPreferenceStorage, SessionIdProvider and
        // MarketingInfoProvider below, so all three read and write the same store.
        val prefs = context.getSharedPreferences("searchlight-test", Context.MODE_PRIVATE)
        // CommonConstants is built by position through an anonymous subclass. The cookie test
        // builds the same list with only the fifth value changed, to a host name.
        val constants = object : CommonConstants(
            "app", "1", "1", "app 1", "", "", "", "", "", "", "", "", "", "client", false, false,
            null, "", null, null, null, null, null, null
        ) {}
        // Only sendSearchlightEvent is answered. It records its first argument and returns a Call
        // proxy whose every method gives its default, so nothing goes over the network through
        // this API. Every other MobileAPI method returns null or a default.
        val api = fake<MobileAPI> { name, args ->
            if (name == "sendSearchlightEvent") {
                sent += args[0] as SearchlightEvent
                fake<Call<*>>()
            } else null
        }
        // The arguments go by position and must follow the constructor's order. The
        // screen-resolution object answers "1080x1920" to any method. The currency object answers
        // only getCurrencyCode, with "EUR", and the country object answers only getAppLanguage,
        // with "en".
        provider = SearchlightEventsProvider(
            constants,
            fake<IUserManager>(),
            fake<IPlusSubscriptionProvider>(),
            fake<IScreenResolutionProvider> { _, _ -> "1080x1920" },
            api,
            SharedPreferenceStorage(prefs, Gson()),
            fake<IUserCurrencyProvider> { name, _ -> if (name == "getCurrencyCode") "EUR" else null },
            offlineRemoteConfig(constants),
            fake<ISkcProvider>(),
            fake<IFirebaseEventsProvider>(),
            SessionIdProvider(prefs),
            fake<IUserCountryProvider> { name, _ -> if (name == "getAppLanguage") "en" else null },
            fake<EventDao>(),
            MarketingInfoProvider(prefs, Gson())
        )
    }

    /** Remote config without Firebase: every flag reads its fallback, so batching stays off. */
    private fun offlineRemoteConfig(constants: CommonConstants) = G2ARemoteConfig(constants).also { config ->
        G2ARemoteConfig::class.java.getDeclaredField("firebaseRemoteConfig\$delegate").apply {
            // A Kotlin `by lazy` property keeps its Lazy in a field named after the property plus
            // `$delegate`. Putting lazyOf(null) there makes the property read null without ever
            // running its initializer. Renaming the property or dropping `by lazy` makes
            // getDeclaredField throw NoSuchFieldException.
            isAccessible = true
            set(config, lazyOf(null))
        }
    }

    @Test
    fun cartViewedCarriesCartIdAndBothTotals() {
        // Every amount is different, so each assertion pins one source. cartBaseTotalPrice must
        // come from the first value of totalPriceProducts (10.0), and cartTotalPrice from the
        // second value of totalPrice (22.5). Both are written as a Double prints, so "10.0" and
        // not "10".
        val cart = Cart(
            cartUuid = "cart-1",
            currency = "USD",
            totalPriceProducts = Price(10.0, 11.0, "USD"),
            totalPrice = Price(20.0, 22.5, "USD"),
            shouldRenderPlusFree = true
        )

        // runBlocking returns only once the call has finished, so `sent` is complete when it is
        // read.
        runBlocking { provider.sendCartViewedEvent("cart", cart) }

        // Two `single()` calls: exactly one request was recorded, and it holds exactly one event.
        // A batched or split send fails here.
        val event = sent.single().events.single()
        assertEquals("appCartViewed", event.name)
        assertEquals(2.0f, event.meta?.eventVersion)
        val payload = event.payload!!
        assertEquals("cart-1", payload.cart?.cartId)
        assertEquals("10.0", payload.cart?.cartBaseTotalPrice)
        assertEquals("22.5", payload.cart?.cartTotalPrice)
        // Comes from the cart's shouldRenderPlusFree, which is set to true above.
        assertEquals(true, payload.isPlusFreeJoinVisible)
    }

    @Test
    fun rateDislikeFormAndPaymentChoiceFillTheirFields() {
        runBlocking {
            provider.sendAppRateDislikeFormSend(null, "rate")
            // The calls run in this order, and the destructuring below relies on each of them
            // making one request in that order. Any extra requests after the second go unchecked.
            provider.sendPaymentMethodChosenEvent("payment", Cart(cartUuid = "c"), "card", 3)
        }

        val (rate, payment) = sent.map { it.events.single().payload!! }
        // The rate-dislike call got null as its first argument, yet the payload carries isSuccess
        // false and an empty messageContent rather than nulls. The `!!` fails if isSuccess is
        // null.
        assertFalse(rate.isSuccess!!)
        assertEquals("", rate.messageContent)
        assertEquals("card", payment.payment?.paymentMethod)
        assertEquals(3, payment.payment?.position)
        assertEquals("c", payment.cart?.cartId)
    }

    @Test
    fun ixleraEventsWaitForBothAppAndUserEventsEnabled() {
        val ixlera = IxleraAnalytics()
        // Tracker.flushedBatches() is read without being reset, so events left from earlier tests
        // may already be counted. The checks therefore compare against `before`, not against zero.
        fun sentCount() = Tracker.flushedBatches().sumOf { it.size }
        val before = sentCount()

        ixlera.setAppEventsEnabled(true)
        ixlera.sendEvent("label", "action", null)
        ixlera.setScreen("Home", null)
        // With only app events enabled, neither sendEvent nor setScreen adds anything to the
        // flushed batches.
        assertEquals(before, sentCount())

        ixlera.setUserEventsEnabled(true)
        ixlera.setScreen("Home", null)
        // Exactly one more event arrives: this setScreen is sent. The sendEvent and setScreen made
        // before user events were enabled are not replayed.
        assertEquals(before + 1, sentCount())
    }

    @Test
    fun theSessionCookieGoesOnlyToTheAppsOwnHttpsLinks() {
        // The same as setUp's constants except the fifth value, which the assertions below treat
        // as the app's own host.
        val constants = object : CommonConstants(
            "app", "1", "1", "app 1", "marketplace.example", "", "", "", "", "", "", "", "", "client", false, false,
            null, "", null, null, null, null, null, null
        ) {}
        val opener = UrlOpenerProvider(
            RuntimeEnvironment.getApplication(), fake<ISkcProvider> { _, _ -> "skc" }, constants
        )
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        fun opened(url: String): String {
            opener.openUrlInChromeCustomTab(url, activity, 0, true, false)
            // nextStartedActivity takes the intent off the shadow's queue, so each call reads the
            // intent started by its own openUrlInChromeCustomTab. The `!!` fails if that intent
            // carries no data.
            return shadowOf(activity).nextStartedActivity.dataString!!
        }

        // On the app's host over https, mblc_skc=skc is appended after the existing query with
        // `&`. Another host, and plain http on the app's host, keep the URL unchanged.
        assertEquals("https://www.marketplace.example/p?a=1&mblc_skc=skc", opened("https://www.marketplace.example/p?a=1"))
        assertEquals("https://other.example/p", opened("https://other.example/p"))
        assertEquals("http://www.marketplace.example/p", opened("http://www.marketplace.example/p"))
    }
}
