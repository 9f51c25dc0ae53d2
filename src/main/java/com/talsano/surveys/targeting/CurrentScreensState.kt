/*
 * Snapshot sent to screen observers, holding the set of screens the user is on and the screen
 * whose entry or exit produced it. equals and hashCode compare both fields by value, and a null
 * invokedScreen hashes to zero.
 */
package com.talsano.surveys.targeting

internal class CurrentScreensState(
    val currentScreens: Set<String>,
    val invokedScreen: String?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CurrentScreensState) return false

        if (currentScreens != other.currentScreens) return false
        if (invokedScreen != other.invokedScreen) return false

        return true
    }

    override fun hashCode(): Int {
        var result = currentScreens.hashCode()
        result = 31 * result + (invokedScreen?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CurrentScreensState(" +
            "currentScreens=$currentScreens, " +
            "invokedScreen=$invokedScreen)"
    }
}
