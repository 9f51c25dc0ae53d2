package com.g2a.commons.customView

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.LinearLayoutCompat

/**
 * This view does not propagate MotionEvents to it's children.
 */
class InterceptLinearLayoutCompat : LinearLayoutCompat {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(context, attrs, defStyle)

    /**
     * Returning true sends every touch, including the first down, to this layout's own
     * onTouchEvent, so children never receive one.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return true // don't propagate to children
    }
}
