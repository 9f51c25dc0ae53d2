/*
 * Stores one in-memory flag, false at start, that the setter overwrites and the getter returns; it
 * is not kept across restarts.
 */
package com.g2a.data.helper

import com.g2a.domain.provider.ICartProgressBarVisibilityListener

class CartProgressBarVisibilityListener : ICartProgressBarVisibilityListener {

    private var isCartProgressBarVisible = false

    override fun getIsCartProgressBarVisible() = isCartProgressBarVisible

    override fun setCartProgressBarVisibility(isVisible: Boolean) {
        isCartProgressBarVisible = isVisible
    }

}
