package com.g2a.commons.utils

/**
 * Functional interface, so a lambda returning Boolean can be passed directly.
 */
fun interface OnTapFilteredListener {
    /**
     * @return true if the view should propagate the click out
     */
    fun shouldAllowTap(): Boolean
}
