// Stand-in for the raltetia SDK's renderer contract (com.raltetia.roktux.component), which the
// checkout lacks: one renderer per layout UI model kind, and the helper that looks through a
// wrapping node to the node it wraps.
package com.raltetia.roktux.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.raltetia.modelmapper.uimodel.LayoutSchemaUiModel
import com.raltetia.roktux.viewmodel.layout.LayoutContract.LayoutEvent
import com.raltetia.roktux.viewmodel.layout.OfferUiState

internal interface ComposableComponent<T : LayoutSchemaUiModel> {
    @Composable
    fun Render(
        model: T,
        modifier: Modifier,
        isPressed: Boolean,
        offerState: OfferUiState,
        isDarkModeEnabled: Boolean,
        breakpointIndex: Int,
        onEventSent: (LayoutEvent) -> Unit,
    )
}

/** Bottom sheets and overlays wrap one column; other nodes stand for themselves. */
internal fun findWrappedChild(model: LayoutSchemaUiModel): LayoutSchemaUiModel = when (model) {
    is LayoutSchemaUiModel.BottomSheetUiModel -> model.child
    is LayoutSchemaUiModel.OverlayUiModel -> model.child
    else -> model
}
