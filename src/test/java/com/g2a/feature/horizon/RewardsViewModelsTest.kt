/*
 * Exercises the fortune wheel, bonus box and promo calendar view models and the real bonus box
 * provider, using proxy fakes and models built with Gson. Answers sit in mutable locals that the
 * fakes read on each call, so success and then failure can be driven on the same instance. A
 * shared searchlight fake records the result text of each fortune wheel event. idle() drains the
 * main looper three times with short pauses before anything is asserted.
 */
package com.g2a.feature.horizon

import android.app.Application
import android.os.Looper
import com.g2a.commons.helpers.offlineConstants
import com.g2a.commons.helpers.offlineRemoteConfig
import com.g2a.commons.model.QuateVelDetails
import com.g2a.commons.model.cart.Cart
import com.g2a.commons.model.fortune_wheel.FortuneWheelDetails
import com.g2a.commons.model.fortune_wheel.FortuneWheelDiscount
import com.g2a.commons.model.promo_calendar.PromoCalendar
import com.g2a.domain.manager.ICartManager
import com.g2a.domain.manager.IUserManager
import com.g2a.domain.manager.IVatMossManager
import com.g2a.data.helper.QuateVelProvider
import com.g2a.domain.provider.IFirebaseEventsProvider
import com.g2a.domain.provider.ILocalPushProvider
import com.g2a.domain.provider.IPreferencesStorage
import com.g2a.domain.provider.IQuateVelProvider
import com.g2a.domain.provider.ISearchlightEventsProvider
import com.g2a.domain.provider.ISessionProvider
import com.g2a.domain.repository.IFortuneWheelRepository
import com.g2a.domain.repository.IPromoCalendarRepository
import com.g2a.domain.repository.IQuateVelRepository
import com.g2a.domain.repository.IWishlistRepository
import com.g2a.domain.useCase.FortuneWheelUseCase
import com.g2a.domain.useCase.PromoCalendarUseCase
import com.g2a.domain.useCase.WishlistUseCase
import com.g2a.feature.horizon.view_model.FortuneWheelViewModel
import com.g2a.feature.horizon.view_model.PromoCalendarViewModel
import com.g2a.feature.horizon.view_model.QuateVelViewModel
import com.google.gson.Gson
import java.io.IOException
import java.lang.reflect.Proxy
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import rx.Observable
import rx.schedulers.Schedulers

/** The fortune wheel, the bonus box and the promo calendar as their view models serve their screens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RewardsViewModelsTest {

    /**
     * Dispatches every call on interface T to answer by method name; calls without arguments get
     * an empty array, and the default answer returns null.
     */
    private inline fun <reified T> fake(noinline answer: (String, Array<Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    /**
     * Result strings sent through sendFortuneWheelResultEvent. JUnit creates a new instance for
     * each test, so every test starts with an empty list.
     */
    private val searchlightResults = mutableListOf<String?>()
    /**
     * Index 1 of the arguments is the result text; the other arguments are not checked. Unit is
     * returned for every method.
     */
    private val searchlight = fake<ISearchlightEventsProvider> { name, args ->
        if (name == "sendFortuneWheelResultEvent") searchlightResults += args[1] as String?
        Unit
    }

    /**
     * A discount with code WHEEL10 whose value "10" and unit "%" come out in the searchlight
     * result as "10%".
     */
    private val discount = Gson().fromJson(
        """{"code": "WHEEL10", "discount": {"id": "d1", "unit": "%", "value": "10"}}""", FortuneWheelDiscount::class.java
    )

    /**
     * Three rounds of draining the main looper with a 50 ms pause each, about 150 ms in total.
     * Work posted while an earlier round ran is delivered as well.
     */
    private fun idle() {
        repeat(3) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    @Test
    fun theWheelShowsItsDetailsAndTheWonDiscountAndAFailureShowsTheErrorView() {
        // Read by the repository fake on each call; reassigning it later makes the second
        // getFortuneWheelDiscount fail.
        var discountAnswer = Observable.just(discount)
        // getFortuneWheelDetails answers details with both fields null, and every other method,
        // including the discount request, answers discountAnswer.
        val repository = fake<IFortuneWheelRepository> { name, _ ->
            if (name == "getFortuneWheelDetails") Observable.just(FortuneWheelDetails(null, null)) else discountAnswer
        }
        val vm = FortuneWheelViewModel(
            Schedulers.immediate(), Schedulers.immediate(), searchlight, fake<IPreferencesStorage>(),
            fake<IUserManager>(), fake<IFirebaseEventsProvider>(), FortuneWheelUseCase(repository)
        )
        val won = mutableListOf<FortuneWheelDiscount>()
        vm.fortuneWheelDiscount.observeForever { won += it }

        vm.getFortuneWheelDetails()
        vm.getFortuneWheelDiscount()
        idle()
        // Details whose fields are all null still count as loaded; only a non-null value is
        // checked.
        assertTrue(vm.fortuneWheelDetails.value != null)
        assertEquals(listOf(discount), won)
        // One win sends exactly one result event, and it carries value plus unit.
        assertEquals(listOf<String?>("10%"), searchlightResults)
        // After a success isError is explicitly false, not merely unset.
        assertEquals(false, vm.isError.value)

        discountAnswer = Observable.error(IOException("offline"))
        vm.getFortuneWheelDiscount()
        idle()
        // The failure flips isError to true on the same instance.
        assertEquals(true, vm.isError.value)
    }

    @Test
    fun theBonusBoxGivesItsDiscountAndAFailureShowsTheErrorView() {
        // Read by the provider fake on each getQuateVelDiscount call, so reassigning it turns the
        // next request into a failure.
        var answer = Observable.just(discount)
        val vm = QuateVelViewModel(
            offlineConstants(), fake<IUserManager>(), searchlight, fake<IFirebaseEventsProvider>(),
            fake<IQuateVelProvider> { name, _ -> if (name == "getQuateVelDiscount") answer else null },
            Schedulers.immediate(), Schedulers.immediate()
        )
        val won = mutableListOf<FortuneWheelDiscount>()
        vm.quateVelDiscount.observeForever { won += it }
        // A real application context from Robolectric, passed through to getQuateVelDiscount.
        val context = RuntimeEnvironment.getApplication()

        vm.getQuateVelDiscount("Games", context)
        idle()
        assertEquals(listOf(discount), won)
        assertEquals(false, vm.isError.value)

        answer = Observable.error(IOException("offline"))
        vm.getQuateVelDiscount("Games", context)
        idle()
        assertEquals(true, vm.isError.value)
    }

    @Test
    fun turningTheBonusBoxReminderOffCancelsItsPush() {
        // The stored state. The preferences fake returns it for getQuateVelDetails and replaces it
        // with the first argument of any other call, so whatever the provider saves can be read
        // afterwards.
        var details = QuateVelDetails(isReminderSet = true, readyToOpenDate = Date(86_400_000L))
        val pushCalls = mutableListOf<String>()
        // A real QuateVelProvider, so its toggling logic actually runs; only its collaborators are
        // proxies.
        val provider = QuateVelProvider(
            fake<ISessionProvider>(),
            fake<IPreferencesStorage> { name, args ->
                if (name == "getQuateVelDetails") details else { details = args[0] as QuateVelDetails; Unit }
            },
            offlineRemoteConfig(), fake<IQuateVelRepository>(),
            fake<ILocalPushProvider> { name, _ -> pushCalls += name; Unit }
        )

        // The reminder was set, so toggling turns it off and has to cancel the scheduled local
        // push.
        provider.toggleQuateVelReminder(RuntimeEnvironment.getApplication())

        assertEquals(false, details.isReminderSet)
        // The push fake records the name of every method called on it, so exactly one call,
        // cancelNextLocalPush, was made.
        assertEquals(listOf("cancelNextLocalPush"), pushCalls)
    }

    @Test
    fun theCalendarLoadsForItsSlugMarksOpenedDealsAndAddsADealToTheCart() {
        // Every slug the repository fake was asked for, in order.
        val requestedSlugs = mutableListOf<String>()
        // One item with deals d1 and d2; the preferences fake below reports d2 as already opened.
        val calendar = Gson().fromJson(
            """{"items": [{"deals": [{"id": "d1"}, {"id": "d2"}]}]}""", PromoCalendar::class.java
        )
        val offlineConfig = offlineRemoteConfig()
        val vm = PromoCalendarViewModel(
            PromoCalendarUseCase(fake<IPromoCalendarRepository> { _, args ->
                requestedSlugs += args[0] as String
                // Every repository call answers the same calendar.
                Observable.just(calendar)
            }),
            Schedulers.immediate(), Schedulers.immediate(), searchlight,
            fake<IPreferencesStorage> { name, _ -> if (name == "getPromoCalendarOpenedDeals") "d2" else null },
            offlineConfig, fake<ICartManager> { _, _ -> Observable.just(Cart()) }, fake<IUserManager>(),
            fake<IFirebaseEventsProvider>(), WishlistUseCase(fake<IWishlistRepository>()), fake<IVatMossManager>()
        )
        val added = mutableListOf<Boolean>()
        vm.productAddedToCart.observeForever { added += it }

        // No slug yet: nothing is requested.
        vm.loadPromoCalendarDetails()
        // The earlier load had no slug and requested nothing. Setting the slug does not request
        // anything by itself either, which is why only one request follows.
        vm.setPlacementSlug("daily-deals")
        idle()
        vm.loadPromoCalendarDetails()
        idle()
        assertEquals(listOf("daily-deals"), requestedSlugs)
        // d1 is not in the stored opened list and stays closed, while d2 matches the stored "d2"
        // and comes out open.
        assertEquals(listOf(false, true), vm.promoCalendarDetails.value?.items?.single()?.deals?.map { it.isOpen })

        // The cart fake answers Cart() to any call, which yields a single true on
        // productAddedToCart.
        vm.addToCartCalendarPromoItem("offer", "token")
        idle()
        assertEquals(listOf(true), added)
    }
}
