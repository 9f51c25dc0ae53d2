/*
 * Extension helpers that prune a flat category list around a selected item, using each item's
 * level and parentId, and convert filter children into list items. Every remove function except
 * removeDuplicates mutates the receiver through removeIf; removeDuplicates returns a new list.
 */
package com.g2a.commons.utils

import com.g2a.commons.model.horizon.CategoryListItem
import com.g2a.commons.model.search.filters.CategoryChild

object CategoryListUtils {

    /**
     * With the selection at level 1, items at level 3 or deeper are removed.
     */
    fun MutableList<CategoryListItem>.removeUnselectedChildren(
        selectedCategoryListItem: CategoryListItem
    ) =
        removeIf { it.level > selectedCategoryListItem.level + 1 }

    /**
     * With a null selection, parentId is compared against null, so level-1 items with any parentId
     * are removed.
     */
    fun MutableList<CategoryListItem>.removeChildrenForUnselectedRootCategories(
        selectedCategoryListItem: CategoryListItem?
    ) =
        removeIf { it.level == 1 && it.parentId != selectedCategoryListItem?.id }

    fun MutableList<CategoryListItem>.removeUnselectedParents(
        selectedCategoryListItem: CategoryListItem
    ) =
        removeIf { it.level > 0 && it.level == selectedCategoryListItem.level - 1 && it.id != selectedCategoryListItem.parentId }

    fun MutableList<CategoryListItem>.removeDuplicates() =
        distinctBy { it.id }.toMutableList()

    fun MutableList<CategoryListItem>.removeEmptyCategories() =
        removeIf { it.count == 0 }

    fun CategoryChild.toCategoryListItem(selectedCategoryListItem: CategoryListItem?) =
        CategoryListItem(
            id = id?.toLong(),
            name = name,
            slug = slug,
            translations = translations,
            count = count ?: 0,
            parentId = selectedCategoryListItem?.id,
            false,
            0
        )

}
