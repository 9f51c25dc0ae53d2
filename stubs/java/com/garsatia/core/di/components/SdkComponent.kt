// Stand-in for the device-data SDK's generated dependency component (outside code, not served by
// any registry): builds the SDK's helpers and sets them on the wrapper, as the generated injector
// would.
package com.garsatia.core.di.components

import android.app.Application
import com.garsatia.core.GarsatiaSDK
import com.garsatia.core.repository.EventTracker
import com.garsatia.core.repository.FingerprintRequest
import com.garsatia.core.util.coroutines.CoroutineContextProvider
import com.garsatia.core.util.deviceid.DeviceIdWrapper
import com.garsatia.core.util.fingerprint.FingerprintGenerator
import com.garsatia.core.util.payload.PayloadGenerator
import com.garsatia.core.util.permissions.PermissionsManager
import com.garsatia.core.util.rng.RandomNumbersGenerator
import com.garsatia.core.util.session.SessionGenerator

class SdkComponent private constructor(private val application: Application, val apiKey: String) {

    fun inject(sdk: GarsatiaSDK) {
        val rng = RandomNumbersGenerator()
        val tracker = EventTracker()
        sdk.coroutineContextProvider = CoroutineContextProvider()
        sdk.permissionsManager = PermissionsManager(application)
        sdk.payloadGenerator = PayloadGenerator(SessionGenerator(rng))
        sdk.fingerprintGenerator = FingerprintGenerator(application)
        sdk.fingerprintRequest = FingerprintRequest(tracker)
        sdk.eventTracker = tracker
        sdk.randomNumbersGenerator = rng
        sdk.deviceIdWrapper = DeviceIdWrapper()
    }

    companion object {
        fun create(application: Application, apiKey: String): SdkComponent {
            require(apiKey.isNotBlank()) { "An API key is required" }
            return SdkComponent(application, apiKey)
        }
    }
}
