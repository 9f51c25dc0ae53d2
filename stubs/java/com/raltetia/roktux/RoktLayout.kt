// Stand-in for the raltetia SDK's layout host in com.raltetia.roktux, which the checkout lacks: it
// renders the layout view model's current UI state in the chosen colour mode, sends the layout's
// events back to the view model, reports the shown offer and custom state for saving, closes the
// layout and opens links when the view model asks.
package com.raltetia.roktux

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontFamily
import coil.ImageLoader
import com.raltetia.core.di.Module
import com.raltetia.roktux.component.LayoutUiModelFactory
import com.raltetia.roktux.component.ModifierFactory
import com.raltetia.roktux.di.layout.LayoutComponent
import com.raltetia.roktux.di.layout.LocalFontFamilyProvider
import com.raltetia.roktux.di.layout.LocalLayoutComponent
import com.raltetia.roktux.utils.openUrl
import com.raltetia.roktux.viewmodel.layout.LayoutContract.LayoutEffect
import com.raltetia.roktux.viewmodel.layout.LayoutViewModel
import kotlinx.collections.immutable.ImmutableMap

/**
 * Turns the colour mode into a dark-mode flag. It keeps one renderer factory per font map, and one
 * DI component that scopes an image loader per context. It collects view-model effects for as long
 * as the view model stays the same. It draws nothing while the UI state is null, and reports saved
 * state whenever the offer state changes.
 */
internal enum class ColorMode { LIGHT, DARK, SYSTEM }

@Composable
internal fun RoktLayout(
    viewModel: LayoutViewModel,
    fontMap: ImmutableMap<String, FontFamily>,
    modifier: Modifier,
    colorMode: ColorMode,
    updateSavedState: (Int, Map<String, Int>) -> Unit,
) {
    val context = LocalContext.current
    val uiState by viewModel.uiState.collectAsState()
    val isDarkModeEnabled = when (colorMode) {
        ColorMode.LIGHT -> false
        ColorMode.DARK -> true
        ColorMode.SYSTEM -> isSystemInDarkTheme()
    }
    val factory = remember(fontMap) { LayoutUiModelFactory(ModifierFactory(fontMap)) }
    val layoutComponent = remember(context) {
        LayoutComponent(listOf(object : Module() {
            init {
                scoped { ImageLoader(context) }
            }
        }))
    }
    LaunchedEffect(viewModel) {
        viewModel.effect.collect { effect ->
            when (effect) {
                is LayoutEffect.CloseLayout -> effect.onClose()
                is LayoutEffect.OpenUrlExternal -> context.openUrl(effect.url, effect.id, effect.onClose) { effect.onError(effect.id, it) }
                is LayoutEffect.OpenUrlInternal -> context.openUrl(effect.url, effect.id, effect.onClose) { effect.onError(effect.id, it) }
            }
        }
    }
    val state = uiState ?: return
    LaunchedEffect(state.offerUiState) {
        updateSavedState(state.offerUiState.currentOffer, state.offerUiState.customState)
    }
    CompositionLocalProvider(LocalLayoutComponent provides layoutComponent, LocalFontFamilyProvider provides fontMap) {
        factory.CreateComposable(state.model, modifier, false, state.offerUiState, isDarkModeEnabled, 0, viewModel::setEvent)
    }
}
