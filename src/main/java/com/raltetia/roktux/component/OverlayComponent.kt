/*
 * Renders an overlay as a full-screen backdrop with a single child shown inside a focusable Popup.
 * The outer Box draws the model's background, or transparent when none resolves, and adds status
 * bar padding unless edge-to-edge display is on. Inside the Popup, a full-size Box catches
 * backdrop taps and places the child using the container's biases. Both a back press and a
 * permitted backdrop tap send CloseSelected with isSystemGenerated set to true. A remembered flag
 * stops a back press from sending the event again after a backdrop tap.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import com.raltetia.modelmapper.uimodel.LayoutSchemaUiModel
import com.raltetia.roktux.utils.interceptTap
import com.raltetia.roktux.viewmodel.layout.LayoutContract.LayoutEvent
import com.raltetia.roktux.viewmodel.layout.OfferUiState

internal class OverlayComponent(
    private val factory: LayoutUiModelFactory,
    private val modifierFactory: ModifierFactory,
) : ComposableComponent<LayoutSchemaUiModel.OverlayUiModel> {

    @Composable
    override fun Render(
        model: LayoutSchemaUiModel.OverlayUiModel,
        modifier: Modifier,
        isPressed: Boolean,
        offerState: OfferUiState,
        isDarkModeEnabled: Boolean,
        breakpointIndex: Int,
        onEventSent: (LayoutEvent) -> Unit,
    ) {
        // Track backdrop dismissals to avoid re-emitting CloseSelected(true) while closing.
        var isClosedByBackdrop by remember { mutableStateOf(false) }
        // Horizontal and vertical biases come from this result, resolved for the current
        // breakpoint and pressed state.
        val containerUiProperties = modifierFactory.createContainerUiProperties(
            containerUiModel = model.containerProperties,
            breakpointIndex = breakpointIndex,
            isPressed = isPressed,
        )
        // Keyed on edgeToEdgeDisplay, so a later model with a different value recomputes it.
        val statusBarsPaddingModifier = remember(model.edgeToEdgeDisplay) {
            // Only an explicit false adds padding, so true and any other value keep the overlay
            // drawn under the status bar.
            when (model.edgeToEdgeDisplay) {
                // Add status bar padding if not in edge to edge mode
                false -> Modifier.statusBarsPadding()
                else -> Modifier
            }
        }
        // The order matters: the status bar padding comes before the background, so the background
        // does not fill the inset area. The caller's modifier is chained last.
        val backgroundModifier = Modifier
            .fillMaxSize()
            .then(statusBarsPaddingModifier)
            .then(
                Modifier.background(
                    modifierFactory.createBackground(
                        modifiers = model.ownModifiers,
                        breakpointIndex = breakpointIndex,
                        isPressed = isPressed,
                        isDarkModeEnabled = isDarkModeEnabled,
                    ) ?: Color.Transparent,
                ),
            )
            .then(modifier)

        Box(
            modifier = backgroundModifier,
            contentAlignment = Alignment.TopStart,
        ) {
            // dismissOnClickOutside is false, so outside touches never dismiss the popup and
            // onDismissRequest fires only on back press. Backdrop closing is handled by the tap
            // detector instead.
            Popup(
                alignment = Alignment.TopStart,
                onDismissRequest = {
                    if (!isClosedByBackdrop) {
                        // The flag is set before sending so that a repeated back press during
                        // recomposition does not send a second close.
                        isClosedByBackdrop = true
                        onEventSent(LayoutEvent.CloseSelected(isSystemGenerated = true))
                    }
                },
                properties = PopupProperties(
                    focusable = true,
                    dismissOnBackPress = true,
                    dismissOnClickOutside = false,
                ),
            ) {
                // The caller's modifier is appended here as well, so it applies inside the popup
                // window and to the outer Box.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .pointerInput(Unit) {
                            // Taps count only when the child's interceptor has not consumed them,
                            // and only if the model allows backdrop closing.
                            detectTapGestures(
                                onTap = {
                                    if (model.allowBackdropToClose) {
                                        // Marking the flag here makes a later back press skip its
                                        // own CloseSelected.
                                        isClosedByBackdrop = true
                                        onEventSent(LayoutEvent.CloseSelected(isSystemGenerated = true))
                                    }
                                },
                            )
                        }
                        // Animate container size changes
                        .animateContentSize()
                        .then(modifier),
                    contentAlignment = BiasAlignment(
                        horizontalBias = containerUiProperties.arrangementBias,
                        verticalBias = containerUiProperties.alignmentBias,
                    ),
                ) {
                    // These are the child's own container properties, resolved separately from the
                    // overlay's, and are used only for self-alignment.
                    val childContainerUiProperties = modifierFactory.createContainerUiProperties(
                        containerUiModel = model.child.containerProperties,
                        breakpointIndex = breakpointIndex,
                        isPressed = isPressed,
                    )

                    val childSelfAlignmentBias = childContainerUiProperties.selfAlignmentBias
                    // A non-null bias overrides the Box's contentAlignment for this child only and
                    // always centres it horizontally. For example, -1f pins it to the top centre
                    // and 1f to the bottom centre. A null bias leaves the child at the Box's
                    // BiasAlignment.
                    val childAlignmentModifier = when {
                        childSelfAlignmentBias != null ->
                            Modifier.align(BiasAlignment(0f, childSelfAlignmentBias))
                        else -> Modifier
                    }

                    // The child is built through the shared factory with the same pressed, offer,
                    // theme and breakpoint inputs, so nested components render in the same
                    // context.
                    factory.CreateComposable(
                        model.child,
                        Modifier
                            .pointerInput(Unit) {
                                // Keep taps on the child from reaching the backdrop
                                interceptTap(PointerEventPass.Main, true) {}
                            }
                            .then(childAlignmentModifier),
                        isPressed,
                        offerState,
                        isDarkModeEnabled,
                        breakpointIndex,
                        onEventSent,
                    )
                }
            }
        }
    }
}
