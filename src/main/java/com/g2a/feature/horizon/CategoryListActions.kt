/*
 * Callback a category list uses to report a tapped item.
 */
package com.g2a.feature.horizon

import com.g2a.commons.model.horizon.CategoryListItem

interface CategoryListActions {
    fun onCategoryClick(categoryListItem: CategoryListItem)
}
