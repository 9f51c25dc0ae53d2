package com.raltetia.roktux.viewmodel.layout

/**
 * Internal suspend function to handle the result of transformResponse().
 */
internal suspend fun LayoutViewModel.handleExecuteEventResult() {
    // Success rebuilds the layout for currentOffer; failure goes to handleError.
    modelMapper.transformResponse().fold(
        onSuccess = {
            createLayoutState(currentOffer)
        },
        onFailure = {
            handleError(it)
        }
    )
}
