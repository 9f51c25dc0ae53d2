/*
 * Records a notification setting status as a string; eventVersion defaults to 1f.
 */
package com.g2a.commons.firebase.models

class NotificationSettingClickedParams(
    val status: String,
    override val eventVersion: Float = 1f
) : BaseEventPayload(eventVersion) {

    /**
     * The two status values, while status itself stays an unchecked String.
     */
    companion object {
        const val NOTIFICATION_STATUS_ON = "On"
        const val NOTIFICATION_STATUS_OFF = "Off"
    }
}
