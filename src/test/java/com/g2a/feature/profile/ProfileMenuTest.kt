/*
 * Builds profile states and checks the menu that ProfileHelper.createProfileContent builds for
 * each. The tests look at which content rows exist and in what order, what values and badges they
 * carry, and when the rate-app and extra marketing cells appear. rows indexes the menu's content
 * cells by their type, so one lookup both checks a row is there and reads its fields.
 */
package com.g2a.feature.profile

import com.g2a.commons.model.rate_transaction.OrderToRateTransaction
import com.g2a.commons.model.wallet.state.UserAgreementsState
import com.g2a.feature.profile.adapter.ContentCell
import com.g2a.feature.profile.adapter.ContentType
import com.g2a.feature.profile.adapter.CellType
import com.g2a.feature.profile.adapter.ProfileHelper
import com.g2a.feature.profile.adapter.RateAppCell
import com.g2a.feature.profile.state.ProfileState
import com.g2a.marketplace.AppConstants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Profile menu: signed-out users see no account rows; signed-in rows carry the state's values, and the Plus row needs Plus or points.
 */
class ProfileMenuTest {

    /**
     * Every state holds two orders to rate and empty agreements. Only sign-in, Plus, points and
     * rate-app vary between tests.
     */
    private fun state(loggedIn: Boolean, plus: Boolean = false, points: Int? = null, rateApp: Boolean = false) = ProfileState(
        currency = "EUR", isLoggedIn = loggedIn, agreements = UserAgreementsState(), hasActivePlus = plus,
        language = "Poland", marketingInfoExtraVisible = false,
        ordersToRate = listOf(OrderToRateTransaction("o1", 1L, "h1"), OrderToRateTransaction("o2", 2L, "h2")),
        marketingInfoNotificationVisible = true, username = "buyer", isRateAppEnabled = rateApp, availablePlusPoints = points
    )

    /**
     * The full cell list, including non-content cells such as RateAppCell.
     */
    private fun menu(state: ProfileState) = ProfileHelper.createProfileContent(state, AppConstants())

    /**
     * Keeps only the content cells, keyed by type. associateBy keeps the first-seen order of keys,
     * so rows.keys reflects the menu order.
     */
    private fun rows(state: ProfileState) = menu(state).filterIsInstance<ContentCell>().associateBy { it.contentType }

    @Test
    fun signedOutMenuHasNoAccountRowsAndShowsCurrencyAndLanguage() {
        val rows = rows(state(loggedIn = false, rateApp = true))
        // The exact list and order of rows a signed-out user sees, with no rate, sign-out or Plus
        // rows.
        assertEquals(
            listOf(ContentType.ORDERS, ContentType.CURRENCY, ContentType.LANGUAGE, ContentType.NOTIFICATION, ContentType.CONSENT_MODE,
                ContentType.HELP_CENTER, ContentType.PRIVACY_POLICY, ContentType.TERMS_AND_CONDITIONS, ContentType.ABOUT_G2A),
            rows.keys.toList()
        )
        assertEquals("EUR", rows.getValue(ContentType.CURRENCY).extraValue)
        assertEquals("Poland", rows.getValue(ContentType.LANGUAGE).extraValue)
        // RateAppCell is a single object that appears only when isRateAppEnabled is true.
        assertTrue(menu(state(loggedIn = false, rateApp = true)).contains(RateAppCell))
        assertFalse(menu(state(loggedIn = false)).contains(RateAppCell))
    }

    @Test
    fun signedInRowsCarryBadgesAndPlusRowNeedsPlusOrPoints() {
        val rows = rows(state(loggedIn = true))
        assertTrue(rows.getValue(ContentType.RATE_TRANSACTIONS).isNotificationIconEnable)
        // The badge count equals the two orders in ordersToRate.
        assertEquals(2, rows.getValue(ContentType.RATE_TRANSACTIONS).notificationCount)
        assertTrue(rows.getValue(ContentType.MARKETING_INFO).isNotificationIconEnable)
        assertTrue(ContentType.SIGN_OUT in rows)
        assertFalse(ContentType.MY_G2A_PLUS in rows)
        // With marketingInfoExtraVisible false, no cell may carry the extra marketing view type.
        assertTrue(menu(state(loggedIn = true)).none { it.viewType == CellType.MARKETING_INFO_EXTRA.ordinal })

        // Points alone bring in the Plus row, with the 120 points shown as its value.
        assertEquals("120", rows(state(loggedIn = true, points = 120)).getValue(ContentType.MY_G2A_PLUS).extraValue)
        assertTrue(ContentType.MY_G2A_PLUS in rows(state(loggedIn = true, plus = true)))
    }
}
