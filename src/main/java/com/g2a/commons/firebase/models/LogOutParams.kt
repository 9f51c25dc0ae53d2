/*
 * Logout event payload with a required non-null userId; eventVersion defaults to 1f.
 */
package com.g2a.commons.firebase.models

class LogOutParams(
    val userId: String,
    override val eventVersion: Float = 1f
) : BaseEventPayload(eventVersion)
