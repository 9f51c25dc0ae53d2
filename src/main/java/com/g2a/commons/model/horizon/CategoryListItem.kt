/*
 * Category entry whose parentId, isSelected and level are var, so they can change after
 * construction; count defaults to 0.
 */
package com.g2a.commons.model.horizon

import androidx.annotation.Keep
import com.g2a.commons.model.Translation

@Keep
data class CategoryListItem(
    val id: Long?,
    val name: String?,
    val slug: String?,
    val translations: List<Translation>?,
    val count: Int = 0,
    var parentId: Long?,
    var isSelected: Boolean,
    var level: Int
)
