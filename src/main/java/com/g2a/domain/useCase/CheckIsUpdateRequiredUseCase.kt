/*
 * Decides whether the app must be updated by comparing the running version with the last supported
 * version held by the user manager. It also decides whether an update dialog should be shown for a
 * given version number.
 */
package com.g2a.domain.useCase

import com.g2a.domain.manager.IUserManager
import timber.log.Timber

class CheckIsUpdateRequiredUseCase(private val userManager: IUserManager) {

    /**
     * Compares dot-separated numeric versions one segment at a time, and a missing segment counts
     * as 0. For example, "1.2" equals "1.2.0" and "1.10" is greater than "1.9".
     */
    private fun versionCompare(v1: String, v2: String): Int {
        var i = 0
        var j = 0
        while (i < v1.length || j < v2.length) {
            var numV1 = 0
            while (i < v1.length && v1[i] != '.') {
                numV1 = numV1 * 10 + (v1[i] - '0')
                i++
            }
            var numV2 = 0
            while (j < v2.length && v2[j] != '.') {
                numV2 = numV2 * 10 + (v2[j] - '0')
                j++
            }
            if (numV1 > numV2) {
                return 1
            }
            if (numV2 > numV1) {
                return -1
            }
            // Steps past the dot that ended each segment before the next pair is parsed.
            i++
            j++
        }
        return 0
    }

    fun check(actualVersion: String): Boolean {
        val lastSupportedVersion = userManager.getLastSupportedVersion()
        // With no stored last supported version, an update is never required.
        return if (lastSupportedVersion.isNullOrEmpty()) {
            false
        } else {
            // Example: a last supported "2.3" against an actual "2.2.9" compares 3 > 2 and gives
            // 1, so an update is required, while equal versions give 0 and no update.
            val isUpdateRequired = versionCompare(lastSupportedVersion, actualVersion) > 0
            Timber.d("Actual version: $actualVersion, last supported version: $lastSupportedVersion is update require = $isUpdateRequired")
            isUpdateRequired
        }
    }

    fun shouldShowUpdateDialog(newVersion: Int): Boolean {
        // Shows the dialog when no version has been recorded yet (0 or below) or when the recorded
        // one differs from newVersion.
        return userManager.getLastAppVersionShown() <= 0 || userManager.getLastAppVersionShown() != newVersion
    }
}
