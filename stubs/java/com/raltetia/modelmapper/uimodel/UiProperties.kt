// Stand-in for the raltetia SDK's UI property classes (com.raltetia.modelmapper.uimodel), which
// the checkout lacks: the per-state block, the modifier and text properties the interfaces beside
// them describe, and the small value types those properties use.
package com.raltetia.modelmapper.uimodel

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import kotlinx.collections.immutable.ImmutableList

/** Properties per interaction state; default always stands, the others only when styled. */
internal data class StateBlock<out T>(
    val default: T,
    val pressed: T? = null,
    val hovered: T? = null,
    val disabled: T? = null,
)

internal data class ModifierProperties(
    override val width: WidthUiModel? = null,
    override val height: HeightUiModel? = null,
    override val maxWidth: Dp? = null,
    override val maxHeight: Dp? = null,
    override val minWidth: Dp? = null,
    override val minHeight: Dp? = null,
    override val rotateZ: Float? = null,
    override val backgroundColorState: Color? = null,
    override val backgroundColor: ThemeColorUiModel? = null,
    override val backgroundImage: BackgroundImageUiModel? = null,
    override val blurRadius: Float? = null,
    override val borderRadius: Dp? = null,
    override val borderColor: ThemeColorUiModel? = null,
    override val borderWidth: ImmutableList<Float>? = null,
    override val borderStyle: BorderStyleUiModel? = null,
    override val borderUseTopCornerRadius: Boolean? = null,
    override val padding: PaddingValues? = null,
    override val margin: PaddingValues? = null,
    override val shadowColor: ThemeColorUiModel? = null,
    override val shadowBlurRadius: Dp? = null,
    override val shadowSpreadRadius: Float? = null,
    override val shadowOffset: DpOffset? = null,
    override val offset: DpOffset? = null,
    val hideContent: Boolean = false,
) : BaseModifierProperties

internal data class TextStylingUiProperties(
    override val textColorState: Color? = null,
    override val textColor: ThemeColorUiModel? = null,
    override val fontFamily: String? = null,
    override val fontWeight: Int? = null,
    override val fontStyle: FontStyle? = null,
    override val lineHeight: Float? = null,
    override val horizontalTextAlign: TextAlign? = null,
    override val baselineTextAlign: BaselineShift? = null,
    override val fontSize: Float? = null,
    override val lineLimit: Int? = null,
    override val textTransform: TextUiTransform? = null,
    override val letterSpacing: Float? = null,
    override val textDecoration: TextDecoration? = null,
) : BaseTextStylingUiProperties

/** A colour (or image URL) for the light theme and, when it differs, for the dark one. */
internal data class ThemeColorUiModel(val light: String, val dark: String? = null)

internal sealed class WidthUiModel {
    data class Fixed(val value: Float) : WidthUiModel()
    data class Percentage(val value: Float) : WidthUiModel()
    object MatchParent : WidthUiModel()
    object WrapContent : WidthUiModel()
}

internal sealed class HeightUiModel {
    data class Fixed(val value: Float) : HeightUiModel()
    data class Percentage(val value: Float) : HeightUiModel()
    object MatchParent : HeightUiModel()
    object WrapContent : HeightUiModel()
}

internal enum class TextUiTransform { Uppercase, Lowercase, Capitalize, None }

/** A condition on the layout's state under which a conditional transition applies. */
internal data class WhenUiPredicate(val property: String, val operator: String, val value: String)

internal data class CreativeLink(val url: String, val title: String)
