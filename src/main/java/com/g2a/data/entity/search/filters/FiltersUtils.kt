/*
 * Extension functions that turn the search filter DTOs into the commons model types. Most accept a
 * null receiver and then return a model whose fields are all null, rather than returning null.
 * toFacet and toTagFromCategory need a non-null receiver.
 */
package com.g2a.data.entity.search.filters

import com.g2a.commons.model.search.filters.Category
import com.g2a.commons.model.search.filters.CategoryChild
import com.g2a.commons.model.search.filters.CategoryParent
import com.g2a.commons.model.search.filters.Facet
import com.g2a.commons.model.search.filters.FilterOption
import com.g2a.commons.model.search.filters.Filters
import com.g2a.commons.model.search.filters.Tag
import com.g2a.commons.model.search.filters.TagFromCategory
import com.g2a.data.entity.search.toTranslationList

/**
 * The parent is supplied by the caller and is not taken from the DTO.
 */
fun CategoryChildDTO?.toCategoryChild(parent: CategoryParent?): CategoryChild =
    CategoryChild(
        id = this?.id,
        name = this?.name,
        slug = this?.slug,
        count = this?.count,
        translations = this?.translations?.toTranslationList(),
        parent = parent)

fun FilterOptionDTO?.toFilterOption(): FilterOption =
    FilterOption(name = this?.name, count = this?.count)

fun FacetDTO.toFacet(): Facet =
    Facet(id = id, name = name, count = count)

fun CategoryParentDTO?.toCategoryParent(): CategoryParent =
    CategoryParent(
        id = this?.id,
        name = this?.name,
        slug = this?.slug,
        translations = this?.translations?.toTranslationList()
    )

/**
 * Children and siblings get the category's own parent, not this category. That parent is converted
 * again for each element, and it is null when the category has no parent.
 */
fun CategoryDTO?.toCategory(): Category =
    Category(
        id = this?.id,
        name = this?.name,
        slug = this?.slug,
        children =
        this?.children?.mapIndexed { index, categoryChildDTO ->
            categoryChildDTO.toCategoryChild(this.parent?.toCategoryParent())
        },
        tags = this?.tags?.map { tagDTO ->
            tagDTO.toTag()
        },
        parent = this?.parent?.toCategoryParent(),
        siblings = this?.siblings?.mapIndexed { index, categoryChildDTO ->
            categoryChildDTO.toCategoryChild(this.parent?.toCategoryParent())
        },
        tagsFromCategory = this?.tagsFromCategory?.toTagFromCategory())

/**
 * A null DTO gives a Filters with all fields null. A missing category stays null because the safe
 * call skips toCategory.
 */
fun FiltersDTO?.toFilters(): Filters =
    Filters(
        attributes = this?.attributes?.map { filterOptionDTO ->
            filterOptionDTO.toFilterOption()
        },
        availability = this?.availability?.map { filterOptionDTO ->
            filterOptionDTO.toFilterOption()
        },
        category = this?.category?.toCategory())

/**
 * Null facet entries stay null in the list, and the result is copied into a mutable list.
 */
fun TagDTO?.toTag(): Tag =
    Tag(
        id = this?.id,
        name = this?.name,
        slug = this?.slug,
        facets = this?.facets?.map { facetDTO ->
            facetDTO?.toFacet()
        }?.toMutableList()

    )

/**
 * Only the id is copied.
 */
fun TagFromCategoryDTO.toTagFromCategory(): TagFromCategory =
    TagFromCategory(
        id = id
    )
