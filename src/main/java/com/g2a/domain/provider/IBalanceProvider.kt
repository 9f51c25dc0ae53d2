/*
 * Exposes balance state through a relay that replays its latest value to each new subscriber.
 */
package com.g2a.domain.provider

import com.g2a.commons.model.auth.BalanceState
import com.jakewharton.rxrelay.BehaviorRelay

interface IBalanceProvider {
    val bus: BehaviorRelay<BalanceState>
    fun updateBalance(): Any
    fun isLoggedIn(): Boolean
}
