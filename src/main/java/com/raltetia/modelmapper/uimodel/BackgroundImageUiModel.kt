/*
 * Holds a background image's source together with a Compose Alignment for its position and a
 * ContentScale for its scaling.
 */
package com.raltetia.modelmapper.uimodel

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.ContentScale

internal data class BackgroundImageUiModel(
    val url: ThemeColorUiModel,
    val position: Alignment,
    val scaleType: ContentScale
)
