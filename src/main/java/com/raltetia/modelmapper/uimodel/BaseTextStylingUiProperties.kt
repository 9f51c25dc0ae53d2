/*
 * Declares the nullable text styling values a text element can carry, mixing Compose text types
 * with plain numbers and the module's theme color and transform models.
 */
package com.raltetia.modelmapper.uimodel

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration

internal interface BaseTextStylingUiProperties {
    /**
     * Text color is offered both as a resolved Compose Color and as a ThemeColorUiModel, mirroring
     * the background color pair in BaseModifierProperties.
     */
    val textColorState: Color?
    val textColor: ThemeColorUiModel?
    val fontFamily: String?
    val fontWeight: Int?
    val fontStyle: FontStyle?
    val lineHeight: Float?
    val horizontalTextAlign: TextAlign?
    val baselineTextAlign: BaselineShift?
    val fontSize: Float?
    val lineLimit: Int?
    val textTransform: TextUiTransform?
    val letterSpacing: Float?
    val textDecoration: TextDecoration?
}
