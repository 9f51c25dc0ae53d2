/*
 * Holds one category entry whose count defaults to zero when it is omitted.
 */
package com.g2a.commons.model.home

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
