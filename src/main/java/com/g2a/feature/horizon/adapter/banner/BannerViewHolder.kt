/*
 * Binds a banner cell to an image button that loads the banner image and reports taps through the
 * callback. Slot banners get fixed layout params from HorizonHelper, while other banners get the
 * cell's background colour. Image-loading completion is passed to the optional
 * onImageFinishedLoading listener.
 */
package com.g2a.feature.horizon.adapter.banner

import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.g2a.commons.horizon.BannerCell
import com.g2a.commons.horizon.ComponentTypes
import com.g2a.commons.horizon.HorizonActions
import com.g2a.commons.utils.loadImage
import com.g2a.feature.horizon.R
import com.g2a.feature.horizon.adapter.main.BaseViewHolder
import com.g2a.feature.horizon.databinding.HorizonBannerItemBinding
import com.g2a.feature.horizon.utils.HorizonHelper
import com.g2a.feature.horizon.utils.OnStoriesImageLoaded
import com.g2a.feature.horizon.utils.createLoadingListener

class BannerViewHolder(
    private val horizonBannerItemBinding: HorizonBannerItemBinding,
    callback: HorizonActions,
    private val isSlot: Boolean,
    private val type: ComponentTypes = ComponentTypes.BANNER,
    private val onImageFinishedLoading: OnStoriesImageLoaded? = null,
    private val positionInSlots: Int?
) :
    BaseViewHolder<BannerCell>(horizonBannerItemBinding.root, callback) {

    override fun bind(model: BannerCell) {
        // Rebinding an equal model returns early and leaves the image, layout and click listener
        // from the previous bind in place; super.bind runs only when the model differs.
        if (this.model == model) return else super.bind(model)
        horizonBannerItemBinding.apply {
            run {
                // Slot banners get no background colour here and take their size from shared slot
                // layout params.
                if (isSlot) {
                    root.layoutParams = HorizonHelper.getSlotsComponentLayoutParams(resources)
                    horizonBannerItemNestedScrollView.layoutParams =
                        HorizonHelper.getSlotsComponentDimensionRatioLayoutParams()
                } else {
                    root.setBackgroundColor(
                        // A null or malformed colour string falls back to bg_color.
                        model.backgroundColor?.let { runCatching { Color.parseColor(it) }.getOrNull() }
                            ?: ResourcesCompat.getColor(
                                root.resources,
                                R.color.bg_color,
                                null
                            )
                    )
                }
                horizonBannerItemImageButton.loadImage(
                    itemView.context,
                    model.imageUrl,
                    placeHolder = ContextCompat.getDrawable(
                        itemView.context, R.drawable.ic_placeholder_s
                    ),
                    true,
                    listener = createLoadingListener(onImageFinishedLoading)
                )
                // Passes isSlot and positionInSlots along with the model, so the callback can tell
                // slot taps from other banners; positionInSlots may be null.
                horizonBannerItemImageButton.setOnClickListener {
                    callback.onBannerClick(isSlot, model, positionInSlots)
                }
            }
        }
    }
}
