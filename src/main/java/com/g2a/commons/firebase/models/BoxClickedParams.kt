/*
 * Box-click event payload with the box name, an optional value and category slug, and the section.
 */
package com.g2a.commons.firebase.models

class BoxClickedParams(
    val boxName: String,
    val boxValue: String?,
    val categorySlug: String?,
    val section: String,
    override val eventVersion: Float = 1.0f
) : BaseEventPayload(eventVersion)
