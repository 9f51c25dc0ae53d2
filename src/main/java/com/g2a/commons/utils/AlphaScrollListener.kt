package com.g2a.commons.utils

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout

/**
 * Fades the header image out as the list scrolls: fully opaque at the top, transparent once the
 * list has scrolled by the app bar's height.
 */
class AlphaScrollListener(
    private val imageView: View,
    private val appBarLayout: AppBarLayout
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val height = appBarLayout.height.takeIf { it > 0 } ?: return
        val offset = recyclerView.computeVerticalScrollOffset()
        imageView.alpha = 1f - (offset.toFloat() / height).coerceIn(0f, 1f)
    }
}
