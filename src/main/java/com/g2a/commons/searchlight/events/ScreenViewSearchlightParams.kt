/*
 * Screen-view event parameters that always pass the fixed name appScreenView and version 1.0 to
 * the base.
 */
package com.g2a.commons.searchlight.events

class ScreenViewSearchlightParams(
    val eventName: String = "appScreenView",
    private val eventVersion: Float = 1.0f,
) : SearchlightParams(
    eventName = "appScreenView",
    eventVersion = 1.0f
) {
    companion object
}
