/*
 * Passes each view state to the config's change callback; does nothing if either is null.
 */
package com.raltetia.roktux

internal class ViewStateChangeForwarder(
    private val roktUxConfig: RoktUxConfig,
) : (RoktViewState) -> Unit {

    override fun invoke(state: RoktViewState) {
        roktUxConfig
            .viewStateConfig
            ?.viewStateChange
            ?.invoke(state)
    }
}
