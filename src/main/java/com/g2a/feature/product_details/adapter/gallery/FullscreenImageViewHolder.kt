/*
 * Shows one gallery image in a zoomable view. Each bind stores the item through the base holder so
 * taps reach the listener, turns zoom on, and loads the item's thumbnail with a placeholder
 * drawable.
 */
package com.g2a.feature.product_details.adapter.gallery

import androidx.core.content.ContextCompat
import com.g2a.commons.model.product_details.MediaItem
import com.g2a.commons.utils.loadImage
import com.g2a.feature.product_details.R
import com.g2a.feature.product_details.databinding.FullscreenGalleryImageItemBinding

class FullscreenImageViewHolder(
    private val viewBinding: FullscreenGalleryImageItemBinding,
    listener: (MediaItem, Float, Boolean) -> Unit
) : GalleryViewHolder(viewBinding.root, listener) {


    override fun bind(mediaItem: MediaItem, isOneElement: Boolean) {
        // This must run first so the base click handler has the current item to pass to the
        // listener.
        super.bind(mediaItem, isOneElement)
        viewBinding.fullscreenGalleryImageItemPhotoView.setZoomable(true)
        viewBinding.fullscreenGalleryImageItemPhotoView.loadImage(
            context = viewBinding.root.context,
            url = mediaItem.thumbnail,
            placeHolder = ContextCompat.getDrawable(viewBinding.root.context, R.drawable.ic_placeholder_s),
            true
        )
    }
}
