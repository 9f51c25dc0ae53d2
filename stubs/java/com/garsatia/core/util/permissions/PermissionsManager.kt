// Stand-in for the device-data SDK's permission checks (outside code, not served by any registry).
package com.garsatia.core.util.permissions

import android.content.Context
import android.content.pm.PackageManager

class PermissionsManager(private val context: Context) {
    fun isGranted(permission: String): Boolean =
        context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
}
