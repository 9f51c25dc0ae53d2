// Stand-in for the fraud SDK's entry class (outside code, not served by any registry). It keeps
// the events it is given in memory; nothing leaves the device. An event is accepted (true) only
// after init with a site id and a mobile uid.
package com.aldabex.mobile.fortersdk

import android.app.Application
import com.aldabex.mobile.fortersdk.interfaces.IAldabexSDK
import com.aldabex.mobile.fortersdk.models.NavigationType
import com.aldabex.mobile.fortersdk.models.TrackType

class AldabexSDK private constructor() : IAldabexSDK {
    private var siteId: String? = null
    private var mobileUid: String? = null
    private val events = mutableListOf<String>()

    override fun init(application: Application, siteId: String, mobileUid: String) {
        this.siteId = siteId
        this.mobileUid = mobileUid
    }

    private fun record(event: String): Boolean {
        if (siteId.isNullOrEmpty() || mobileUid.isNullOrEmpty()) return false
        synchronized(events) { events += event }
        return true
    }

    override fun trackAction(type: TrackType): Boolean = record(type.name)

    override fun trackNavigation(type: NavigationType, screenName: String): Boolean =
        record("${type.name}:$screenName")

    companion object {
        private val instance = AldabexSDK()

        @JvmStatic
        fun getInstance(): IAldabexSDK = instance
    }
}
