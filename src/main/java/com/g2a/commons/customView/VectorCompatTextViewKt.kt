/*
 * Sets all four compound drawables from resource ids in one call, sized to their intrinsic bounds.
 * Each 0 becomes null, and every non-zero id is loaded through getDrawableCompat with the same
 * optional tint.
 */
@file:JvmName("VectorCompatTextViewKt")

package com.g2a.commons.customView

import android.widget.TextView
import androidx.annotation.ColorInt
import com.g2a.commons.utils.getDrawableCompat

fun TextView.setCompoundDrawablesWithIntrinsicBoundsCompat(
    left: Int = 0,
    top: Int = 0,
    right: Int = 0,
    bottom: Int = 0,
    @ColorInt tint: Int? = null
) {
    this.setCompoundDrawablesWithIntrinsicBounds(
        if (left != 0) context.getDrawableCompat(left, tint) else null,
        if (top != 0) context.getDrawableCompat(top, tint) else null,
        if (right != 0) context.getDrawableCompat(right, tint) else null,
        if (bottom != 0) context.getDrawableCompat(bottom, tint) else null
    )
}
