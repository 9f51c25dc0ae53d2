/*
 * Runs two older screens on a plain Application: ConfirmOrderDialog with a Unit read from a
 * Parcel, and CashbackTutorialFragment hosted by an activity that implements
 * CashbackActivityListener. Each test shows the screen, idles the main looper so the posted work
 * runs, clicks its buttons and then checks what the listener or the host received.
 */
package com.g2a.marketplace.views

import android.app.Application
import android.os.Looper
import android.os.Parcel
import android.support.v4.app.FragmentActivity
import android.widget.TextView
import com.g2a.marketplace.R
import com.g2a.marketplace.models.order.details.Unit
import com.g2a.marketplace.utils.CashbackActivityListener
import com.g2a.marketplace.views.checkout.CashbackTutorialFragment
import com.g2a.marketplace.views.orders.details.dialog.ConfirmOrderDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The older-version screens that build: each starts and shows the views that its bindings bind. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OlderScreensTest {

    /**
     * Counts onCashbackTutorialFinished calls, so the test can tell the host was told exactly
     * once.
     */
    class CashbackHost : FragmentActivity(), CashbackActivityListener {
        var finished = 0
        override fun onCashbackTutorialFinished() {
            finished++
        }
    }

    /**
     * Builds a Unit through its Parcelable CREATOR: writes two longs, id then -1, rewinds to
     * position 0 so the creator reads from the start, and recycles the parcel once read.
     */
    private fun unit(id: Long): Unit {
        val parcel = Parcel.obtain()
        parcel.writeLong(id)
        parcel.writeLong(-1)
        parcel.setDataPosition(0)
        return Unit.CREATOR.createFromParcel(parcel).also { parcel.recycle() }
    }

    @Test
    fun confirmOrderDialogHandsItsUnitToTheListenerOnConfirmOnly() {
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val confirmed = mutableListOf<Unit>()
        val unit = unit(7)

        // Its listener lambda appends every unit it is given to confirmed.
        val cancelled = ConfirmOrderDialog(activity, { confirmed += it }, unit)
        cancelled.show()
        shadowOf(Looper.getMainLooper()).idle()
        cancelled.findViewById<android.view.View>(R.id.cancel).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Cancel dismisses the dialog without calling the listener.
        assertFalse(cancelled.isShowing)
        assertTrue(confirmed.isEmpty())

        val dialog = ConfirmOrderDialog(activity, { confirmed += it }, unit)
        dialog.show()
        shadowOf(Looper.getMainLooper()).idle()
        dialog.findViewById<android.view.View>(R.id.confirm).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)
        assertEquals(1, confirmed.size)
        // assertSame: the listener gets the dialog's own Unit object.
        assertSame(unit, confirmed[0])
        // The date of a Unit built by unit() is null.
        assertNull(confirmed[0].date)
    }

    @Test
    fun cashbackTutorialGoesThroughTwoStepsThenTellsItsHost() {
        val host = Robolectric.buildActivity(CashbackHost::class.java).setup().get()

        // The main looper is idled twice before the fragment is looked up by its tag.
        CashbackTutorialFragment.show2(host)
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = host.supportFragmentManager.findFragmentByTag("CashbackTutorialFragment") as CashbackTutorialFragment
        // The views live in the fragment's dialog window, so they are found from that window's
        // decor view.
        val view = fragment.dialog!!.window!!.decorView
        val title = view.findViewById<TextView>(R.id.title)
        val button = view.findViewById<TextView>(R.id.continue_btn)
        assertEquals(host.getString(R.string.checkout_cashback_tut_title1), title.text.toString())
        assertEquals(host.getString(R.string.checkout_cashback_continue), button.text.toString())

        // The first click moves to step two, changing the title and the button text, and does not
        // yet notify the host.
        button.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(host.getString(R.string.checkout_cashback_tut_title2), title.text.toString())
        assertEquals(host.getString(R.string.checkout_cashback_confirm), button.text.toString())
        assertEquals(0, host.finished)

        button.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, host.finished)
        // The second click notifies the host once and removes the fragment.
        assertNull(host.supportFragmentManager.findFragmentByTag("CashbackTutorialFragment"))
    }
}
