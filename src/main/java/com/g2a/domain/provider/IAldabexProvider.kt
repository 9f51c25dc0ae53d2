/*
 * Initialises with an Application, then exposes an IAldabexSDK that may be null and a non-null
 * mobile UID string.
 */
package com.g2a.domain.provider

import android.app.Application
import com.aldabex.mobile.fortersdk.interfaces.IAldabexSDK

interface IAldabexProvider {
    fun init(application: Application)
    fun getAldabex(): IAldabexSDK?
    fun getAldabexMobileUid(): String
}
