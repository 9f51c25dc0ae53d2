/*
 * Defines three states, each tied to a fixed lowercase slug string.
 */
package com.g2a.commons.searchlight

enum class HappyHoursVersion(val slug: String) {
    HIDDEN("hidden"),
    UPCOMING("upcoming"),
    ACTIVE("active")
}
