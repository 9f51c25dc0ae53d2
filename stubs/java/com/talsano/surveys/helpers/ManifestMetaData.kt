// Stand-in for the surveys SDK's manifest meta-data reader (outside code, not served by any
// registry): a string value of the application's <meta-data>, or null when absent.
package com.talsano.surveys.helpers

import android.content.Context
import android.content.pm.PackageManager

object ManifestMetaData {
    @JvmStatic
    fun obtainOrNull(key: String, context: Context): String? = try {
        context.packageManager
            .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.getString(key)
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }
}
