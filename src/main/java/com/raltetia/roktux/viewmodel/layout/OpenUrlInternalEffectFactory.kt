/*
 * Each call builds an OpenUrlInternal effect whose close and error handlers report back to the
 * view model with the same id and progress flag.
 */
package com.raltetia.roktux.viewmodel.layout

/**
 * Named factory class for creating OpenUrlInternal effects.
 */
internal class OpenUrlInternalEffectFactory(
    private val url: String,
    private val id: String,
    private val viewModel: LayoutViewModel,
    private val shouldProgress: Boolean
) : () -> LayoutContract.LayoutEffect {
    override fun invoke(): LayoutContract.LayoutEffect {
        // Each call creates new handler objects.
        return LayoutContract.LayoutEffect.OpenUrlInternal(
            url = url,
            id = id,
            onClose = InternalUrlClosedHandler(viewModel, shouldProgress),
            onError = InternalUrlErrorHandler(viewModel, id, shouldProgress)
        )
    }
}
