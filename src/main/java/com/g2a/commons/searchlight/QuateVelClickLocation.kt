/*
 * Click targets for a QuateVel element, each with the slug it reports.
 */
package com.g2a.commons.searchlight

enum class QuateVelClickLocation(val slug: String) {
    GRAPHIC("graphic"),
    BUTTON("openButton"),
    REMIND_BUTTON("remindButton")
}
