// Stand-in for the raltetia SDK's UX entry points in com.raltetia.roktux, which the checkout
// lacks: the integration details sent with platform events, and the host's view-state settings.
package com.raltetia.roktux

import android.content.Context
import android.os.Build

object RoktUx {
    data class IntegrationConfig(
        val packageName: String,
        val packageVersion: String?,
        val osVersion: String,
        val deviceModel: String,
    )

    fun getIntegrationConfig(context: Context) = IntegrationConfig(
        packageName = context.packageName,
        packageVersion = context.packageManager.getPackageInfo(context.packageName, 0).versionName,
        osVersion = Build.VERSION.RELEASE,
        deviceModel = Build.MODEL,
    )
}

/** Which offer a layout shows, and whether it was dismissed. */
data class RoktViewState(val offerIndex: Int, val dismissed: Boolean)

class ViewStateConfig(val viewStateChange: ((RoktViewState) -> Unit)? = null)

class RoktUxConfig(val viewStateConfig: ViewStateConfig? = null)
