package com.g2a.marketplace

import android.app.Notification
import android.app.NotificationManager
import android.app.AlarmManager
import android.content.BroadcastReceiver
import android.content.Context
import android.view.InputDevice
import android.view.MotionEvent
import android.view.View
import com.g2a.commons.utils.DeepLinkHelper
import com.g2a.data.datasource.SharedPreferenceStorage
import com.g2a.data.helper.LocalPushProvider
import com.g2a.feature.ShownViews
import com.g2a.marketplace.fcm.G2AFirebaseMessagingService
import com.g2a.marketplace.main.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/**
 * The app shell's jobs that run beside the screens, from the app's start (AppRun) against the
 * backend stand-in: the tap-jacking guard of the checkout, the own events upload, the fraud SDK
 * of the start, the in-app update check, the attribution SDK and the push token, the scheduled local
 * notifications.
 */
@RunWith(AppHostRunner::class)
class AppShellServiceJobsTest {

    private val app = AppRun()

    private fun string(id: Int) = app.activity.getString(id)

    /** A tap that Android marks as made through a window that covers the app's. */
    private fun obscuredTap(): MotionEvent = MotionEvent.obtain(
        0, 0, MotionEvent.ACTION_DOWN, 1,
        arrayOf(MotionEvent.PointerProperties().apply { toolType = MotionEvent.TOOL_TYPE_FINGER }),
        arrayOf(MotionEvent.PointerCoords().apply { x = 1f; y = 1f }),
        0, 0, 1f, 1f, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, MotionEvent.FLAG_WINDOW_IS_OBSCURED
    )

    @Test
    fun anObscuredTapOnTheCheckoutAsksFirstAndPassesOnceAllowed() {
        // A cart kept from an earlier session, so the cart shows its checkout.
        val cart = app.post("api/v1/carts", """{"items":[{"type":"simple","offerId":"o-101-a","quantity":1}]}""")
        SharedPreferenceStorage(
            RuntimeEnvironment.getApplication().getSharedPreferences("preferences_name", Context.MODE_PRIVATE), Gson()
        ).uuid = JsonParser.parseString(cart).asJsonObject["data"].asJsonObject["id"].asString
        app.start()
        app.activity.findViewById<BottomNavigationView>(R.id.bottomNavigationBar).selectedItemId = R.id.cart
        assertTrue(app.runUntil { ShownViews.byId<View>(R.id.fragmentCartCheckoutView) != null })
        val checkout = ShownViews.byId<View>(R.id.fragmentCartCheckoutView)!!
        val warning = string(com.g2a.commons.R.string.cart_screen_filter_title)

        checkout.dispatchTouchEvent(obscuredTap())
        assertTrue(app.runUntil(5) { warning in ShownViews.texts() })

        // Allowed once, later obscured taps pass without the warning.
        assertTrue(ShownViews.tap(string(com.g2a.commons.R.string.cart_screen_filter_allow)))
        assertTrue(app.runUntil(5) { warning !in ShownViews.texts() })
        checkout.dispatchTouchEvent(obscuredTap())
        app.run(1)
        assertFalse(warning in ShownViews.texts())
    }

    @Test
    fun ownEventsOfTheAppReachTheBackend() {
        val activity = app.start()
        val chip = activity.findViewById<View>(R.id.activityMainDiscountCode)
        assertTrue(app.runUntil { chip.isShown })

        chip.performClick()

        assertTrue(app.runUntil(10) {
            AppRun.backend!!.receivedEvents().any { "welcomeDiscountCodeDialog" in it.toString() }
        })
    }

    @Test
    fun startInitsTheFraudSdkWithTheDeviceUid() {
        app.start()

        // The fraud SDK took the device uid and accepted the first "app active" event of the start.
        val aldabex = AppController.instance.aldabexProvider
        assertNotNull(aldabex.getAldabex())
        assertTrue(aldabex.getAldabexMobileUid().isNotEmpty())
    }

    @Test
    fun startAsksPlayForAnUpdateOfTheApp() {
        app.start()

        // This host has no Play Store: Play's update library answers the app's check with
        // ERROR_PLAY_STORE_NOT_FOUND (-9), so no update flow shows.
        assertTrue(app.runUntil(5) { ShadowLog.getLogsForTag("PlayCore").any { "onError(-9)" in it.msg } })
    }

    @Test
    fun theAttributionSdkLogsTheStartAndTakesANewPushToken() {
        app.start()
        val attribution = RuntimeEnvironment.getApplication().getSharedPreferences("appsflyer-data", Context.MODE_PRIVATE)
        // AppController's init started AppsFlyer, and the session waited for the customer id.
        assertTrue(attribution.getString("first_launch", "")!!.contains("setCustomerIdAndLogSession"))

        Robolectric.buildService(G2AFirebaseMessagingService::class.java).create().get().onNewToken("push-token-1")

        assertEquals("push-token-1", attribution.getString("afUninstallToken", null))
    }

    @Test
    fun aScheduledLocalPushShowsANotificationThatOpensItsLink() {
        app.start()
        val context = RuntimeEnvironment.getApplication()
        val link = DeepLinkHelper.createHomeDeepLink(null, "fortuneWheel")
        // The alarm that the app's LocalPushProvider sets (here for now) fires its broadcast at the
        // receiver of the manifest.
        val alarms = context.getSystemService(AlarmManager::class.java)
        LocalPushProvider(context, alarms).sendLocalPush(null, "Spin again", "The wheel is ready", link, null)
        val broadcast = shadowOf(shadowOf(alarms).scheduledAlarms.last().operation).savedIntent
        val receiver = context.packageManager.getReceiverInfo(broadcast.component!!, 0)
        (Class.forName(receiver.name).getDeclaredConstructor().newInstance() as BroadcastReceiver).onReceive(context, broadcast)

        val shown = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Spin again", shown.extras.getString(Notification.EXTRA_TITLE))
        val tap = shadowOf(shown.contentIntent).savedIntent
        assertEquals(link, tap.dataString)
        assertEquals(
            MainActivity::class.java.name,
            context.packageManager.resolveActivity(tap.setPackage(context.packageName), 0)?.activityInfo?.name
        )
    }
}
