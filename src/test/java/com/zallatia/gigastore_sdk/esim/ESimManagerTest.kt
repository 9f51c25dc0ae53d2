/*
 * Robolectric test that the eSIM manager's device id comes from the stored session, not from the
 * SDK key the manager is built with.
 */
package com.zallatia.gigastore_sdk.esim

import android.app.Application
import com.zallatia.gigastore_sdk.resources.session.GigastoreSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The eSIM manager's device id, which the eSIM requests name the device by. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ESimManagerTest {

    @Test
    fun theDeviceIdIsTheOneStoredForTheDeviceWhateverTheSdkKey() {
        // Only the first key loads a session, yet the second manager must return the same id.
        GigastoreSession.load(RuntimeEnvironment.getApplication(), "first-key")

        val first = ESimManager("first-key").getDeviceId()
        assertNotNull(first)
        assertEquals(first, ESimManager("second-key").getDeviceId())
    }
}
