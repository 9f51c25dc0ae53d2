/*
 * Declares the read-only modifier values a layout element can carry. Compose units (Dp, DpOffset,
 * PaddingValues, Color) sit beside the module's own models for width, height, theme colors, border
 * style and background image.
 */
package com.raltetia.modelmapper.uimodel

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import kotlinx.collections.immutable.ImmutableList

/**
 * This class represents all types of Layout element properties that are related to size, color, border and padding.
 */
internal interface BaseModifierProperties {
    /**
     * Every property here is nullable.
     */
    val width: WidthUiModel?
    val height: HeightUiModel?
    val maxWidth: Dp?
    val maxHeight: Dp?
    val minWidth: Dp?
    val minHeight: Dp?
    val rotateZ: Float?
    val backgroundColorState: Color?
    val backgroundColor: ThemeColorUiModel?
    val backgroundImage: BackgroundImageUiModel?
    val blurRadius: Float?
    val borderRadius: Dp?
    val borderColor: ThemeColorUiModel?
    val borderWidth: ImmutableList<Float>?
    val borderStyle: BorderStyleUiModel?
    val borderUseTopCornerRadius: Boolean?
    val padding: PaddingValues?
    val margin: PaddingValues?
    val shadowColor: ThemeColorUiModel?
    val shadowBlurRadius: Dp?
    val shadowSpreadRadius: Float?
    val shadowOffset: DpOffset?
    val offset: DpOffset?
}
