/*
 * Declares a single setConsents call that takes no arguments, so the implementation must read
 * consent state from elsewhere.
 */
package com.g2a.domain.provider

interface IAnalyticsConsentsProvider {
    fun setConsents()
}
