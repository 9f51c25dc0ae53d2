package com.raltetia.roktux.viewmodel.layout

/**
 * Named factory class for creating CloseLayout effects from updateTargetOffer.
 */
internal class UpdateTargetCloseEffect(
    private val viewModel: LayoutViewModel
) : () -> LayoutContract.LayoutEffect {
    /**
     * Each invocation yields a new CloseLayout wrapping UpdateTargetCloseCallback.
     */
    override fun invoke(): LayoutContract.LayoutEffect {
        return LayoutContract.LayoutEffect.CloseLayout(UpdateTargetCloseCallback(viewModel))
    }
}
