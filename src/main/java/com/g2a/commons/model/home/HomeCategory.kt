/*
 * Describes one category with sort order, parent id, slug, deeplink and component identifiers,
 * each null by default.
 */
package com.g2a.commons.model.home

import androidx.annotation.Keep

/**
 * Only id is val; every other field can be reassigned after construction.
 */
@Keep
data class HomeCategory(
    val id: Long? = null,
    var name: String? = null,
    var defaultName: String? = null,
    var sortOrder: Long? = null,
    var parentId: Long? = null,
    var categorySlug: String? = null,
    var deeplink: String? = null,
    var componentId: String? = null,
    var componentSection: String? =  null
)
