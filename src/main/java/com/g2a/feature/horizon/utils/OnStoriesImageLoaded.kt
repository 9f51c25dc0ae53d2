/*
 * Callback interface with a single method for reporting that loading has finished.
 */
package com.g2a.feature.horizon.utils

interface OnStoriesImageLoaded {
	fun onFinishLoading()
}
