/*
 * Drives the VAT rate dialog's view model against a hand-written manager that records each
 * setSelectedRate call as a rate and state pair. One helper builds a fresh view model, applies a
 * pick, confirms it and returns what reached the manager. A confirm with no pick stores the
 * default rate. A state alone stores a null rate. A zip code without a state stores nothing. A
 * state stored earlier is confirmed again when it is loaded first. Rate lookups publish the rate
 * list together with the filtering flag they were made with.
 */
package com.g2a.vat_moss_feature

import android.app.Application
import com.g2a.commons.model.vat_moss.VatMossRate
import com.g2a.commons.model.vat_moss.VatMossState
import com.g2a.domain.manager.IVatMossManager
import com.g2a.domain.provider.ISearchlightEventsProvider
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import rx.Observable
import rx.schedulers.Schedulers

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VatMossViewModelTest {

    /**
     * The rate expected when confirm runs with no pick at all.
     */
    private val defaultRate = VatMossRate(null, null, "0", null)
    private val rate = VatMossRate("10001", "NY", "8.875", "New York")
    private val state = VatMossState("NY", "New York", "8.875")

    /** Records what the dialog confirms into the manager. */
    private inner class Manager(private val stored: VatMossState? = null) : IVatMossManager {
        // Each confirm appends one pair. getSelectedRate returns the rate of the most recent pair,
        // or null before any confirm.
        val confirmed = mutableListOf<Pair<VatMossRate?, VatMossState?>>()
        override fun getVatMossState(): Observable<List<VatMossState>> = Observable.just(listOf(state))
        override fun getVatMossRates(state: String?, query: String?): Observable<List<VatMossRate>> = Observable.just(listOf(rate))
        override fun getVatMossRateCartFooterString() = ""
        override fun getDefaultVatMossRate() = defaultRate
        override fun getZipCodeForHeader(): String? = null
        override fun isVatMossCartFooterVisible() = false
        override fun setSelectedRate(rate: VatMossRate?, state: VatMossState?) { confirmed += rate to state }
        override fun checkIsVatMossExpired() {}
        override fun isVatMossChooseDialogRequired() = false
        override fun setIsVatMossEnabled(isEnabled: Boolean) {}
        override fun getSelectedRate(): VatMossRate? = confirmed.lastOrNull()?.first
        // The state this manager was built with, null by default.
        override fun getAlreadySelectedState(): VatMossState? = stored
    }

    /**
     * Searchlight events proxy that returns null for every call.
     */
    private val events = Proxy.newProxyInstance(
        ISearchlightEventsProvider::class.java.classLoader, arrayOf(ISearchlightEventsProvider::class.java)
    ) { _, _, _ -> null } as ISearchlightEventsProvider

    /**
     * Builds a new view model for each case so picks never carry over. The manager's list is
     * returned after the view model applies pick and runs confirmSelectedState.
     */
    private fun confirm(manager: Manager, pick: VatMossViewModel.() -> Unit): List<Pair<VatMossRate?, VatMossState?>> {
        VatMossViewModel(manager, events, Schedulers.immediate(), Schedulers.immediate()).apply(pick).confirmSelectedState()
        return manager.confirmed
    }

    @Test
    fun confirmStoresWhatWasPicked() {
        // No pick: the default rate is stored with a null state.
        assertEquals(listOf(defaultRate to null), confirm(Manager()) {})
        assertEquals(listOf(null to state), confirm(Manager()) { setSelectedState(state) })
        // State and zip code together store the picked rate with its state.
        assertEquals(listOf(rate to state), confirm(Manager()) { setSelectedState(state); setSelectedZipCode(rate) })
        // A zip code without a state is not stored.
        assertEquals(emptyList<Any>(), confirm(Manager()) { setSelectedZipCode(rate) })
    }

    @Test
    fun storedStateIsKeptWhenConfirmingWithoutNewPick() {
        val manager = Manager(stored = state)
        // After getAlreadySelectedState, confirming stores the already stored state with a null
        // rate.
        assertEquals(listOf(null to state), confirm(manager) { getAlreadySelectedState() })
    }

    @Test
    fun ratesCarryTheFilteringFlag() {
        val viewModel = VatMossViewModel(Manager(), events, Schedulers.immediate(), Schedulers.immediate())
        viewModel.getVatMossRates("NY", "100", isFiltering = true)
        // The published value pairs the rate list with true, the isFiltering argument.
        assertEquals(listOf(rate) to true, viewModel.vatMossRates.value)
    }
}
