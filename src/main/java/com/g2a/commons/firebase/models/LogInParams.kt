/*
 * Login event payload whose userId may be null; eventVersion defaults to 1f.
 */
package com.g2a.commons.firebase.models

class LogInParams(
    val userId: String?,
    val location: String,
    val method: String,
    override val eventVersion: Float = 1f
) : BaseEventPayload(eventVersion)
