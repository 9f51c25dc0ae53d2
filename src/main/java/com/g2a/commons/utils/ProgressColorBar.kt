/*
 * Spinner that is always indeterminate and tinted with R.color.progress_1.
 */
package com.g2a.commons.utils

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import com.g2a.commons.R

/**
 * Indeterminate progress bar drawn in the app's progress colour.
 */
class ProgressColorBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.progressBarStyle
) : ProgressBar(context, attrs, defStyleAttr) {

    /**
     * Runs after ProgressBar's constructor has applied the XML attributes, so these settings
     * replace any indeterminate flag or tint set there.
     */
    init {
        isIndeterminate = true
        indeterminateTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.progress_1))
    }
}
