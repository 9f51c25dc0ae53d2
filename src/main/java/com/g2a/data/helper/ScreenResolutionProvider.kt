/*
 * Reads the device's full screen size from the WindowManager and keeps it in memory.
 * saveScreenResolution must run first; until then both fields are null and the string reads
 * "nullxnull".
 */
package com.g2a.data.helper

import android.annotation.TargetApi
import android.content.Context
import android.graphics.Point
import android.os.Build
import android.view.WindowManager
import com.g2a.domain.provider.IScreenResolutionProvider

class ScreenResolutionProvider(
    private val context: Context
) : IScreenResolutionProvider {
    /**
     * Formats as width x height, for example 1080 and 2400 give "1080x2400".
     */
    override fun getScreenResolution(): String = "${width}x${height}"
    var width: Int? = null
    var height: Int? = null

    override fun saveScreenResolution() {
        val wm: WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val (width, height) = getRealScreenResolution(wm)
        this.width = width
        this.height = height
    }

    @TargetApi(Build.VERSION_CODES.R)
    private fun getRealScreenResolution(windowManager: WindowManager): Pair<Int, Int> {
        // From Android R onward the maximum window bounds are used; older versions ask the default
        // display for its real size.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val metrics = windowManager.maximumWindowMetrics
            Pair(metrics.bounds.width(), metrics.bounds.height())
        } else {
            val size = Point()
            // If defaultDisplay is null, the Point stays at 0,0 and the result is "0x0".
            windowManager.defaultDisplay?.getRealSize(size)
            Pair(size.x, size.y)
        }
    }
}
