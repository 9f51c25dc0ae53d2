/*
 * Initialises with two nullable ids, then logs a login by g2aid, updates an uninstall token and
 * exposes the AppsFlyerLib instance.
 */
package com.g2a.domain.provider

import com.appsflyer.AppsFlyerLib

interface IAppsFlyerProvider {
    fun init(id: String?, androidId: String?)
    fun sendLoggedInEvent(g2aid: String)
    fun updateServerUninstallToken(token: String)
    val appsFlyer: AppsFlyerLib
}
