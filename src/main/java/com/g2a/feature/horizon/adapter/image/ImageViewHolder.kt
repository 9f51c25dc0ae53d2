/*
 * Binds an image cell into a recycled item view. An unchanged cell is skipped. Otherwise the root
 * and image view get slot-sized layout params, or, outside slots, the root gets a background
 * colour. The image URL then loads with no placeholder, and a listener built from the optional
 * onImageFinishedLoading callback is attached.
 */
package com.g2a.feature.horizon.adapter.image

import android.graphics.Color
import androidx.core.content.res.ResourcesCompat
import com.g2a.commons.horizon.ComponentTypes
import com.g2a.commons.horizon.HorizonActions
import com.g2a.commons.horizon.ImageCell
import com.g2a.commons.utils.loadImage
import com.g2a.feature.horizon.R
import com.g2a.feature.horizon.adapter.main.BaseViewHolder
import com.g2a.feature.horizon.databinding.HorizonImageItemBinding
import com.g2a.feature.horizon.utils.HorizonHelper
import com.g2a.feature.horizon.utils.OnStoriesImageLoaded
import com.g2a.feature.horizon.utils.createLoadingListener

class ImageViewHolder(
    private val horizonImageItemBinding: HorizonImageItemBinding,
    callback: HorizonActions,
    private val isSlot: Boolean,
    private val type: ComponentTypes = ComponentTypes.BANNER,
    private val onImageFinishedLoading: OnStoriesImageLoaded? = null,
    private val positionInSlots: Int?
) : BaseViewHolder<ImageCell>(horizonImageItemBinding.root, callback) {

    override fun bind(model: ImageCell) {
        // Returning when the incoming cell equals the held model means re-submitting the same cell
        // does not reload its image or reset layout params.
        if (this.model == model) return
        super.bind(model)
        // In slot mode the background colour is never set, and only sizing changes.
        if (isSlot) {
            horizonImageItemBinding.root.layoutParams =
                HorizonHelper.getSlotsComponentLayoutParams(resources = resources)
            horizonImageItemBinding.horizonImageItemImageView.layoutParams =
                HorizonHelper.getSlotsComponentDimensionRatioLayoutParams()
        } else {
            // A null or unparseable colour string falls back to bg_color.
            val backgroundColor = model.backgroundColor?.let {
                // Color.parseColor throws IllegalArgumentException for strings it cannot read,
                // such as "#12", and runCatching turns that into null.
                runCatching { Color.parseColor(model.backgroundColor) }.getOrNull()
            } ?: ResourcesCompat.getColor(
                horizonImageItemBinding.root.resources,
                R.color.bg_color,
                null
            )
            horizonImageItemBinding.root.setBackgroundColor(backgroundColor)
        }

        // The listener is built even when onImageFinishedLoading is null.
        horizonImageItemBinding.horizonImageItemImageView.loadImage(context = itemView.context,
            url = model.imageUrl,
            placeHolder = null,
            hideLoadPlaceholder = true, listener = createLoadingListener(onImageFinishedLoading)
        )
    }
}
