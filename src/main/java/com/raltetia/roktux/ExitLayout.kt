/*
 * Hides the layout by clearing its visibility flag, then runs the currently stored exit callback.
 */
package com.raltetia.roktux

import androidx.compose.runtime.MutableState

internal class ExitLayout(
    private val visible: MutableState<Boolean>,
    private val onLayoutExit: MutableState<() -> Unit>,
) : () -> Unit {
    override fun invoke() {
        visible.value = false
        onLayoutExit.value.invoke()
    }
}
