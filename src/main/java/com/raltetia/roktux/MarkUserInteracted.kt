/*
 * Callback that records a user interaction by setting the shared flag to true.
 */
package com.raltetia.roktux

import androidx.compose.runtime.MutableState

internal class MarkUserInteracted(
    private val hasUserInteracted: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        hasUserInteracted.value = true
    }
}
