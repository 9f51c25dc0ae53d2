/*
 * Checks CheckIsUpdateRequiredUseCase and RemoveUnsupportedCurrencyUseCase against an IUserManager
 * built with Proxy from a map of method name to answer. Any method missing from the map throws, so
 * each test also pins which user-manager calls a use case makes. The currency manager is a small
 * class whose currencyCode the use case may overwrite and the test reads afterwards.
 */
package com.g2a.domain

import com.g2a.commons.dao.room.currency.Currency
import com.g2a.domain.manager.ICurrencyManager
import com.g2a.domain.manager.IUserManager
import com.g2a.domain.useCase.CheckIsUpdateRequiredUseCase
import com.g2a.domain.useCase.RemoveUnsupportedCurrencyUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import rx.Observable
import java.lang.reflect.Proxy

/** Use cases of the domain layer, over a user manager that answers only what they ask. */
class DomainUseCasesTest {

    private fun userManager(answers: Map<String, Any?>): IUserManager =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IUserManager::class.java)) { _, method, _ ->
            check(method.name in answers) { "unexpected call ${method.name}" }
            answers[method.name]
        } as IUserManager

    /**
     * currencyCode is a var so that the use case can replace it. The other two members give empty
     * results.
     */
    private class CurrencyManager(override var currencyCode: String) : ICurrencyManager {
        override fun updateCurrencies(): Observable<Unit> = Observable.empty()
        override val currencies: Flow<Map<String, Currency>> = emptyFlow()
    }

    @Test
    fun updateIsRequiredOnlyWhenTheLastSupportedVersionIsNewer() {
        fun check(lastSupported: String?, actual: String) =
            CheckIsUpdateRequiredUseCase(userManager(mapOf("getLastSupportedVersion" to lastSupported))).check(actual)

        // Versions compare by their numeric parts, not as text: "1.10" is newer than "1.9", and
        // "1.2" equals "1.2.0". A null or empty last-supported version never requires an update.
        assertTrue(check("1.10", "1.9"))
        assertFalse(check("1.2", "1.2.0"))
        assertFalse(check("1.9", "1.10"))
        assertFalse(check(null, "1.0"))
        assertFalse(check("", "1.0"))
    }

    @Test
    fun updateDialogShowsForANewVersionOrWhenNoneWasShown() {
        fun show(lastShown: Int, newVersion: Int) =
            CheckIsUpdateRequiredUseCase(userManager(mapOf("getLastAppVersionShown" to lastShown))).shouldShowUpdateDialog(newVersion)

        // A last-shown value of 0 shows the dialog even when the new version is also 0. Otherwise
        // a newer version shows it and the same version does not.
        assertTrue(show(0, 0))
        assertTrue(show(41, 42))
        assertFalse(show(42, 42))
    }

    @Test
    fun unsupportedCurrencyFallsBackToEuroAndOthersStay() {
        fun run(currency: String, unsupported: List<String>?): String {
            val currencyManager = CurrencyManager(currency)
            RemoveUnsupportedCurrencyUseCase(
                userManager(mapOf("getUnsupportedCurrencies" to unsupported)),
                currencyManager
            ).removeUnsupportedCurrency()
            return currencyManager.currencyCode
        }

        // RUB is on the unsupported list and is replaced by EUR. PLN, which is not on the list,
        // stays, and a null list changes nothing.
        assertEquals("EUR", run("RUB", listOf("BYN", "RUB")))
        assertEquals("PLN", run("PLN", listOf("RUB")))
        assertEquals("PLN", run("PLN", null))
    }
}
