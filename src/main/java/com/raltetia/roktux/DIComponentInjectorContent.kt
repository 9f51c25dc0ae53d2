/*
 * Builds the layout view model from a DI component's factory and hands it to RoktLayout along with
 * the fonts, modifier, color mode and saved-state callback. Construct it with these inputs, then
 * invoke it inside composition.
 */
package com.raltetia.roktux

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.raltetia.roktux.viewmodel.component.DIComponentViewModel
import com.raltetia.roktux.viewmodel.layout.LayoutViewModel
import kotlinx.collections.immutable.ImmutableMap

internal class DIComponentInjectorContent(
    private val viewModel: DIComponentViewModel,
    private val fontMap: ImmutableMap<String, FontFamily>,
    private val modifier: Modifier,
    private val colorMode: ColorMode,
    private val updateSavedState: (Int, Map<String, Int>) -> Unit,
) {
    @Composable
    operator fun invoke() {
        // The factory is fetched on every recomposition, but viewModel() only uses it when the
        // store has no LayoutViewModel yet.
        val viewModelFactory = viewModel.component.get(LayoutViewModel.RoktViewModelFactory::class.java)
        val owner = LocalViewModelStoreOwner.current

        val layoutViewModel: LayoutViewModel = viewModel(
            modelClass = LayoutViewModel::class,
            viewModelStoreOwner = checkNotNull(owner) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            },
            factory = viewModelFactory,
            extras = if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            },
        )

        RoktLayout(
            viewModel = layoutViewModel,
            fontMap = fontMap,
            modifier = modifier,
            colorMode = colorMode,
            updateSavedState = updateSavedState,
        )
    }
}
