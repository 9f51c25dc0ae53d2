package com.g2a.commons.customView.fortuneWheel

/**
 * Told when a spin of the wheel has stopped.
 */
interface OnRotationListener {
    fun onFinishRotation()
}
