package com.raltetia.roktux.viewmodel.layout

/**
 * Named handler class for internal URL closed callback.
 */
internal class InternalUrlClosedHandler(
    private val viewModel: LayoutViewModel,
    private val shouldProgress: Boolean
) : (String) -> Unit {
    /**
     * The callback's urlId, not a stored id, reaches onUrlClosed.
     */
    override fun invoke(urlId: String) {
        viewModel.onUrlClosed(urlId, shouldProgress)
    }
}
