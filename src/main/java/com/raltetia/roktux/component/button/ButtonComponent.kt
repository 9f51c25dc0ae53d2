/*
 * Renders a clickable button as a horizontal Row whose container styling and children all react to
 * the button's own press state. A remembered MutableInteractionSource is shared between the
 * clickable modifier and collectIsPressedAsState. While pressed, recomposition runs with isPressed
 * true, and that flag flows into the container properties, the button's own modifiers and every
 * child rendered through the layout factory.
 */
package com.raltetia.roktux.component.button

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics

import com.raltetia.modelmapper.uimodel.ButtonUiModel
import com.raltetia.roktux.component.LayoutUiModelFactory
import com.raltetia.roktux.component.ModifierFactory
import com.raltetia.roktux.component.findWrappedChild
import com.raltetia.roktux.viewmodel.layout.LayoutContract.LayoutEvent
import com.raltetia.roktux.viewmodel.layout.OfferUiState

@Composable
internal fun ButtonComponent(
    model: ButtonUiModel,
    factory: LayoutUiModelFactory,
    modifierFactory: ModifierFactory,
    modifier: Modifier,
    offerState: OfferUiState,
    isDarkModeEnabled: Boolean,
    breakpointIndex: Int,
    ignoreChildrenForAccessibility: Boolean = false,
    onEventSent: (LayoutEvent) -> Unit,
    onClicked: () -> Unit,
) {
    // Remembered so the same source survives recomposition; a fresh source each time would drop
    // the press in progress and pressedState would not stay true.
    val source = remember { MutableInteractionSource() }
    val pressedState = source.collectIsPressedAsState()
    val containerProperties = model.containerProperties
    // Recomputed whenever the press state changes, so the Row's arrangement and vertical bias can
    // differ while pressed.
    val properties = modifierFactory.createContainerUiProperties(
        containerProperties,
        breakpointIndex = breakpointIndex,
        isPressed = pressedState.value,
    )

    // Shadows the incoming modifier, keeping the caller's modifiers first, then click handling,
    // then the model's own modifiers. With indication set to null no ripple is drawn, so any
    // pressed look comes only from the isPressed-driven properties and modifiers.
    val modifier = modifier
        .clickable(
            interactionSource = source,
            indication = null,
            enabled = true,
            role = Role.Button,
            onClick = { onClicked() },
        )
        .then(
            modifierFactory.createModifier(
                modifiers = model.ownModifiers,
                conditionalTransitionModifiersMap = model.conditionalTransitionModifiers,
                breakpointIndex = breakpointIndex,
                isPressed = pressedState.value,
                isDarkModeEnabled = isDarkModeEnabled,
                offerState = offerState,
            )
        )
    Row(
        modifier = modifier,
        horizontalArrangement = properties.horizontalArrangement,
        verticalAlignment = BiasAlignment.Vertical(bias = properties.alignmentBias),
    ) {
        // Null entries are skipped. Layout properties are read from the model that
        // findWrappedChild returns, while the original childModel is the one passed on for
        // rendering.
        model.children.forEach { child ->
            child?.let { childModel ->
                val actualChild = findWrappedChild(childModel)
                val childProperties = modifierFactory.createContainerUiProperties(
                    containerUiModel = actualChild.containerProperties,
                    breakpointIndex = breakpointIndex,
                    isPressed = pressedState.value,
                )

                // Built per child because weight and align are RowScope modifiers and only take
                // effect when applied here inside the Row.
                var itemModifier: Modifier = Modifier
                childProperties.weight?.let { weight ->
                    itemModifier = itemModifier.then(Modifier.weight(weight = weight.toFloat()))
                }
                childProperties.selfAlignmentBias?.let { alignmentBias ->
                    itemModifier = itemModifier.then(Modifier.align(BiasAlignment.Vertical(alignmentBias)))
                }
                // When set, each child is hidden from accessibility services, so they see the
                // button node rather than the child content.
                if (ignoreChildrenForAccessibility) {
                    itemModifier = itemModifier.semantics(mergeDescendants = false) { invisibleToUser() }
                }
                factory.CreateComposable(
                    uiModel = childModel,
                    modifier = itemModifier,
                    isPressed = pressedState.value,
                    offerState = offerState,
                    isDarkModeEnabled = isDarkModeEnabled,
                    breakpointIndex = breakpointIndex,
                    onEventSent = onEventSent,
                )
            }
        }
    }
}
