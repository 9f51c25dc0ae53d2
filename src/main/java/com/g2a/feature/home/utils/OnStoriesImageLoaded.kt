/*
 * Declares a callback that is invoked when story image loading finishes.
 */
package com.g2a.feature.home.utils

interface OnStoriesImageLoaded {
    fun onFinishLoading()
}
