/*
 * Holds one category record whose fields all default to null; only id stays fixed after
 * construction.
 */
package com.g2a.commons.model.horizon

import androidx.annotation.Keep

@Keep
data class HorizonCategory(
	val id: Long? = null,
	var name: String? = null,
	var defaultName: String? = null,
	var sortOrder: Long? = null,
	var parentId: Long? = null,
	var categorySlug: String? = null,
	var deeplink: String? = null,
	var componentId: String? = null,
	var componentSection: String? = null
)
