/*
 * Reducer that moves the shown offer to a new index when it lies within 0..lastOfferIndex, and
 * otherwise may dismiss the layout.
 */
package com.raltetia.roktux.viewmodel.layout

/**
 * Named reducer class for updateOffer state transformation.
 */
internal class UpdateOfferReducer(
    private val newOfferIndex: Int,
    private val viewModel: LayoutViewModel
) : (LayoutUiState) -> LayoutUiState {
    override fun invoke(currentUiState: LayoutUiState): LayoutUiState {
        val lastOfferIndex = currentUiState.offerUiState.lastOfferIndex
        // For example, with lastOfferIndex 2 the indexes 0, 1 and 2 are accepted, while 3 or -1
        // take the else branch.
        return if (newOfferIndex in 0..lastOfferIndex) {
            // currentOffer is set before the calls below, which read it.
            viewModel.currentOffer = newOfferIndex
            viewModel.sendViewState(newOfferIndex)
            viewModel.handleNextOfferLoaded(viewModel.currentOffer)
            currentUiState.copy(
                offerUiState = currentUiState.offerUiState.copy(
                    currentOffer = viewModel.currentOffer,
                    targetOffer = viewModel.currentOffer
                )
            )
        } else {
            // With closeOnComplete off, an out-of-range index leaves the state unchanged.
            if (viewModel.pluginModel.settings.closeOnComplete) {
                viewModel.sendViewState(dismissed = true)
                viewModel.sendDismissEvent("NO_MORE_OFFERS_TO_SHOW")
                viewModel.setEffect(UpdateOfferCloseEffect(viewModel))
            }
            currentUiState
        }
    }
}
