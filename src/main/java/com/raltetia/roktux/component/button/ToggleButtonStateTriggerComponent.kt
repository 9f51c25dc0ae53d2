/*
 * Renders a button that flips one custom-state entry between 0 and 1 on each click. Drawing is
 * delegated to ButtonComponent, which gets a click handler built here. The handler reads the
 * current value from offerState.customState under the model's customStateKey and reports the new
 * value through onEventSent as a SetCustomState event.
 */
package com.raltetia.roktux.component.button

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.raltetia.modelmapper.uimodel.LayoutSchemaUiModel
import com.raltetia.roktux.component.ComposableComponent
import com.raltetia.roktux.component.LayoutUiModelFactory
import com.raltetia.roktux.component.ModifierFactory
import com.raltetia.roktux.viewmodel.layout.LayoutContract
import com.raltetia.roktux.viewmodel.layout.OfferUiState

internal class ToggleButtonStateTriggerComponent(
    private val factory: LayoutUiModelFactory,
    private val modifierFactory: ModifierFactory
) :
    ComposableComponent<LayoutSchemaUiModel.ToggleButtonStateTriggerUiModel> {

    @Composable
    public override fun Render(
        model: LayoutSchemaUiModel.ToggleButtonStateTriggerUiModel,
        modifier: Modifier,
        isPressed: Boolean,
        offerState: OfferUiState,
        isDarkModeEnabled: Boolean,
        breakpointIndex: Int,
        onEventSent: (LayoutContract.LayoutEvent) -> Unit
    ) {
        // Keyed on offerState, model and onEventSent so the lambda is rebuilt whenever any of them
        // changes; otherwise it would keep reading an outdated customState map.
        val onClick = remember(offerState, model, onEventSent) {
            {
                // Flips the custom state between 0 and 1
                val currentState =
                    if (offerState.customState.getOrDefault(model.customStateKey, 0) == 0) 1 else 0
                onEventSent(LayoutContract.LayoutEvent.SetCustomState(model.customStateKey, currentState))
            }
        }
        ButtonComponent(
            model,
            factory,
            modifierFactory,
            modifier,
            offerState,
            isDarkModeEnabled,
            breakpointIndex,
            true,
            onEventSent,
            onClick
        )
    }
}
