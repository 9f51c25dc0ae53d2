/*
 * Reducer that sets only the target offer when the index lies in 0..lastOfferIndex and leaves
 * currentOffer untouched, while an out-of-range index may close the layout.
 */
package com.raltetia.roktux.viewmodel.layout

/**
 * Named reducer class for updateTargetOffer state transformation.
 */
internal class UpdateTargetReducer(
    private val targetOfferIndex: Int,
    private val viewModel: LayoutViewModel
) : (LayoutUiState) -> LayoutUiState {
    override fun invoke(currentUiState: LayoutUiState): LayoutUiState {
        val lastOfferIndex = currentUiState.offerUiState.lastOfferIndex
        return if (targetOfferIndex in 0..lastOfferIndex) {
            viewModel.sendViewState(targetOfferIndex)
            currentUiState.copy(
                offerUiState = currentUiState.offerUiState.copy(
                    targetOffer = targetOfferIndex
                )
            )
        } else {
            // An out-of-range index dismisses only when closeOnComplete is set, and does so in
            // order: view state, dismiss event, then close effect.
            if (viewModel.pluginModel.settings.closeOnComplete) {
                viewModel.sendViewState(dismissed = true)
                viewModel.sendDismissEvent("NO_MORE_OFFERS_TO_SHOW")
                viewModel.setEffect(UpdateTargetCloseEffect(viewModel))
            }
            // The else branch always returns the state unchanged.
            currentUiState
        }
    }
}
