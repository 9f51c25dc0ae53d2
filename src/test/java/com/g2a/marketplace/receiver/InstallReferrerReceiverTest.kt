/*
 * Checks that InstallReferrerReceiver passes the referrer extra of an install-referrer broadcast
 * on to both trackers, each checked through the value it leaves in its own shared preferences.
 */
package com.g2a.marketplace.receiver

import android.app.Application
import android.content.Context
import android.content.Intent
import com.google.android.gms.analytics.CampaignTrackingReceiver
import com.tune.TuneTracker
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A plain Application is used in place of the app's own, so the app's start-up does not run.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InstallReferrerReceiverTest {

    @Test
    fun installReferrerIsHandedToBothTrackers() {
        val context = RuntimeEnvironment.getApplication()
        val intent = Intent("com.android.vending.INSTALL_REFERRER")
            .putExtra("referrer", "utm_source=store&utm_campaign=spring")

        // onReceive is called directly; no broadcast is sent.
        InstallReferrerReceiver().onReceive(context, intent)

        val tune = context.getSharedPreferences(TuneTracker.PREFERENCES, Context.MODE_PRIVATE)
            .getString(TuneTracker.KEY_INSTALL_REFERRER, null)
        val analytics = context.getSharedPreferences(CampaignTrackingReceiver.PREFERENCES, Context.MODE_PRIVATE)
            .getString(CampaignTrackingReceiver.KEY_CAMPAIGN, null)
        // Both trackers must hold the exact referrer string.
        assertEquals("utm_source=store&utm_campaign=spring", tune)
        assertEquals("utm_source=store&utm_campaign=spring", analytics)
    }
}
