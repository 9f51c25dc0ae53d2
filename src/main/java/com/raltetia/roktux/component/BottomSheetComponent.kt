/*
 * Shows a bottom sheet layout node as a Material 3 modal sheet, with the child model drawn inside
 * it by the layout factory. The scrim colour and the sheet shape come from the modifier factory
 * for the current breakpoint, with defaults when none are set. A remembered flag is set on the
 * first tap inside the content, and that triggers a single UserInteracted event. Both back presses
 * and outside dismissals send CloseSelected(true).
 */
package com.raltetia.roktux.component

import androidx.activity.compose.BackHandler
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.waterfall
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import com.raltetia.modelmapper.uimodel.LayoutSchemaUiModel.BottomSheetUiModel
import com.raltetia.roktux.utils.interceptTap
import com.raltetia.roktux.viewmodel.layout.LayoutContract
import com.raltetia.roktux.viewmodel.layout.OfferUiState

internal class BottomSheetComponent internal constructor(
    private val factory: LayoutUiModelFactory,
    private val modifierFactory: ModifierFactory
) : ComposableComponent<BottomSheetUiModel> {

    @Suppress("CyclomaticComplexMethod", "LongMethod")
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun Render(
        model: BottomSheetUiModel,
        modifier: Modifier,
        isPressed: Boolean,
        offerState: OfferUiState,
        isDarkModeEnabled: Boolean,
        breakpointIndex: Int,
        onEventSent: (LayoutContract.LayoutEvent) -> Unit
    ) {
        // A null result means the model gives no background for this breakpoint, and the scrim
        // then uses BottomSheetDefaults.ScrimColor.
        val scrimModifier = modifierFactory.createBackground(
            model.ownModifiers,
            breakpointIndex,
            isPressed,
            false)

        // Hiding the sheet is only allowed when the backdrop may close it
        val modalBottomSheetState = rememberModalBottomSheetState(
            skipPartiallyExpanded = true,
            confirmValueChange = { model.allowBackdropToClose || it != SheetValue.Hidden }
        )

        // getOrNull makes an out-of-range breakpoint fall back to RectangleShape: for example,
        // index 2 with only two entries, or a null modifier list.
        val shape =
            model.child.ownModifiers
                ?.getOrNull(breakpointIndex)
                ?.default
                ?.let { properties ->
                    modifierFactory.createBackgroundShape(properties)
                } ?: RectangleShape
        // This is set only by the tap interceptor on the content. Nothing here resets it, so it
        // stays true while this composition is remembered.
        var hasUserInteracted by remember { mutableStateOf(false) }
        ModalBottomSheet(
            onDismissRequest = {
                if (!hasUserInteracted) {
                    // This is sent only when no tap was recorded first. Otherwise the
                    // LaunchedEffect below has already sent it.
                    onEventSent(LayoutContract.LayoutEvent.UserInteracted)
                }
                onEventSent(LayoutContract.LayoutEvent.CloseSelected(true))
            },
            modifier = modifier,
            sheetState = modalBottomSheetState,
            shape = shape,
            containerColor = Color.Transparent,
            scrimColor = scrimModifier ?: BottomSheetDefaults.ScrimColor,
            dragHandle = {},
            contentWindowInsets = {
                if (model.edgeToEdgeDisplay) {
                    WindowInsets.waterfall
                } else {
                // Without edge-to-edge display, the sheet keeps the default insets and the content
                // gets no extra padding.
                BottomSheetDefaults.windowInsets
            } },
            properties = ModalBottomSheetProperties(shouldDismissOnBackPress = false),
        ) {
            // The sheet properties turn off dismiss-on-back, so this handler turns a back press
            // into the close event and does not hide the sheet itself.
            BackHandler {
                onEventSent(LayoutContract.LayoutEvent.CloseSelected(true))
            }

            // Keyed on edgeToEdgeDisplay, so a later model with a different value recomputes it.
            val contentModifier = remember(model.edgeToEdgeDisplay) {
                if (model.edgeToEdgeDisplay) {
                    Modifier.navigationBarsPadding()
                } else {
                    Modifier
                }
            }

            // The child resizes with animation. Its pointer handler is keyed on Unit, so
            // recomposition does not restart it, and contentModifier is applied last.
            factory.CreateComposable(
                uiModel = model.child,
                modifier = Modifier
                    .animateContentSize()
                    .pointerInput(Unit) {
                        interceptTap {
                            hasUserInteracted = true
                        }
                    }.then(contentModifier),
                isPressed = isPressed,
                offerState = offerState,
                isDarkModeEnabled = isDarkModeEnabled,
                breakpointIndex = breakpointIndex,
                onEventSent = onEventSent
            )
            if(hasUserInteracted) {
                // This is keyed on Unit, so the event fires once when the flag first becomes true,
                // not on every recomposition after that.
                LaunchedEffect(Unit) {
                    onEventSent(LayoutContract.LayoutEvent.UserInteracted)
                }
            }
        }
    }
}
