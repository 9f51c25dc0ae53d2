package com.g2a.domain.provider

interface IBalanceProvider {
    /**
     * Returns Any, so callers get no typed result from this call.
     */
    fun updateBalance(): Any
    fun isLoggedIn(): Boolean
}
