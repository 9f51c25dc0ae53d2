/*
 * Shows a non-zoomable gallery image whose width depends on the item type, loaded with rounded
 * corners and a placeholder.
 */
package com.g2a.feature.product_details.adapter.gallery

import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.core.content.ContextCompat
import com.g2a.commons.model.product_details.MediaItem
import com.g2a.commons.utils.loadImage
import com.g2a.feature.product_details.R
import com.g2a.feature.product_details.databinding.GalleryImageItemBinding

class ImageViewHolder(
    private val viewBinding: GalleryImageItemBinding,
    listener: (MediaItem, Float, Boolean) -> Unit
) : GalleryViewHolder(viewBinding.root, listener) {

    override fun bind(mediaItem: MediaItem, isOneElement: Boolean) {
        super.bind(mediaItem, isOneElement)
        val mediaContainer = viewBinding.galleryImageItemImageView
        // type 1 is the cover image
        if (mediaItem.type == 1) {
            mediaContainer.layoutParams.width = mediaContainer.resources.getDimension(R.dimen.image_cover_width).toInt()
        } else {
            // Every other item spans the screen width minus the horizontal margin dimension. For
            // example, a 1080 px screen with a 32 px margin gives 1048 px.
            mediaContainer.layoutParams.width = mediaContainer.resources.displayMetrics.widthPixels - mediaContainer.resources.getDimension(R.dimen.image_margin_horizontal).toInt()
        }
        mediaContainer.setPadding(1, 1, 1, 1)
        // The width was changed on the existing layout params object, so a layout pass must be
        // requested for it to apply.
        mediaContainer.requestLayout()
        mediaContainer.loadImage(
            context = viewBinding.root.context,
            url = mediaItem.thumbnail,
            placeHolder = ContextCompat.getDrawable(viewBinding.root.context, R.drawable.ic_placeholder_s),
            true,
            corners = viewBinding.root.resources.getDimension(R.dimen.card_view_corners_radius)
        )
        // With more than one item, the root wraps its content so each page is as wide as its
        // image. A single item keeps the root width from its layout.
        if (!isOneElement) {
            viewBinding.galleryImageItemConstraintLayout.layoutParams.width = WRAP_CONTENT
        }
    }
}
