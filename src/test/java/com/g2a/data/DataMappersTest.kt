/*
 * Calls three DTO-to-model mappers directly, with no Android: negative tags, search filter tags
 * and canonical products. The tests check how null list entries, null lists and null receivers
 * come through.
 */
package com.g2a.data

import com.g2a.data.entity.rate_transaction.NegativeTagsResponseDTO
import com.g2a.data.entity.rate_transaction.toNegativeTagsResponse
import com.g2a.data.entity.search.filters.SearchFiltersTagsDTO
import com.g2a.data.entity.search.filters.SearchFiltersTagsFacetsDTO
import com.g2a.data.entity.search.filters.toSearchFiltersTags
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.CanonicalProductsDTO
import unnamed.toCanonicalProducts
import unnamed.toVariant

/** DTO -> model mappers of the data layer. */
class DataMappersTest {

    @Test
    fun negativeTagsDropNullEntriesAndKeepNullLists() {
        val dto = NegativeTagsResponseDTO(
            dashboardUrl = "d",
            platforms = listOf(null, NegativeTagsResponseDTO.NegativePlatformDTO("g", 2, "Steam", "t")),
            supportCenterUrl = null,
            tags = null
        )

        // The null platform entry is dropped, and the null tags list stays null rather than
        // becoming empty.
        val model = dto.toNegativeTagsResponse()

        assertEquals(listOf(2), model.platforms?.map { it.id })
        assertEquals("Steam", model.platforms?.single()?.platformName)
        assertNull(model.tags)
    }

    @Test
    fun searchTagsStartCollapsedWithUnselectedFacets() {
        val dto = SearchFiltersTagsDTO(
            id = 1L,
            name = "Genre",
            slug = "genre",
            facets = listOf(SearchFiltersTagsFacetsDTO(7L, "RPG", 12L), null)
        )

        // Unlike the platforms, the null facet stays in the list as a null element, so the size is
        // still 2. The tag starts collapsed, and the remaining facet starts unselected with no
        // search tag type.
        val tags = dto.toSearchFiltersTags()

        assertTrue(tags.isCollapsed)
        assertEquals(2, tags.facets?.size)
        assertFalse(tags.facets!![0]!!.isSelected)
        assertNull(tags.facets!![0]!!.searchTagType)
        assertNull(tags.facets!![1])
    }

    @Test
    fun canonicalVariantKeepsExtraDescriptionAndBuildsNestedObjectsForNull() {
        // toVariant on a null receiver still returns a variant with non-null image, preorder,
        // region activation and offer objects, while the offer UUID is null.
        val variant = (null as CanonicalProductsDTO.VariantDTO?).toVariant()

        assertNull(variant.extraDescription)
        assertNull(variant.offer?.offerUUID)
        assertTrue(variant.image != null && variant.preorder != null && variant.regionActivation != null)
        // On a null receiver, toCanonicalProducts gives null variants rather than an empty list.
        assertNull((null as CanonicalProductsDTO?).toCanonicalProducts().variants)
    }
}
