// Stand-in for the raltetia SDK's modifier factory (com.raltetia.roktux.component), which the
// checkout lacks: it turns a node's per-breakpoint, per-state properties into a Compose modifier,
// background, shape, container arrangement and text style. A breakpoint past the list uses the last one; a pressed
// node uses its pressed state when it has one. Conditional transitions are not applied.
package com.raltetia.roktux.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.raltetia.modelmapper.uimodel.AlignmentUiModel
import com.raltetia.modelmapper.uimodel.ArrangementUiModel
import com.raltetia.modelmapper.uimodel.ConditionalTransitionModifier
import com.raltetia.modelmapper.uimodel.ContainerProperties
import com.raltetia.modelmapper.uimodel.HeightUiModel
import com.raltetia.modelmapper.uimodel.ModifierProperties
import com.raltetia.modelmapper.uimodel.StateBlock
import com.raltetia.modelmapper.uimodel.TextStylingUiProperties
import com.raltetia.modelmapper.uimodel.TextUiTransform
import com.raltetia.modelmapper.uimodel.ThemeColorUiModel
import com.raltetia.modelmapper.uimodel.WidthUiModel
import com.raltetia.roktux.viewmodel.layout.LayoutContract.LayoutEvent
import com.raltetia.roktux.viewmodel.layout.OfferUiState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap

/**
 * createModifier returns a bare Modifier when no block can be picked, as with a null or empty
 * list. Otherwise it chains margin, width, height, size bounds, rotation, background, border and
 * padding in that order, so the margin sits outside the background and the padding inside it. A
 * border needs both a width and a colour, and it uses the largest width listed. Colours go through
 * android.graphics.Color.parseColor, which throws on a string it cannot parse. Container
 * properties fall back to Start with no gap, and a gap turns the arrangement into spacedBy with
 * the same alignment. Text keeps its key unless a transform applies, and a font family name
 * missing from the map gives a null family.
 */
internal data class ContainerUiProperties(
    val horizontalArrangement: Arrangement.Horizontal,
    val arrangementBias: Float,
    val alignmentBias: Float,
    val weight: Float?,
    val selfAlignmentBias: Float?,
)

internal data class TextStyleUiState(val value: String, val textStyle: TextStyle)

internal class ModifierFactory(private val fontFamilies: ImmutableMap<String, FontFamily>) {

    private fun <T> ImmutableList<StateBlock<T>>?.at(breakpointIndex: Int, isPressed: Boolean): T? {
        val block = this?.getOrNull(breakpointIndex) ?: this?.lastOrNull() ?: return null
        return if (isPressed) block.pressed ?: block.default else block.default
    }

    private fun ThemeColorUiModel.toColor(isDarkModeEnabled: Boolean) =
        Color(android.graphics.Color.parseColor(if (isDarkModeEnabled) dark ?: light else light))

    fun createModifier(
        modifiers: ImmutableList<StateBlock<ModifierProperties>>?,
        conditionalTransitionModifiersMap: ConditionalTransitionModifier?,
        breakpointIndex: Int,
        isPressed: Boolean,
        isDarkModeEnabled: Boolean,
        offerState: OfferUiState,
    ): Modifier {
        val properties = modifiers.at(breakpointIndex, isPressed) ?: return Modifier
        val shape = createBackgroundShape(properties)
        var modifier: Modifier = Modifier
        properties.margin?.let { modifier = modifier.padding(it) }
        modifier = when (val width = properties.width) {
            is WidthUiModel.Fixed -> modifier.width(width.value.dp)
            is WidthUiModel.Percentage -> modifier.fillMaxWidth(width.value)
            WidthUiModel.MatchParent -> modifier.fillMaxWidth()
            WidthUiModel.WrapContent -> modifier.wrapContentWidth()
            null -> modifier
        }
        modifier = when (val height = properties.height) {
            is HeightUiModel.Fixed -> modifier.height(height.value.dp)
            is HeightUiModel.Percentage -> modifier.fillMaxHeight(height.value)
            HeightUiModel.MatchParent -> modifier.fillMaxHeight()
            HeightUiModel.WrapContent -> modifier.wrapContentHeight()
            null -> modifier
        }
        modifier = modifier.sizeIn(
            minWidth = properties.minWidth ?: Dp.Unspecified,
            minHeight = properties.minHeight ?: Dp.Unspecified,
            maxWidth = properties.maxWidth ?: Dp.Unspecified,
            maxHeight = properties.maxHeight ?: Dp.Unspecified,
        )
        properties.rotateZ?.let { modifier = modifier.rotate(it) }
        properties.backgroundColor?.let { modifier = modifier.background(it.toColor(isDarkModeEnabled), shape) }
        val borderWidth = properties.borderWidth?.maxOrNull()
        val borderColor = properties.borderColor
        if (borderWidth != null && borderColor != null) {
            modifier = modifier.border(borderWidth.dp, borderColor.toColor(isDarkModeEnabled), shape)
        }
        properties.padding?.let { modifier = modifier.padding(it) }
        return modifier
    }

    /** The node's background colour at this breakpoint and state, or null when it has none. */
    fun createBackground(
        modifiers: ImmutableList<StateBlock<ModifierProperties>>?,
        breakpointIndex: Int,
        isPressed: Boolean,
        isDarkModeEnabled: Boolean,
    ): Color? = modifiers.at(breakpointIndex, isPressed)?.backgroundColor?.toColor(isDarkModeEnabled)

    /** Rounded by the border radius; only the top corners when the node asks for that. */
    fun createBackgroundShape(properties: ModifierProperties): Shape {
        val radius = properties.borderRadius ?: return RectangleShape
        return if (properties.borderUseTopCornerRadius == true) RoundedCornerShape(topStart = radius, topEnd = radius)
        else RoundedCornerShape(radius)
    }

    fun createContainerUiProperties(
        containerUiModel: ImmutableList<StateBlock<ContainerProperties>>?,
        breakpointIndex: Int,
        isPressed: Boolean,
    ): ContainerUiProperties {
        val properties = containerUiModel.at(breakpointIndex, isPressed)
        val arrangement = properties?.arrangementUiModel
        return ContainerUiProperties(
            horizontalArrangement = when (arrangement) {
                ArrangementUiModel.Center -> Arrangement.Center
                ArrangementUiModel.End -> Arrangement.End
                else -> Arrangement.Start
            }.let { if (properties?.gap != null) Arrangement.spacedBy(properties.gap.dp, it.toAlignment()) else it },
            arrangementBias = arrangement?.bias ?: ArrangementUiModel.Start.bias,
            alignmentBias = properties?.alignmentUiModel?.bias ?: AlignmentUiModel.Start.bias,
            weight = properties?.weight,
            selfAlignmentBias = properties?.alignSelfVertical?.bias,
        )
    }

    private fun Arrangement.Horizontal.toAlignment() = when (this) {
        Arrangement.Center -> androidx.compose.ui.Alignment.CenterHorizontally
        Arrangement.End -> androidx.compose.ui.Alignment.End
        else -> androidx.compose.ui.Alignment.Start
    }

    fun createTextStyle(
        key: String,
        fontStylesMap: ImmutableList<StateBlock<TextStylingUiProperties>>?,
        breakpointIndex: Int,
        isPressed: Boolean,
        isDarkModeEnabled: Boolean,
        offerState: OfferUiState,
        fontFamily: String,
        onEventSent: (LayoutEvent) -> Unit,
    ): TextStyleUiState {
        val properties = fontStylesMap.at(breakpointIndex, isPressed)
        val value = when (properties?.textTransform) {
            TextUiTransform.Uppercase -> key.uppercase()
            TextUiTransform.Lowercase -> key.lowercase()
            TextUiTransform.Capitalize -> key.split(" ").joinToString(" ") { word -> word.replaceFirstChar { it.uppercase() } }
            else -> key
        }
        return TextStyleUiState(
            value = value,
            textStyle = TextStyle(
                color = properties?.textColor?.toColor(isDarkModeEnabled) ?: properties?.textColorState ?: Color.Unspecified,
                fontSize = properties?.fontSize?.sp ?: TextStyle.Default.fontSize,
                fontWeight = properties?.fontWeight?.let { FontWeight(it) },
                fontStyle = properties?.fontStyle,
                fontFamily = fontFamilies[properties?.fontFamily ?: fontFamily],
                textAlign = properties?.horizontalTextAlign ?: TextStyle.Default.textAlign,
                textDecoration = properties?.textDecoration,
            ),
        )
    }
}
