/*
 * Displays one banner cell in the home feed. bind loads the cell's image into an image button and
 * routes its click to the HomeActions callback. For a holder built as a slot, bind also applies
 * slot-sized layout params. A click reports the slot flag, the model and the optional slot
 * position.
 */
package com.g2a.feature.home.adapter.banner

import android.view.View
import androidx.core.content.ContextCompat
import com.g2a.commons.model.horizon.ComponentTypes
import com.g2a.commons.utils.loadImage
import com.g2a.feature.home.HomeActions
import com.g2a.feature.home.R
import com.g2a.feature.home.adapter.main.BannerCell
import com.g2a.feature.home.adapter.main.BaseViewHolder
import com.g2a.feature.home.databinding.HomeBannerItemBinding
import com.g2a.feature.home.utils.HomeHelper
import com.g2a.feature.home.utils.createLoadingListener
import com.g2a.feature.home.utils.OnStoriesImageLoaded

/**
 * [BaseViewHolder] implementation for [BannerCell].
 */
class BannerViewHolder(
    private val homeBannerItemBinding: HomeBannerItemBinding,
    callback: HomeActions,
    private val isSlot: Boolean,
    private val type: ComponentTypes = ComponentTypes.BANNER,
    private val onImageFinishedLoading: OnStoriesImageLoaded? = null,
    private val positionInSlots: Int?
) : BaseViewHolder<BannerCell>(homeBannerItemBinding.root, callback) {

    override fun bind(model: BannerCell) {
        // Returns early when the incoming cell equals the one already held, so a repeated bind
        // neither reloads the image nor resets the listener. The check runs before super.bind
        // receives the new model.
        if (this.model == model) return
        super.bind(model)

        homeBannerItemBinding.apply {

            // isSlot is fixed for each holder, so the false branch needs no reset: a recycled
            // holder never switches between slot and non-slot sizing.
            when (isSlot) {
                true -> {
                    root.layoutParams = HomeHelper.getSlotsComponentLayoutParams(resources)
                    homeBannerItemNestedScrollView.layoutParams =
                        HomeHelper.getSlotsComponentDimensionRatioLayoutParams()
                }

                false -> {
                    // Do nothing.
                }
            }

            // Set Images
            homeBannerItemImageButton.apply {
                loadImage(
                    context = itemView.context,
                    url = model.imageUrl,
                    placeHolder = ContextCompat.getDrawable(itemView.context, R.drawable.ic_placeholder_s),
                    fadeAnimation = true,
                    listener = createLoadingListener(onImageFinishedLoading),
                    hideLoadPlaceholder = false
                )
            }

            // Set Listeners
            homeBannerItemImageButton.setOnClickListener { handleBannerClick(it, model) }
        }
    }

    private fun handleBannerClick(
        view: View,
        model: BannerCell,
    ) {
        callback.onBannerClick(isSlot, model, positionInSlots)
    }
}
