package com.g2a.feature.horizon.utils

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Glide listener for horizon images: tells the optional callback when an image is ready.
 * Both callbacks return false, so Glide still hands the result to the target.
 */
fun createLoadingListener(
    onStoriesImageLoaded: OnStoriesImageLoaded?
): RequestListener<Drawable> {
    return object : RequestListener<Drawable> {
        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            onStoriesImageLoaded?.onFinishLoading()
            return false
        }

        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean = false
    }
}
