/*
 * Screen view payload with a required section; @Keep stops code shrinking from removing it.
 */
package com.g2a.commons.firebase.models

import androidx.annotation.Keep

@Keep
class ScreenViewParams(
    val section: String,
    override val eventVersion: Float = 1f
) : BaseEventPayload(eventVersion)
