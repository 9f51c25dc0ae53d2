/*
 * Converts a dp value to pixels, rounding to the nearest pixel by adding 0.5.
 */
package com.g2a.commons.utils

import android.content.res.Resources

fun Int.toPx(resources: Resources) =
    (this * resources.displayMetrics.density + .5f).toInt()
