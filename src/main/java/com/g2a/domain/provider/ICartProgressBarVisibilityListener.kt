/*
 * Holds a visibility flag for the cart progress bar through a setter and a matching getter.
 */
package com.g2a.domain.provider

interface ICartProgressBarVisibilityListener {
    fun setCartProgressBarVisibility(isVisible: Boolean)
    fun getIsCartProgressBarVisible(): Boolean
}
