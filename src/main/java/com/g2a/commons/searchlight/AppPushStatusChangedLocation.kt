/*
 * Places where push status can change, each with its slug.
 */
package com.g2a.commons.searchlight

enum class AppPushStatusChangedLocation(val slug: String) {
    NOTIFICATION_BOOST("notificationBoost"),
    FIRST_INSTALL("firstInstall"),
    PROFILE("profile")
}
