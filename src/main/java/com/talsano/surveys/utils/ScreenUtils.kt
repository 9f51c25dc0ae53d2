/*
 * Reads the screen width from the WindowManager, and the wide-screen and landscape flags from
 * boolean resources that Android picks for the current configuration.
 */
package com.talsano.surveys.utils

import android.content.res.Resources
import android.graphics.Point
import android.os.Build
import android.view.WindowManager

import com.talsano.surveys.R

object ScreenUtils {

    @JvmStatic
    fun getScreenWidth(windowManager: WindowManager): Int {
        // On Android 11 and later, the width comes from the current window's bounds. Older
        // versions use the deprecated Display size.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            windowManager.currentWindowMetrics.bounds.width()
        } else {
            @Suppress("DEPRECATION")
            val display = windowManager.defaultDisplay
            val size = Point()
            @Suppress("DEPRECATION")
            display.getSize(size)
            size.x
        }
    }

    @JvmStatic
    fun isWideScreen(resources: Resources): Boolean =
        resources.getBoolean(R.bool.isWideScreen)

    fun isLandscapeOrientation(resources: Resources): Boolean =
        resources.getBoolean(R.bool.isLandscape)
}
