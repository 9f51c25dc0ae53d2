/*
 * Keeps a BalanceState relay in step with login state and balance fetches. Login changes from the
 * session provider set the login flag and start a fetch. The shared balance stream then marks
 * updating, stores results and clears the flag on error.
 */
package com.g2a.data.auth

import com.g2a.commons.model.auth.BalanceState
import com.g2a.commons.model.id.Balance
import com.g2a.domain.provider.IBalanceProvider
import com.g2a.domain.provider.ISessionProvider
import com.g2a.domain.provider.IUserInteractor
import com.jakewharton.rxrelay.BehaviorRelay
import rx.Observable

internal class BalanceProvider(
    private val sessionProvider: ISessionProvider,
    userInteractor: IUserInteractor
) : IBalanceProvider {

    /**
     * Seeded with a default BalanceState so bus.value always has a state to copy; each write below
     * copies the current state and changes only its own fields.
     */
    override val bus: BehaviorRelay<BalanceState> = BehaviorRelay.create(BalanceState())

    /**
     * Shared through publish() so the doOn hooks run once per connection rather than per
     * subscriber; these hooks are the path by which fetched balances reach bus.
     */
    private val balanceObservable =
        userInteractor.balance()
            .doOnSubscribe(::startUpdatingBalance)
            .doOnNext(::setBalance)
            .doOnError { stopUpdatingBalance() }
            .publish()

    /**
     * Start observing login change
     */
    init {
        observeAuthChange(sessionProvider.loggedInBus)
    }

    private fun observeAuthChange(observable: Observable<Boolean>) =
        observable.subscribe { loggedIn ->
            when (loggedIn) {
                true -> userLoggedIn()
                false -> userLoggedOut()
            }
        }

    private fun setBalance(balance: Balance) {
        bus.call(bus.value.copy(balance = balance, isUpdating = false))
    }

    private fun startUpdatingBalance() = bus.call(bus.value.copy(isUpdating = true))

    private fun stopUpdatingBalance() = bus.call(bus.value.copy(isUpdating = false))

    private fun userLoggedIn() {
        // The login flag is set before the fetch starts, so listeners see the user as logged in
        // while updating.
        bus.call(bus.value.copy(isLoggedIn = true))
        updateBalance()
    }

    private fun userLoggedOut() {
        // Clears the balance and the updating flag too, so no balance from the previous session
        // stays on bus.
        bus.call(bus.value.copy(balance = null, isUpdating = false, isLoggedIn = false))
    }

    // IBalanceProvider

    override fun isLoggedIn() = sessionProvider.isLoggedIn()

    /**
     * autoConnect(0) connects the published stream at once without waiting for a subscriber; the
     * call is wrapped in sessionProvider.whenLoggedIn.
     */
    override fun updateBalance() = sessionProvider.whenLoggedIn { balanceObservable.autoConnect(0) }
}
