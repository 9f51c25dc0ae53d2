/*
 * Checks SearchHelper, which turns search links into filters and updates filters on facet taps.
 * parseFiltersFromDeeplink reads sort, query and filter values from a Uri. findAttributes,
 * findAvailabilities and getSearchFilterCategoryItemFromDeeplink pull single parts out of a link.
 * getSelectedTagFacets adds a facet to its tag or takes it out. Robolectric supplies a working
 * android.net.Uri.
 */
package com.g2a.feature.search

import android.app.Application
import android.net.Uri
import com.g2a.commons.model.Category
import com.g2a.commons.model.search.filters.EnableSearchFilter
import com.g2a.commons.model.search.filters.Facet
import com.g2a.commons.model.search.filters.SortingType
import com.g2a.commons.model.search.filters.Tag
import com.g2a.feature.search.utils.SearchHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Filter links and facet taps become the filter the results request sends (Q3). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchHelperTest {

    @Test
    fun filteredLinkGivesSortMaxPriceTagsCategoryAndQuery() {
        // The link mixes literal brackets, as in f[genre][0], with percent-encoded ones, as in
        // price%5Bmax%5D, so both forms must parse.
        val parsed = SearchHelper.parseFiltersFromDeeplink(
            Uri.parse(
                "app://host/searchFiltered?query=witcher&sort=price-lowest-first&category=5" +
                    "&f[genre][0]=12&f[genre][1]=7&activationCountry=PL&price%5Bmax%5D=50.5"
            )
        )

        assertEquals(SortingType.LOWEST_FIRST, parsed.sortingType)
        assertEquals("witcher", parsed.query)
        val filter = parsed.filter!!
        assertEquals(5L, filter.category?.id)
        // No min price is in the link, so none is set.
        assertEquals(null, filter.minPrice)
        assertEquals(50.5f, filter.maxPrice)
        assertEquals("PL", filter.activationCountry)
        assertEquals(listOf("genre"), filter.tags?.map { it.slug })
        // Both genre entries fold into one tag, keeping the indexes' order: 12, then 7.
        assertEquals(listOf(12, 7), filter.tags?.single()?.facets?.map { it?.id })
    }

    @Test
    fun linkWithMinAndMaxPriceGivesBoth() {
        val filter = SearchHelper.parseFiltersFromDeeplink(
            Uri.parse("app://host/searchFiltered?price%5Bmin%5D=10&price%5Bmax%5D=50.5&query=witcher")
        ).filter!!

        assertEquals(10f, filter.minPrice)
        assertEquals(50.5f, filter.maxPrice)
    }

    @Test
    fun linkGivesEachAttributeAndAvailabilityOnceAndFindsANestedCategory() {
        // One availability has literal brackets and the other encoded ones. The attributes are a
        // single comma-separated value.
        val uri = Uri.parse(
            "app://host/searchFiltered?category=3&attributes=dlc,preorder" +
                "&availability[0]=in-stock&availability%5B1%5D=digital"
        )

        assertEquals(listOf("dlc", "preorder"), SearchHelper.findAttributes(uri).map { it.name })
        // findAvailabilities takes the link as a string, not a Uri.
        assertEquals(listOf("in-stock", "digital"), SearchHelper.findAvailabilities(uri.toString()).map { it.name })
        // A category whose slug is c{id} and whose name is C{id}.
        fun category(id: Long, submenu: List<Category>?) = Category("c$id", "C$id", null, null, id, submenu)
        val leafFirst = listOf(category(1, null), category(2, listOf(category(3, null))))
        // Category 3 exists only in category 2's submenu, so the lookup must search nested lists.
        assertEquals("C3", SearchHelper.getSearchFilterCategoryItemFromDeeplink(uri, leafFirst)?.name)
    }

    @Test
    fun facetTapAddsToItsTagAndUntapRemovesIt() {
        val genre = Tag(1, "Genre", "genre", mutableListOf<Facet?>(Facet(12, "RPG", 3, true)))
        val action = Facet(7, "Action", 5, isSelected = true)

        // The selected Action facet joins the genre tag after the RPG facet already in it.
        val added = SearchHelper.getSelectedTagFacets(EnableSearchFilter(tags = listOf(genre)), action, genre)
        assertEquals(listOf(12, 7), added?.tags?.single()?.facets?.map { it?.id })

        // The same facet, now unselected, is taken back out, which leaves only RPG.
        val removed = SearchHelper.getSelectedTagFacets(added, action.copy(isSelected = false), genre)
        assertEquals(listOf(12), removed?.tags?.single()?.facets?.map { it?.id })

        val otherTag = Tag(2, "Mode", "mode", mutableListOf())
        // A facet for a tag the filter lacks adds that tag to the filter.
        val newTag = SearchHelper.getSelectedTagFacets(EnableSearchFilter(), action, otherTag)
        assertEquals(listOf("mode"), newTag?.tags?.map { it.slug })
    }
}
