package com.g2a.commons.helpers

import android.app.Activity
import com.g2a.commons.R

/**
 * Opens a URL in a Chrome custom tab; omitted arguments give the bg_color toolbar and both flags
 * false.
 */
interface IUrlOpenerProvider {
    fun openUrlInChromeCustomTab(
        url: String?,
        activity: Activity,
        toolbarColor: Int = R.color.bg_color,
        canSkipChromeRequire: Boolean = false,
        isPaymentRelated: Boolean = false,
    ): Unit
}
