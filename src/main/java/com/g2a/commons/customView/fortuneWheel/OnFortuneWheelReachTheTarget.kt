package com.g2a.commons.customView.fortuneWheel

/**
 * Told when the wheel has stopped on the target item.
 */
fun interface OnFortuneWheelReachTheTarget {
    fun onReachTheTarget()
}
