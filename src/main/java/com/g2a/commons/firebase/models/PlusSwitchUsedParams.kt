/*
 * Records the plus switch status and the section where the switch was used.
 */
package com.g2a.commons.firebase.models

class PlusSwitchUsedParams(
    val status: String,
    val section: String,
    override val eventVersion: Float = 1f
) : BaseEventPayload(eventVersion) {

    /**
     * On and Off values for status; they repeat the notification constants but are kept separate.
     */
    companion object {
        const val PLUS_STATUS_ON = "On"
        const val PLUS_STATUS_OFF = "Off"
    }
}
