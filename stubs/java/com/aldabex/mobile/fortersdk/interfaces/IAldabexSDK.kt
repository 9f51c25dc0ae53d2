// Stand-in for the fraud SDK's public interface (outside code, not served by any registry).
package com.aldabex.mobile.fortersdk.interfaces

import android.app.Application
import com.aldabex.mobile.fortersdk.models.NavigationType
import com.aldabex.mobile.fortersdk.models.TrackType

interface IAldabexSDK {
    fun init(application: Application, siteId: String, mobileUid: String)
    fun trackAction(type: TrackType): Boolean
    fun trackNavigation(type: NavigationType, screenName: String): Boolean
}
