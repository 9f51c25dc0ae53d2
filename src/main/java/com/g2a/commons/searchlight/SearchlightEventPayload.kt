/*
 * Carries one event's type, name and trace id plus nullable session, user, meta and payload parts.
 */
package com.g2a.commons.searchlight

import androidx.annotation.Keep

@Keep
data class SearchlightEventPayload(
    var eventType: String?,
    var name: String?,
    val traceId: String?,
    val session: SessionPayload?,
    val user: UserPayload?,
    val meta: MetaPayload?,
    var payload: Payload?
)
