/*
 * Checks the SDK singleton and its id and tracking rules. getSharedInstance is null until
 * createInstance has run. The order, customer and temporary customer id setters turn "0" or blank
 * values into null or a newly generated id. Currency and language tracking return true only for
 * codes in the accepted shape. cleanup runs after every test, so each test starts with no shared
 * instance.
 */
package com.garsatia.core

import android.app.Application
import org.robolectric.RuntimeEnvironment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GarsatiaSDKTest {

    /**
     * createInstance must return non-null here, or the !! fails the test.
     */
    private fun sdk(): GarsatiaSDK =
        GarsatiaSDK.createInstance(RuntimeEnvironment.getApplication(), "key")!!

    @After
    fun cleanUp() {
        // Resets the singleton so the next test's first getSharedInstance call sees null again.
        GarsatiaSDK.cleanup()
    }

    @Test
    fun sharedInstanceNeedsCreateInstanceFirst() {
        assertNull(GarsatiaSDK.getSharedInstance())

        val created = sdk()
        assertEquals(created, GarsatiaSDK.getSharedInstance())
    }

    @Test
    fun blankOrZeroIdsAreDroppedAndTempCustomerIdIsRegenerated() {
        val sdk = sdk()
        // "0" and blank ids are stored as null. A "0" temporary customer id is replaced by a
        // generated 20-character value.
        sdk.orderId = "0"
        sdk.customerId = " "
        sdk.tempCustomerId = "0"
        assertNull(sdk.orderId)
        assertNull(sdk.customerId)
        assertEquals(20, sdk.tempCustomerId?.length)

        // Clearing the device id must not leave "0" as its value.
        sdk.deviceId = null
        assertNotEquals("0", sdk.deviceId)
    }

    @Test
    fun currencyAndLanguageChangesAreTrackedOnlyForValidCodes() {
        val sdk = sdk()
        // A three-letter currency code or a tag like en-GB returns true. "EURO" or "english"
        // returns null, meaning nothing was tracked.
        assertTrue(sdk.trackCurrencyChange("checkout", "EUR")!!)
        assertNull(sdk.trackCurrencyChange("checkout", "EURO"))
        assertTrue(sdk.trackLanguageChange("home", "en-GB")!!)
        assertNull(sdk.trackLanguageChange("home", "english"))
    }
}
