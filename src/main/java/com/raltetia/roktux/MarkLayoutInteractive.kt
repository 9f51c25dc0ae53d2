/*
 * Layout-coordinates callback that sets the interactive flag to true, ignoring the coordinates; it
 * never sets the flag back.
 */
package com.raltetia.roktux

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates

internal class MarkLayoutInteractive(
    private val isLayoutInteractive: MutableState<Boolean>,
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        isLayoutInteractive.value = true
    }
}
