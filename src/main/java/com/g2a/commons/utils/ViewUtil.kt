package com.g2a.commons.utils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.annotation.ColorInt

/**
 * Click listener that ignores taps coming sooner than periodMs after the last accepted one.
 */
fun View.setOnClickListenerThrottled(periodMs: Long = 500L, action: () -> Unit) {
    setOnClickListener(OnClickListenerThrottled(action, periodMs))
}

/**
 * Sets the given margins, in dp; the margins not given keep their values. Does nothing when the
 * parent gives no margin layout params.
 */
fun View.margin(
    left: Float? = null,
    top: Float? = null,
    right: Float? = null,
    bottom: Float? = null,
    start: Float? = null,
    end: Float? = null
) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    left?.let { params.leftMargin = dipToPx(it) }
    top?.let { params.topMargin = dipToPx(it) }
    right?.let { params.rightMargin = dipToPx(it) }
    bottom?.let { params.bottomMargin = dipToPx(it) }
    start?.let { params.marginStart = dipToPx(it) }
    end?.let { params.marginEnd = dipToPx(it) }
    layoutParams = params
}

private fun View.dipToPx(dp: Float): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics).toInt()

/**
 * Gradient from transparent at the top to the given colour at the bottom, for views laid over a
 * cover image.
 */
fun View.linearGradientBackground(@ColorInt color: Int): GradientDrawable =
    GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(Color.TRANSPARENT, color))

fun View.hideKeyboard() {
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    inputMethodManager?.hideSoftInputFromWindow(windowToken, 0)
}

fun EditText.placeCursorToEnd() {
    setSelection(text?.length ?: 0)
}

/**
 * Makes the view visible with a fade in.
 */
fun View.showWithAnimation(durationMs: Long = 300L) {
    alpha = 0f
    visibility = View.VISIBLE
    animate().alpha(1f).setDuration(durationMs).start()
}
