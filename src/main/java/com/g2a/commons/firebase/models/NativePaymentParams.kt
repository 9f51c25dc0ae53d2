/*
 * Carries no fields of its own, only eventVersion, which defaults to 1f.
 */
package com.g2a.commons.firebase.models

class NativePaymentParams(
    override val eventVersion: Float = 1f
) : BaseEventPayload(eventVersion)
