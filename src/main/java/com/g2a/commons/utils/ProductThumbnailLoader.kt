/*
 * Loads a product image into one ImageView with Glide. bindThumbnail sets the background before it
 * loads or clears the image. One flag picks both the look and the scaling: a white background with
 * fitCenter, or no background with centerCrop.
 */
package com.g2a.commons.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.g2a.commons.R

class ProductThumbnailLoader(private val imageView: ImageView) {

    private val context = imageView.context

    private fun bindImage(image: String?, fitCenter: Boolean) {
        if (image == null) {
            // A null image cancels any pending load and clears the view, so it does not keep a
            // previous picture.
            Glide.with(context).clear(imageView)
        } else {
            Glide.with(context)
                .load(image)
                .let { if (fitCenter) it.fitCenter() else it.centerCrop() }
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView)
        }
    }

    private fun bindWhiteBackground(shouldHaveWhiteBackground: Boolean) {
        // Resource id 0 removes the background.
        imageView.setBackgroundResource(if (shouldHaveWhiteBackground) R.color.white else 0)
    }

    fun bindThumbnail(image: String?, fitCenterAndWhiteBg: Boolean) {
        bindWhiteBackground(fitCenterAndWhiteBg)
        bindImage(image, fitCenterAndWhiteBg)
    }
}
