// Stand-in for the device-data SDK's fingerprint builder (outside code, not served by any
// registry): the device's build and display properties.
package com.garsatia.core.util.fingerprint

import android.content.Context
import android.os.Build
import com.garsatia.core.model.Fingerprint
import java.util.Locale
import java.util.TimeZone

class FingerprintGenerator(private val context: Context) {
    fun generate(): Fingerprint {
        val metrics = context.resources.displayMetrics
        return Fingerprint(
            mapOf(
                "manufacturer" to Build.MANUFACTURER,
                "model" to Build.MODEL,
                "osVersion" to Build.VERSION.RELEASE.orEmpty(),
                "screen" to "${metrics.widthPixels}x${metrics.heightPixels}",
                "locale" to Locale.getDefault().toLanguageTag(),
                "timeZone" to TimeZone.getDefault().id,
            )
        )
    }
}
