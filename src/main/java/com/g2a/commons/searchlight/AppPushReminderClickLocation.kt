/*
 * Where a push-reminder click happened, each with its slug string.
 */
package com.g2a.commons.searchlight

enum class AppPushReminderClickLocation(val slug: String) {
    SETTINGS("settings"),
    SKIP("skip")
}
