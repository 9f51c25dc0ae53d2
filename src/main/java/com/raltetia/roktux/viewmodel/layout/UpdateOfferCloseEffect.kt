package com.raltetia.roktux.viewmodel.layout

/**
 * Named factory class for creating CloseLayout effects from updateOffer.
 */
internal class UpdateOfferCloseEffect(
    private val viewModel: LayoutViewModel
) : () -> LayoutContract.LayoutEffect {
    /**
     * Each invocation yields a new CloseLayout wrapping UpdateOfferCloseCallback.
     */
    override fun invoke(): LayoutContract.LayoutEffect {
        return LayoutContract.LayoutEffect.CloseLayout(UpdateOfferCloseCallback(viewModel))
    }
}
