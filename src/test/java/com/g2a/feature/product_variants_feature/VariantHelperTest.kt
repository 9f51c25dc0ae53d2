/*
 * Parses three variants from JSON with Gson and checks VariantHelper's variant picker.
 * prepareOrder turns the parameter codes into CanonicalType values. initialTabs groups the
 * variants by platform. createCells builds the region cell for one tab, and
 * prepareExpandableListOfChip folds long chip lists. The tab list from initialTabs is what
 * createCells takes, so the first test runs the calls in that order.
 */
package com.g2a.feature.product_variants_feature

import com.g2a.commons.model.variants.CanonicalType
import com.g2a.commons.model.variants.ChipModel
import com.g2a.commons.model.variants.ChipState
import com.g2a.feature.product_variants_feature.fragment.VariantHelper
import com.g2a.feature.product_variants_feature.fragment.adapter.base.RegionCell
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.CanonicalProducts

/** Choosing a variant (P5): platform tabs, the region cell under a tab, and chips folded behind "+n". */
class VariantHelperTest {

    /**
     * Builds the JSON of one variant: a price in EUR, plus a platform parameter and a region
     * parameter, each with one selected value.
     */
    private fun variant(id: String, platform: String, region: String, price: String, current: Boolean) = """
        {"variantId":"$id","isCurrent":$current,"offer":{"currency":"EUR","prices":{"normal":{"price":"$price"}}},
         "variantParameters":[
           {"parameterCode":"drmGaming","parameterId":1,"parameterLabel":"Platform",
            "parameterValues":[{"value":"$platform","originalValue":"$platform","isSelected":true}]},
           {"parameterCode":"regions","parameterId":9,"parameterLabel":"Region",
            "parameterValues":[{"value":"$region","originalValue":"$region","isSelected":true}]}]}"""

    /**
     * The test data: 1 is Steam/Global at 10 and is the current variant; 2 is Steam/Europe at 8; 3
     * is Epic Games/Global at 12. The !! fails if the JSON yields no variants list, and
     * filterNotNull drops null entries.
     */
    private val variants = Gson().fromJson(
        """{"variants":[${variant("1", "Steam", "Global", "10", true)},${variant("2", "Steam", "Europe", "8", false)},
           ${variant("3", "Epic Games", "Global", "12", false)}]}""",
        CanonicalProducts::class.java
    ).variants!!.filterNotNull()

    @Test
    fun platformTabsHoldTheirVariantsAndTheRegionCellMarksTheSelectedChip() {
        // The comma-separated codes are expected back as types in the same order: drmGaming first,
        // then regions.
        val order = VariantHelper.prepareOrder("drmGaming,regions", variants)
        assertEquals(listOf(CanonicalType.DRM_GAMING, CanonicalType.REGION), order)

        val tabs = VariantHelper.initialTabs(variants, order, hasPlus = false)
        assertEquals(listOf("Steam", "Epic Games"), tabs.map { it.title })
        // Tabs follow the order in which platforms first appear, so the Steam tab holds variants 1
        // and 2 and the Epic Games tab holds 3.
        assertEquals(listOf("1", "2"), tabs[0].listOfVariants.map { it.variantId })

        // With two tabs the platform is chosen by the tab strip, so only the region cell remains.
        val cell = VariantHelper.createCells(tabs[0]).single() as RegionCell
        assertEquals("Region", cell.sectionTitle)
        assertEquals(listOf("Global", "Europe"), cell.listOfPRegions.map { it.text })
        assertEquals(listOf(ChipState.SELECTED, ChipState.ACTIVE), cell.listOfPRegions.map { it.state })
        // The expected text is Europe's price of 8 minus the current variant's price of 10, which
        // gives -2.0 EUR.
        assertEquals("-2.0 EUR", cell.listOfPRegions[1].additionalText)
    }

    @Test
    fun longChipListsFoldBehindAPlusChipUnlessTheSelectedOneWouldHide() {
        // Five region chips, R0 to R4, with only the one at selectedIndex SELECTED.
        fun chips(selectedIndex: Int) = (0 until 5).map {
            ChipModel(
                CanonicalType.REGION, if (it == selectedIndex) ChipState.SELECTED else ChipState.ACTIVE,
                "R$it", "R$it", null, null, null, null, null
            )
        }

        // With a limit of 3, chips R0 to R2 stay and a "+2" expand chip stands for the 5 - 3
        // hidden ones. The flag stays false because the selected R0 is visible.
        val (folded, forced) = VariantHelper.prepareExpandableListOfChip(3, false, chips(0))
        assertEquals(listOf("R0", "R1", "R2", "+2"), folded.map { it.text })
        assertTrue(folded.last().isExpandModel)
        assertEquals(false, forced)

        // The selected R4 would fall past the limit, so all 5 chips come back unfolded and the
        // flag is true.
        val (full, forcedOpen) = VariantHelper.prepareExpandableListOfChip(3, false, chips(4))
        assertEquals(5, full.size)
        assertEquals(true, forcedOpen)
    }
}
