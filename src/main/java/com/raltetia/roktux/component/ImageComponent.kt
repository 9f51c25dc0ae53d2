/*
 * Renders an image model with Coil's AsyncImage, taking its loader from the layout's
 * composition-local component. In dark mode it uses the dark URL when one exists. It removes the
 * image from composition once loading fails. The caller's modifier wraps the factory-built
 * modifier, which also carries the accessibility rule for missing alt text.
 */
package com.raltetia.roktux.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics

import coil.ImageLoader
import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.raltetia.modelmapper.uimodel.LayoutSchemaUiModel
import com.raltetia.roktux.di.layout.LocalLayoutComponent
import com.raltetia.roktux.viewmodel.layout.LayoutContract.LayoutEvent
import com.raltetia.roktux.viewmodel.layout.OfferUiState

internal class ImageComponent(
    private val modifierFactory: ModifierFactory
) : ComposableComponent<LayoutSchemaUiModel.ImageUiModel> {

    /**
     * The opt-in is required by invisibleToUser in the semantics block.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    override fun Render(
        model: LayoutSchemaUiModel.ImageUiModel,
        modifier: Modifier,
        isPressed: Boolean,
        offerState: OfferUiState,
        isDarkModeEnabled: Boolean,
        breakpointIndex: Int,
        onEventSent: (LayoutEvent) -> Unit,
    ) {
        // The failure flag is keyed on dark mode, so switching modes resets it and retries with
        // the URL for the new mode. Otherwise a failed image stays hidden for as long as this call
        // stays in composition.
        val hiddenImage = remember(isDarkModeEnabled) { mutableStateOf(false) }
        // With dark mode on and darkUrl null, lightUrl is used. With dark mode off, lightUrl is
        // always used, even when darkUrl is set.
        val imageUrl = if (isDarkModeEnabled) model.darkUrl ?: model.lightUrl else model.lightUrl
        // Once the image is hidden nothing is emitted, so it takes up no layout space.
        if (!hiddenImage.value) {
            // The request is rebuilt from the current context on each recomposition.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(imageUrl)
                    .build(),
                contentDescription = model.alt,
                imageLoader = LocalLayoutComponent.current.get(ImageLoader::class.java),
                modifier = modifier.then(
                    modifierFactory.createModifier(
                        modifiers = model.ownModifiers,
                        conditionalTransitionModifiersMap = model.conditionalTransitionModifiers,
                        breakpointIndex = breakpointIndex,
                        isPressed = isPressed,
                        isDarkModeEnabled = isDarkModeEnabled,
                        offerState = offerState
                    ).semantics {
                        // images without alt text are hidden from accessibility services
                        if (model.alt.isNullOrBlank())
                            invisibleToUser()

                    }
                ),
                onError = { hiddenImage.value = true }
            )
        }
    }
}
