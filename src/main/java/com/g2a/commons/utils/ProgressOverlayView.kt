/*
 * Full-frame overlay that inflates its progress layout into itself and is clickable. It consumes
 * taps, so views beneath it get none while it is shown.
 */
package com.g2a.commons.utils

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.g2a.commons.R

class ProgressOverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    init {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        layoutInflater.inflate(R.layout.view_progress_overlay, this, true)
        isClickable = true
    }
}
