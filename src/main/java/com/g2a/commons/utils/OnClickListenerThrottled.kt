/*
 * Runs block only if at least wait milliseconds of elapsed realtime have passed since the last
 * accepted click; for example, with wait 500, a click 300 ms after another is dropped.
 */
package com.g2a.commons.utils

import android.os.SystemClock
import android.view.View

class OnClickListenerThrottled(private val block: () -> Unit, private val wait : Long) : View.OnClickListener {

    private var lastClickTime : Long = 0

    override fun onClick(view: View) {
        if (SystemClock.elapsedRealtime() - lastClickTime < wait) return
        lastClickTime = SystemClock.elapsedRealtime()
        block()
    }
}
