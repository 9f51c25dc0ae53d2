/*
 * Lists switcher states, each with a lowercase text slug that may contain spaces.
 */
package com.g2a.commons.searchlight

import androidx.annotation.Keep

@Keep
enum class SwitcherValueState(val slug: String) {

    SELECTED("selected"),
    FULLY_AVAILABLE("fully available"),
    PARTIALLY_AVAILABLE("partially available")
}
