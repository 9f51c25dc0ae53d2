/*
 * Push notification states, each mapped to the slug string it reports.
 */
package com.g2a.commons.searchlight

enum class AppPushStatus(val slug: String) {
    ENABLED("enabled"),
    DISABLED("disabled")
}
