/*
 * Tests SellerRatingsViewModel against an ISellerManager proxy whose answer a test sets, with the
 * other two collaborators as bare fakes. A test calls setSeller and then onViewCreated, idles the
 * main looper and reads the LiveData of sellerState. One test swaps the answer to an error on the
 * same view model. Another holds the answer in a PublishSubject until the view has been destroyed
 * and made again. The last shows that one view model's failure does not raise the error view on
 * another.
 */
package com.g2a.feature.seller

import android.app.Application
import android.os.Looper
import com.g2a.commons.model.id.rating.RatingsVM
import com.g2a.commons.model.id.rating.SellerDetailsVM
import com.g2a.commons.model.seller.SellerVM
import com.g2a.domain.manager.ISellerManager
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import rx.Observable
import rx.subjects.PublishSubject

/** A seller's profile (V1): its rating tabs, sales and positives, or the error view when the seller can't be loaded. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SellerRatingsViewModelTest {

    /**
     * Passes the method name and arguments to answer; Proxy gives null for no-argument methods,
     * which becomes an empty array.
     */
    private inline fun <reified T> fake(noinline answer: (String, Array<Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    @Test
    fun sellerDetailsFillTabsSalesAndPositivesAndAFailureShowsTheErrorView() {
        // The first argument of each manager call, to check which seller was asked for.
        val requested = mutableListOf<Any?>()
        val details = SellerDetailsVM("s1", 98.5f, RatingsVM(120, 3, 7, 98), "Shop", null, null, 4000, true, "Shop Ltd")
        // A var, read by the manager lambda at each call, so the test can switch it to an error
        // before the second onViewCreated.
        var answer: Observable<SellerDetailsVM> = Observable.just(details)
        val vm = SellerRatingsViewModel(fake<ISellerManager> { _, args -> requested += args[0]; answer }, fake(), fake())
        val state = vm.sellerState
        val tabs = mutableListOf<Triple<Int, Int, Int>>()
        var errors = 0
        state.setTabTitle.observeForever { tabs += it }
        state.showSomethingWentWrong.observeForever { errors++ }

        val seller = SellerVM("uuid-1", username = "Shop")
        vm.setSeller(seller)
        vm.onViewCreated()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf<Any?>(seller), requested)
        // Each tab is a Triple of which the first and third values are checked: tab 0 gets 120,
        // tab 1 gets 7 and tab 2 gets 3, i.e. RatingsVM(120, 3, 7, 98)'s first, third and second
        // values in that order.
        assertEquals(listOf(0 to 120, 1 to 7, 2 to 3), tabs.map { it.first to it.third })
        assertEquals(4000, state.setSellerSales.value)
        assertEquals(98.5f, state.setSellerPositives.value)
        assertEquals(true, state.setExcellentSeller.value)
        assertEquals(details, vm.sellerDetailsVM)
        assertEquals(0, errors)

        // A second onViewCreated on the same view model asks the manager again, now for a failure,
        // which should raise the error view once.
        answer = Observable.error(RuntimeException("offline"))
        vm.onViewCreated()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, errors)
    }

    @Test
    fun aSellerAnsweredAfterItsScreenIsMadeAgainIsShown() {
        val details = SellerDetailsVM("s1", 98.5f, RatingsVM(120, 3, 7, 98), "Shop", null, null, 4000, true, "Shop Ltd")
        // A subject that answers only when the test emits, so the answer arrives after the view
        // has been made again.
        val answer = PublishSubject.create<SellerDetailsVM>()
        val vm = SellerRatingsViewModel(fake<ISellerManager> { _, _ -> answer }, fake(), fake())
        vm.setSeller(SellerVM("uuid-1", username = "Shop"))

        // The screen is made, destroyed (e.g. rotated) and made again before the seller answers.
        vm.onViewCreated()
        vm.onViewDestroyed()
        vm.onViewCreated()
        // Emitted only after the second onViewCreated, so it must reach the view model through the
        // new view's subscription.
        answer.onNext(details)
        answer.onCompleted()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(details, vm.sellerDetailsVM)
    }

    @Test
    fun aSellerFailingOnOneScreenShowsNoErrorOnAnotherSellerScreen() {
        val failing = SellerRatingsViewModel(fake<ISellerManager> { _, _ -> Observable.error<SellerDetailsVM>(RuntimeException("offline")) }, fake(), fake())
        // Its manager is never asked: it gets no seller and no onViewCreated, so any error on it
        // could only come from the failing one.
        val other = SellerRatingsViewModel(fake(), fake(), fake())
        var otherErrors = 0
        other.sellerState.showSomethingWentWrong.observeForever { otherErrors++ }

        failing.setSeller(SellerVM("uuid-2", username = "Other"))
        failing.onViewCreated()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(0, otherErrors)
    }
}
