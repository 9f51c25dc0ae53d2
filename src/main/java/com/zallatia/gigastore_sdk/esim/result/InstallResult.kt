/*
 * Defines the internal result kinds of an eSIM install attempt as a sealed hierarchy, so callers
 * can match on them exhaustively. AlreadyInstalling carries a message and numeric error code, with
 * a shared default instance and a factory that builds the message from an optional profile.
 */
package com.zallatia.gigastore_sdk.esim.result

import com.zallatia.gigastore_sdk.models.GigastoreESIMProfile
import com.zallatia.gigastore_sdk.models.GigastoreError

internal sealed class InstallResult {
    class Unspecified() : InstallResult() {}

    class AlreadyInstalling(val result: String, val errorCode: Int) : InstallResult() {
        /**
         * Two instances are equal when their error codes match; the message text is ignored.
         */
        override fun equals(other: Any?): Boolean {
            return (other is AlreadyInstalling && other.errorCode == this.errorCode)
        }

        companion object Factory {
            val alreadyInstalling: AlreadyInstalling = AlreadyInstalling(
                GigastoreError.Messages.eSimAlreadyInstallingProfile.rawValue,
                GigastoreError.Codes.eSimAlreadyInstallingProfile.rawValue
            )

            fun create(installingProfile: GigastoreESIMProfile? = null): AlreadyInstalling {
                return AlreadyInstalling(
                    if (installingProfile != null)
                        "Profile is already installed: $installingProfile"
                    else
                        "Profile is already installed",
                    GigastoreError.Codes.eSimProfileAlreadyInstalled.rawValue
                )
            }
        }
    }
}
