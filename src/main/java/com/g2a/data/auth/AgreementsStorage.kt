/*
 * Stores consent and notification flags in SharedPreferences, each under its own key. Every write
 * goes through the androidx edit helper, which applies the change without blocking. Both tracking
 * flags read false until they are set.
 */
package com.g2a.data.auth

import android.content.SharedPreferences
import android.os.Build

import androidx.core.content.edit

class AgreementsStorage(private val sharedPreferences: SharedPreferences) {

    /**
     * Returns the Unit from edit. The parameter value is stored as the shown flag, under the
     * agreements-shown key.
     */
    fun setUserTrackingAgreementsShown(dismissed: Boolean) =
        sharedPreferences.edit {
            putBoolean(AGREEMENTS_SHOWN_KEY, dismissed)
        }

    var trackingEnabled: Boolean
        get() = sharedPreferences.getBoolean(TRACKING_ENABLED, false)
        set(enabled) {
            sharedPreferences.edit {
                putBoolean(TRACKING_ENABLED, enabled)
            }
        }

    var userTrackingEnabled: Boolean
        get() = sharedPreferences.getBoolean(USER_TRACKING_ENABLED, false)
        set(enabled) {
            sharedPreferences.edit {
                putBoolean(USER_TRACKING_ENABLED, enabled)
            }
        }

    var pushNotificationsEnabled: Boolean
        get() = sharedPreferences.getBoolean(NOTIFICATIONS_ENABLED, NOTIFICATIONS_ENABLED_DEFAULT)
        set(enabled) {
            sharedPreferences.edit {
                putBoolean(NOTIFICATIONS_ENABLED, enabled)
            }
        }

    companion object {
        private const val AGREEMENTS_SHOWN_KEY = "AGREEMENTS_SHOWN_KEY"
        private const val TRACKING_ENABLED = "TRACKING_ENABLED"
        private const val USER_TRACKING_ENABLED = "USER_TRACKING_ENABLED"
        private const val NOTIFICATIONS_ENABLED = "NOTIFICATIONS_ENABLED"

        /**
         * The flag is true below Android 13 (TIRAMISU) and false from 13 on. It applies only until
         * a value is stored.
         */
        private val NOTIFICATIONS_ENABLED_DEFAULT =
            Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
    }
}
