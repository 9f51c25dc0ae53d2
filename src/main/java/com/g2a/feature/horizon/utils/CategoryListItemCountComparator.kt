package com.g2a.feature.horizon.utils

import com.g2a.commons.model.horizon.CategoryListItem

// sort categories by count in descending order
class CategoryListItemCountComparator : Comparator<CategoryListItem> {
	/**
	 * Arguments are swapped so higher counts sort before lower ones.
	 */
	override fun compare(o1: CategoryListItem, o2: CategoryListItem) = compareValues(o2.count, o1.count)
}
