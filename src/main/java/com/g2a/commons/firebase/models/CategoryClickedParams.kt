/*
 * Category-click event payload naming the clicked category by name and slug, both nullable.
 */
package com.g2a.commons.firebase.models

class CategoryClickedParams(
    val categoryName: String?,
    val categorySlug: String?,
    override val eventVersion: Float = 1.0f
) : BaseEventPayload(eventVersion)
