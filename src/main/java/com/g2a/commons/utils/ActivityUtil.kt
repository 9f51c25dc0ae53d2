/*
 * Runs the action at once when CustomTabsHelper reports Chrome enabled. Otherwise it first shows
 * an alert, and the action runs only from its OK button.
 */
package com.g2a.commons.utils

import android.app.Activity

import androidx.appcompat.app.AlertDialog

import com.g2a.commons.R
import com.g2a.commons.utils.customtabs.CustomTabsHelper

fun Activity.showChromeDisabledDialog(action: () -> Unit) {
    if (CustomTabsHelper.isChromeEnabled(this)) {
        action()
    } else {
        AlertDialog
            .Builder(this)
            .setMessage(getString(R.string.profile_chrome_disabled_alert_msg_advance))
            .setPositiveButton(android.R.string.ok) { _, _ -> action() }
            .create()
            .show()
    }
}
