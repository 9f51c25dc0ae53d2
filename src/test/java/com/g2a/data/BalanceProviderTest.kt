/*
 * Drives BalanceProvider with a session proxy backed by a BehaviorRelay login flag and an
 * interactor proxy whose balance Observable counts subscriptions in fetches. Tests push login
 * values into the relay and read provider.bus.value right away. This works because the relay emits
 * during call() and Observable.just and Observable.error finish at subscription. The last test
 * builds the same provider through the generated Dagger factory.
 */
package com.g2a.data

import android.app.Application
import com.g2a.commons.model.id.Balance
import com.g2a.data.auth.BalanceProvider
import com.g2a.data.di.HelperModule_ProvideBalanceProviderFactory
import com.g2a.domain.provider.ISessionProvider
import com.g2a.domain.provider.IUserInteractor
import com.jakewharton.rxrelay.BehaviorRelay
import java.io.IOException
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import rx.Observable

/** The wallet balance follows the login state; a failed fetch ends the updating state. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BalanceProviderTest {

    /**
     * A BehaviorRelay gives its latest value to new subscribers, so a login state pushed before
     * the provider exists is seen when it subscribes.
     */
    private val loggedIn = BehaviorRelay.create<Boolean>()
    private var fetches = 0

    /**
     * Answers only three methods and throws on any other call. whenLoggedIn runs its function
     * argument only while the relay holds true.
     */
    private val session = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ISessionProvider::class.java)) { _, method, args ->
        when (method.name) {
            "getLoggedInBus" -> loggedIn
            "isLoggedIn" -> loggedIn.value == true
            "whenLoggedIn" -> if (loggedIn.value == true) (args[0] as () -> Any)() else Unit
            else -> error("unexpected call ${method.name}")
        }
    } as ISessionProvider

    private fun interactor(balance: Observable<Balance>) =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IUserInteractor::class.java)) { _, method, _ ->
            check(method.name == "balance") { "unexpected call ${method.name}" }
            // doOnSubscribe counts every subscription, so fetches counts attempts, including ones
            // that fail.
            balance.doOnSubscribe { fetches++ }
        } as IUserInteractor

    @Test
    fun loginFetchesBalanceAndLogoutClearsIt() {
        val wallet = Balance(commonBalance = 12.5, availableBalance = 10.0, balanceCurrency = "USD")
        loggedIn.call(true)
        val provider = BalanceProvider(session, interactor(Observable.just(wallet)))

        // The state is already there after construction: the relay replayed true and just()
        // emitted at once.
        val state = provider.bus.value
        assertEquals(wallet, state.balance)
        assertTrue(state.isLoggedIn)
        assertFalse(state.isUpdating)

        loggedIn.call(false)
        assertNull(provider.bus.value.balance)
        assertFalse(provider.bus.value.isLoggedIn)
        // Logout clears the balance without another fetch, so the count stays at 1.
        assertEquals(1, fetches)
    }

    @Test
    fun loggedOutFetchesNothingAndFailedFetchStopsUpdating() {
        loggedIn.call(false)
        val provider = BalanceProvider(session, interactor(Observable.error(IOException("offline"))))
        // Asking for an update while logged out makes no fetch.
        provider.updateBalance()
        assertEquals(0, fetches)

        // Login starts one fetch, which fails with IOException. The state ends logged in, not
        // updating and with no balance, and the error is not thrown here.
        loggedIn.call(true)
        val state = provider.bus.value
        assertEquals(1, fetches)
        assertTrue(state.isLoggedIn)
        assertFalse(state.isUpdating)
        assertNull(state.balance)
    }

    @Test
    fun factoryBuildsTheProviderFromItsSessionAndInteractor() {
        val wallet = Balance(commonBalance = 3.0, availableBalance = 3.0, balanceCurrency = "EUR")
        loggedIn.call(true)
        // The factory takes Provider lambdas, and get() builds the provider from what they return.
        val provider = HelperModule_ProvideBalanceProviderFactory({ session }, { interactor(Observable.just(wallet)) }).get()

        assertEquals(wallet, (provider as BalanceProvider).bus.value.balance)
    }
}
