package com.g2a.feature.home.utils

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import timber.log.Timber

/**
 * Builds a Glide listener that reports only successful loads to the optional callback. A null
 * callback is allowed, and the load still proceeds.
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
            Timber.d("Stories -> In listener invoked");
            onStoriesImageLoaded?.onFinishLoading()
            // Returning false lets Glide still deliver the image to the target.
            return false
        }

        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            // Failures are not reported to the callback. Returning false lets Glide run the
            // target's own failure handling.
            return false
        }
    }
}
