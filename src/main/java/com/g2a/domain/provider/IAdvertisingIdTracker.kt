/*
 * Exposes a nullable last MarketingAdID, a start call bound to a LifecycleOwner, and parsing of
 * deep-link Uri data.
 */
package com.g2a.domain.provider

import android.net.Uri
import androidx.lifecycle.LifecycleOwner
import com.g2a.commons.model.MarketingAdID

interface IAdvertisingIdTracker {
    val lastAdvertiseId: MarketingAdID?
    fun start(lifecycleOwner: LifecycleOwner)
    fun parseDeeplink(data: Uri)
}
