/*
 * Renders a marketing layout variant by building a dependency graph for the current offer, getting
 * a view model keyed by that offer's index, and drawing the variant's child composable only once
 * the view model reports success. The child's events and visibility changes go to the view model.
 * The view model's effects are turned back into layout events for the parent through onEventSent.
 * The offer state passed down is overlaid with the creative copy and custom state the view model
 * holds.
 */
package com.raltetia.roktux.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel

import com.raltetia.modelmapper.uimodel.LayoutSchemaUiModel
import com.raltetia.roktux.di.layout.LocalLayoutComponent
import com.raltetia.roktux.di.variants.marketing.MarketingComponent
import com.raltetia.roktux.utils.componentVisibilityChange
import com.raltetia.roktux.viewmodel.base.BaseContract.BaseViewState
import com.raltetia.roktux.viewmodel.layout.LayoutContract.LayoutEvent
import com.raltetia.roktux.viewmodel.layout.OfferUiState
import com.raltetia.roktux.viewmodel.variants.MarketingVariantContract.LayoutVariantEffect
import com.raltetia.roktux.viewmodel.variants.MarketingViewModel

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

internal class LayoutVariantMarketingComponent(
    private val factory: LayoutUiModelFactory
) : ComposableComponent<LayoutSchemaUiModel.MarketingUiModel> {
    @Composable
    override fun Render(
        model: LayoutSchemaUiModel.MarketingUiModel,
        modifier: Modifier,
        isPressed: Boolean,
        offerState: OfferUiState,
        isDarkModeEnabled: Boolean,
        breakpointIndex: Int,
        onEventSent: (LayoutEvent) -> Unit
    ) {
        val layoutComponent = LocalLayoutComponent.current
        // remember has no keys, so the graph is built once and keeps the offer index and custom
        // states from the first composition; later offerState changes do not rebuild it.
        val marketingComponent: MarketingComponent = remember {
            MarketingComponent(
                layoutComponent,
                offerState.currentOfferIndex,
                offerState.offerCustomStates[offerState.currentOfferIndex.toString()] ?: emptyMap()
            )
        }

        val vmFactory = marketingComponent.get(MarketingViewModel.MarketingViewModelFactory::class.java)
        // Keying by offer index gives each offer its own view model, so moving from offer 0 to
        // offer 1 yields a separate instance rather than reusing the first.
        val viewModel = viewModel<MarketingViewModel>(
            key = offerState.currentOfferIndex.toString(),
            factory = vmFactory
        )
        val uiState by viewModel.viewState.collectAsStateWithLifecycle()

        when (val state = uiState) {
            // Empty and Error both draw nothing, so the column appears only in the Success state.
            BaseViewState.Empty -> { /* No UI to render */ }
            is BaseViewState.Error -> {
                // Error is silently ignored.
            }

            is BaseViewState.Success -> {
                Column(
                    modifier = modifier.semantics {
                        // Accessibility traversal visits the variant's children together before
                        // moving past them.
                        isTraversalGroup = true
                    },
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    factory.CreateComposable(
                        uiModel = state.value.uiModel,
                        modifier = Modifier.componentVisibilityChange(
                            onOfferVisibilityChanged = { offerIndex, isVisible ->
                                viewModel.setEvent(LayoutEvent.OfferVisibilityChanged(offerIndex, isVisible))
                            },
                            currentOfferIndex = viewModel.currentOffer
                        ),
                        isPressed = isPressed,
                        offerState = offerState.copy(
                            creativeCopy = state.value.creativeCopy,
                            customState = state.value.customState
                        ),
                        isDarkModeEnabled = isDarkModeEnabled,
                        breakpointIndex = breakpointIndex,
                        onEventSent = { layoutVariantEvent -> viewModel.setEvent(layoutVariantEvent) }
                    )
                }
            }
        }

        // Keyed on the effect flow, collection restarts only if the view model exposes a different
        // flow, and it lasts while this composable stays in composition.
        LaunchedEffect(viewModel.effect) {
            viewModel.effect.onEach {
                // SetSignalViewed becomes a SignalViewed layout event carrying its offer id;
                // PropagateEvent forwards its wrapped event unchanged.
                when (it) {
                    is LayoutVariantEffect.SetSignalViewed -> {
                        onEventSent(
                            LayoutEvent.SignalViewed(
                                it.offerId
                            )
                        )
                    }

                    is LayoutVariantEffect.PropagateEvent -> {
                        onEventSent(it.event)
                    }
                }
            }.collect()
        }
    }
}
