/*
 * Declares composition locals for the layout component and for a map from string keys to
 * FontFamily, with no usable defaults.
 */
package com.raltetia.roktux.di.layout

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.text.font.FontFamily
import kotlinx.collections.immutable.ImmutableMap

internal val LocalLayoutComponent: ProvidableCompositionLocal<LayoutComponent> = compositionLocalOf {
    // Reading either local without a provider above it throws IllegalStateException.
    error("No app provider found!")
}

internal val LocalFontFamilyProvider: ProvidableCompositionLocal<ImmutableMap<String, FontFamily>> = compositionLocalOf {
    error("No FontFamily found!")
}
