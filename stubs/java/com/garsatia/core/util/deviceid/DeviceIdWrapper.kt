// Stand-in for the device-data SDK's device id holder (outside code, not served by any registry):
// a random id made once and kept in the app's preferences.
package com.garsatia.core.util.deviceid

import android.app.Application
import android.content.Context
import com.garsatia.core.util.ByteUtils
import com.garsatia.core.util.permissions.PermissionsManager
import com.garsatia.core.util.rng.RandomNumbersGenerator

class DeviceIdWrapper {
    private var deviceId: String? = null

    fun initialize(application: Application, rng: RandomNumbersGenerator, permissionsManager: PermissionsManager) {
        val prefs = application.getSharedPreferences("garsatia_device", Context.MODE_PRIVATE)
        deviceId = prefs.getString("deviceId", null)
            ?: ("rjs-" + ByteUtils.bytesToHexString(rng.generateBytes(16))).also {
                prefs.edit().putString("deviceId", it).apply()
            }
    }

    fun fetchDeviceId(): String? = deviceId
}
