/*
 * Callback interface that receives the new snap position as an Int.
 */
package com.g2a.commons.utils

interface OnSnapPositionChangeListener {
    fun onSnapPositionChange(position: Int)
}
