/*
 * Runs the rate-app view model against an in-memory preferences fake, without Robolectric. The
 * verified-buyer flag should be cleared only while no feedback has been sent, and a reset should
 * zero only the count toward feedback. The preferences fake keeps the stored feedback properties
 * and verified-buyer value in fields the test reads back.
 */
package com.g2a.rate_app_feature

import com.g2a.commons.model.FeedbackProperties
import com.g2a.domain.provider.IPreferencesStorage
import com.g2a.domain.provider.ISearchlightEventsProvider
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * Rate app: the verified-buyer flag is dropped only while no feedback was sent; a reset clears only the counter.
 */
class RateAppViewModelTest {

    /**
     * Holds the stored feedback properties and the last verified-buyer value written. That value
     * stays null until setVerifiedBuyer is called. Any other storage method throws
     * UnsupportedOperationException, so an unexpected read or write fails the test.
     */
    private class Prefs(var feedback: FeedbackProperties) {
        var verifiedBuyer: Boolean? = null
        val storage = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IPreferencesStorage::class.java)) { _, m, args ->
            when (m.name) {
                "getFeedbackProperties" -> feedback
                "setFeedbackProperties" -> { feedback = args[0] as FeedbackProperties; null }
                "setVerifiedBuyer" -> { verifiedBuyer = args[0] as Boolean; null }
                else -> throw UnsupportedOperationException(m.name)
            }
        } as IPreferencesStorage
    }

    /**
     * The events provider throws on every call, so these view model methods must emit no events.
     */
    private fun viewModel(prefs: Prefs) = RateAppViewModel(
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ISearchlightEventsProvider::class.java)) { _, m, _ ->
            throw UnsupportedOperationException(m.name)
        } as ISearchlightEventsProvider,
        prefs.storage
    )

    @Test
    fun verifiedBuyerUncheckedOnlyWithoutFeedbackAndResetKeepsLaunchCount() {
        // Feedback not yet sent, with 12 launches counted and 11 toward feedback.
        val notSent = Prefs(FeedbackProperties(launchCounter = 12, launchCounterToFeedback = 11))
        viewModel(notSent).run {
            uncheckVerifiedBuyer()
            resetFeedbackCounter()
        }
        assertEquals(false, notSent.verifiedBuyer)
        // The reset sets launchCounterToFeedback from 11 to 0 and keeps launchCounter at 12.
        assertEquals(FeedbackProperties(launchCounter = 12, launchCounterToFeedback = 0), notSent.feedback)

        val sent = Prefs(FeedbackProperties(isFeedbackSend = true))
        viewModel(sent).uncheckVerifiedBuyer()
        // Still null, so setVerifiedBuyer was never called once feedback had been sent.
        assertNull(sent.verifiedBuyer)
    }
}
