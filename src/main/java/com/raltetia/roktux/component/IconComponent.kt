/*
 * Renders an icon model as a Compose Text whose glyph and style come from the modifier factory,
 * using a fixed icon font family. The layout modifier is built from the model's own and
 * conditional transition modifiers for the current breakpoint, press, dark-mode and offer state.
 */
package com.raltetia.roktux.component

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.raltetia.modelmapper.uimodel.LayoutSchemaUiModel
import com.raltetia.roktux.viewmodel.layout.LayoutContract.LayoutEvent
import com.raltetia.roktux.viewmodel.layout.OfferUiState

internal class IconComponent(
    private val modifierFactory: ModifierFactory
) : ComposableComponent<LayoutSchemaUiModel.IconUiModel> {

    @Composable
    override fun Render(
        model: LayoutSchemaUiModel.IconUiModel,
        modifier: Modifier,
        isPressed: Boolean,
        offerState: OfferUiState,
        isDarkModeEnabled: Boolean,
        breakpointIndex: Int,
        onEventSent: (LayoutEvent) -> Unit,
    ) {
        // An empty value emits nothing, so no style or modifier is built for it.
        if (model.value.isNotEmpty()) {
            val textStyleUiState = modifierFactory.createTextStyle(
                key = model.value,
                fontStylesMap = model.textStyles,
                breakpointIndex = breakpointIndex,
                isPressed = isPressed,
                isDarkModeEnabled = isDarkModeEnabled,
                offerState = offerState,
                fontFamily = "rokt-icons",
                onEventSent = onEventSent
            )
            // The text shown is the value the factory returns, not model.value, so the displayed
            // glyph can differ from the lookup key.
            val value = textStyleUiState.value
            val textStyle = textStyleUiState.textStyle
            // The factory modifier comes first and the caller's modifier is chained after it,
            // which is the reverse of the image component's order.
            Text(
                text = value,
                modifier = modifierFactory.createModifier(
                    modifiers = model.ownModifiers,
                    conditionalTransitionModifiersMap = model.conditionalTransitionModifiers,
                    breakpointIndex = breakpointIndex,
                    isPressed = isPressed,
                    isDarkModeEnabled = isDarkModeEnabled,
                    offerState = offerState
                ).then(modifier),
                style = textStyle
            )
        }
    }
}
