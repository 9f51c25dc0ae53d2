/*
 * Turns an internal-URL failure into view-model calls: the URL is closed first, then the error is
 * reported.
 */
package com.raltetia.roktux.viewmodel.layout

/**
 * Named handler class for internal URL error callback.
 */
internal class InternalUrlErrorHandler(
    private val viewModel: LayoutViewModel,
    private val id: String,
    private val shouldProgress: Boolean
) : (String, Throwable) -> Unit {
    override fun invoke(url: String, throwable: Throwable) {
        // Closes by the stored id, not by the url argument.
        viewModel.onUrlClosed(id, shouldProgress)
        viewModel.handleError(throwable)
    }
}
