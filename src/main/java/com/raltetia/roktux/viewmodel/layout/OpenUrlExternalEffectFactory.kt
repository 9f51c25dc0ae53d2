/*
 * Each call builds an OpenUrlExternal effect whose close and error handlers report back to the
 * view model with the same id and progress flag.
 */
package com.raltetia.roktux.viewmodel.layout

/**
 * Named factory class for creating OpenUrlExternal effects.
 */
internal class OpenUrlExternalEffectFactory(
    private val url: String,
    private val id: String,
    private val viewModel: LayoutViewModel,
    private val shouldProgress: Boolean
) : () -> LayoutContract.LayoutEffect {
    override fun invoke(): LayoutContract.LayoutEffect {
        // Each call creates new handler objects.
        return LayoutContract.LayoutEffect.OpenUrlExternal(
            url = url,
            id = id,
            onClose = ExternalUrlClosedHandler(viewModel, shouldProgress),
            onError = ExternalUrlErrorHandler(viewModel, id, shouldProgress)
        )
    }
}
