/*
 * Exercises transformBottomSheet and transformOverlay, which map a network OuterLayoutModel,
 * wrapped as a BottomSheet or an Overlay, into UI models. Both take a child mapper that is applied
 * to each child node, and children it maps to null are dropped. The tests run both transforms on
 * one shared node. The sheet marks its own modifiers to hide content and the overlay does not.
 * Wrapper styles become modifiers of the sheet itself.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.modelmapper.uimodel.LayoutSchemaUiModel
import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.DimensionStylingProperties
import com.raltetia.network.model.LayoutSchemaModel
import com.raltetia.network.model.LayoutStyle
import com.raltetia.network.model.OuterLayoutElements
import com.raltetia.network.model.OuterLayoutModel
import com.raltetia.network.model.OuterLayoutStyles
import com.raltetia.network.model.OverlayWrapperStyles
import com.raltetia.network.model.ThemeColor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class DisplayModelMapperTest {

    /**
     * Own styles have a default and a pressed state but no hovered state, so the mapped modifier
     * is expected to have a null hovered entry.
     */
    private val own = BasicStateStylingBlock(
        default = OuterLayoutStyles(dimension = DimensionStylingProperties(width = "fit-wide")),
        pressed = OuterLayoutStyles(background = BackgroundStylingProperties(ThemeColor("#000000"))),
    )
    private val wrapper = BasicStateStylingBlock(
        default = OverlayWrapperStyles(background = BackgroundStylingProperties(ThemeColor("#FFFFFF"))),
    )
    private val node = OuterLayoutModel(
        styles = LayoutStyle(OuterLayoutElements(own = listOf(own), wrapper = listOf(wrapper))),
        allowBackdropToClose = true,
        children = listOf(
            LayoutSchemaModel.Overlay(OuterLayoutModel()),
            LayoutSchemaModel.BottomSheet(OuterLayoutModel()),
        ),
    )
    /**
     * Maps Overlay children to overlay UI models, using a mapper that returns null for every
     * grandchild. Anything else maps to null, so the BottomSheet child of node is dropped.
     */
    private val keepOverlaysOnly: (LayoutSchemaModel) -> LayoutSchemaUiModel? = { child ->
        (child as? LayoutSchemaModel.Overlay)?.let { transformOverlay(it) { null } }
    }

    @Test
    fun bottomSheetHidesContentOfItsOwnModifiersInEveryStyledState() {
        val sheet = transformBottomSheet(LayoutSchemaModel.BottomSheet(node), keepOverlaysOnly)

        val ownModifier = sheet.child.ownModifiers!!.single()
        assertTrue(ownModifier.default.hideContent)
        assertTrue(ownModifier.pressed!!.hideContent)
        assertNull(ownModifier.hovered)
        assertTrue(sheet.allowBackdropToClose)
    }

    @Test
    fun overlayKeepsContentShownAndDropsChildrenMappedToNull() {
        val overlay = transformOverlay(LayoutSchemaModel.Overlay(node), keepOverlaysOnly)

        assertFalse(overlay.child.ownModifiers!!.single().default.hideContent)
        // Of the two children, the BottomSheet one maps to null and is removed, leaving only the
        // overlay.
        assertEquals(1, overlay.child.children.size)
        assertTrue(overlay.child.children.single() is LayoutSchemaUiModel.OverlayUiModel)
    }

    @Test
    fun wrapperStylesGoOnTheSheetAndMissingOwnStylesGiveNoModifiers() {
        // Copies node without own styles. The child therefore has neither modifiers nor container
        // properties, and the `{ null }` mapper drops both children.
        val wrapperOnly = node.copy(styles = LayoutStyle(OuterLayoutElements(own = null, wrapper = listOf(wrapper))))
        val sheet = transformBottomSheet(LayoutSchemaModel.BottomSheet(wrapperOnly)) { null }

        val wrapperModifier = sheet.ownModifiers!!.single().default
        assertEquals("#FFFFFF", wrapperModifier.backgroundColor!!.light)
        assertNull(sheet.child.ownModifiers)
        assertNull(sheet.child.containerProperties)
    }
}
