/*
 * Callback a category list uses to report which item was clicked.
 */
package com.g2a.feature.home

import com.g2a.commons.model.horizon.CategoryListItem

interface CategoryListActions {
    fun onCategoryClick(item: CategoryListItem)
}
