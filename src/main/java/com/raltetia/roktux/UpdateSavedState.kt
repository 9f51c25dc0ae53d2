/*
 * Stores the page offset and custom state map into two Compose states; each call replaces both,
 * with no merging of maps.
 */
package com.raltetia.roktux

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

internal class UpdateSavedState(
    private val currentOffer: MutableIntState,
    private val customState: MutableState<Map<String, Int>>,
) : (Int, Map<String, Int>) -> Unit {

    override fun invoke(pageOffset: Int, state: Map<String, Int>) {
        currentOffer.intValue = pageOffset
        customState.value = state
    }
}
