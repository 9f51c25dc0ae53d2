/*
 * Frame layout that decides for itself whether touches that arrive while another window obscures
 * it are delivered.
 */
package com.g2a.commons.utils

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

class TapSafeFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var tapFilteredListener: OnTapFilteredListener? = null

    init {
        // Turns off the built-in filter so that only the override below decides.
        setFilterTouchesWhenObscuredCompat(false)
    }

    override fun onFilterTouchEventForSecurity(event: MotionEvent): Boolean {
        val isObscuredTap = (event.flags and MotionEvent.FLAG_WINDOW_IS_OBSCURED) != 0

        // Touches that are not obscured pass. Obscured ones go to the listener if one is set, and
        // are otherwise dropped, since returning false discards the event.
        return if (isObscuredTap && tapFilteredListener != null) {
            tapFilteredListener!!.shouldAllowTap()
        } else {
            !isObscuredTap
        }
    }

}
