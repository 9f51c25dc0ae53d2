/*
 * Holds event metadata (screen, section, versions, debug flag); fields are nullable yet lack
 * defaults, so callers must pass each one.
 */
package com.g2a.commons.searchlight

import androidx.annotation.Keep

@Keep
data class MetaPayload(
    val appArea: String?,
    val kind: String?,
    val screenName: String?,
    val eventId: String?,
    val screenViewId: String?,
    val appSection: String?,
    val eventVersion: Float?,
    val platformName: String?,
    val applicationVersion: String?,
    val systemVersion: String?,
    val isDebug: Boolean?
)
