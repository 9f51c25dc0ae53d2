// Stand-in for the raltetia SDK's layout factory (com.raltetia.roktux.component), which the
// checkout lacks: it renders a layout UI node with the renderer of its kind; columns lay their
// children out one under another.
package com.raltetia.roktux.component

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.raltetia.modelmapper.uimodel.LayoutSchemaUiModel
import com.raltetia.roktux.component.button.CatalogResponseComponent
import com.raltetia.roktux.component.button.ToggleButtonStateTriggerComponent
import com.raltetia.roktux.viewmodel.layout.LayoutContract.LayoutEvent
import com.raltetia.roktux.viewmodel.layout.OfferUiState

/**
 * Chooses a renderer by the UI model's kind and builds a new one on each call. Button and wrapper
 * renderers get this factory back so they can render their children. A column calls this method
 * again for each child with a bare Modifier, and any kind not listed renders nothing.
 */
internal class LayoutUiModelFactory(private val modifierFactory: ModifierFactory) {

    @Composable
    fun CreateComposable(
        uiModel: LayoutSchemaUiModel,
        modifier: Modifier,
        isPressed: Boolean,
        offerState: OfferUiState,
        isDarkModeEnabled: Boolean,
        breakpointIndex: Int,
        onEventSent: (LayoutEvent) -> Unit,
    ) {
        when (uiModel) {
            is LayoutSchemaUiModel.ImageUiModel -> ImageComponent(modifierFactory)
                .Render(uiModel, modifier, isPressed, offerState, isDarkModeEnabled, breakpointIndex, onEventSent)
            is LayoutSchemaUiModel.IconUiModel -> IconComponent(modifierFactory)
                .Render(uiModel, modifier, isPressed, offerState, isDarkModeEnabled, breakpointIndex, onEventSent)
            is LayoutSchemaUiModel.CatalogResponseButtonUiModel -> CatalogResponseComponent(this, modifierFactory)
                .Render(uiModel, modifier, isPressed, offerState, isDarkModeEnabled, breakpointIndex, onEventSent)
            is LayoutSchemaUiModel.ToggleButtonStateTriggerUiModel -> ToggleButtonStateTriggerComponent(this, modifierFactory)
                .Render(uiModel, modifier, isPressed, offerState, isDarkModeEnabled, breakpointIndex, onEventSent)
            is LayoutSchemaUiModel.ColumnUiModel -> Column(
                modifier.then(
                    modifierFactory.createModifier(
                        uiModel.ownModifiers, uiModel.conditionalTransitionModifiers, breakpointIndex, isPressed, isDarkModeEnabled, offerState,
                    ),
                ),
            ) {
                uiModel.children.forEach { child ->
                    CreateComposable(child, Modifier, isPressed, offerState, isDarkModeEnabled, breakpointIndex, onEventSent)
                }
            }
            is LayoutSchemaUiModel.BottomSheetUiModel -> BottomSheetComponent(this, modifierFactory)
                .Render(uiModel, modifier, isPressed, offerState, isDarkModeEnabled, breakpointIndex, onEventSent)
            is LayoutSchemaUiModel.OverlayUiModel -> OverlayComponent(this, modifierFactory)
                .Render(uiModel, modifier, isPressed, offerState, isDarkModeEnabled, breakpointIndex, onEventSent)
            else -> Unit
        }
    }
}
