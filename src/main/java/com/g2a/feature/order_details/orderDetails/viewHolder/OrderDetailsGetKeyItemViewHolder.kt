/*
 * Binds an order-details row that shows a product cover and a button for getting the key. bind
 * hands the cover URL to loadImage with a Glide listener, and that listener makes the button
 * visible whether the load fails or succeeds. On success the cover bitmap goes to Palette, and its
 * dominant colour drives a gradient behind the cover. Clicks on the button pass the currently
 * bound cell to the shared callback.
 */
package com.g2a.feature.order_details.orderDetails.viewHolder

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.isVisible
import androidx.palette.graphics.Palette
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.g2a.commons.utils.linearGradientBackground
import com.g2a.commons.utils.loadImage
import com.g2a.feature.order_details.R
import com.g2a.feature.order_details.databinding.OrderDetailsGetKeyItemBinding
import com.g2a.feature.order_details.orderDetails.adapter.OrderDetailsGetKeyItemCell
import com.g2a.feature.order_details.orderDetails.adapter.OrderDetailsInfoAction

class OrderDetailsGetKeyItemViewHolder(
    private val binding: OrderDetailsGetKeyItemBinding,
    callback: OrderDetailsInfoAction
) : OrderDetailsInfoViewHolder<OrderDetailsGetKeyItemCell>(binding.root, callback) {

    /**
     * The click listener is set once per holder and reads model at click time, so after rebinding
     * it reports the new cell rather than the first one.
     */
    init {
        binding.orderDetailsGetKeyGetProductButton.setOnClickListener {
            callback.getKeyClicked(model)
        }
    }

    override fun bind(model: OrderDetailsGetKeyItemCell) {
        super.bind(model)
        // No placeholder is shown while loading, and the listener is built after super.bind so it
        // captures the cell being bound now.
        binding.orderDetailsGetKeyCoverImageView.loadImage(
                binding.root.context,
                url = model.orderItem.image,
                placeHolder = null,
                hideLoadPlaceholder = true,
                listener = createCoverListener()
        )

    }


    /**
     * boundCell pins the cell for this request. Palette generates asynchronously, so the holder
     * may be rebound to another cell before it returns, and the identity check then skips painting
     * a gradient taken from the old cover.
     */
    private fun createCoverListener(): RequestListener<Drawable> {
        val boundCell = model
        return object : RequestListener<Drawable> {

            override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
            ): Boolean {
                binding.orderDetailsGetKeyGetProductButton.isVisible = true
                // Returning false lets Glide carry on with its normal failure handling.
                return false
            }

            override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
            ): Boolean {
                binding.orderDetailsGetKeyGetProductButton.isVisible = true
                resource?.toBitmap()?.let { bmp ->
                    Palette.Builder(bmp).generate { palette ->
                        if (this@OrderDetailsGetKeyItemViewHolder.model !== boundCell) return@generate
                        palette?.let {
                            // Black is the fallback when Palette finds no dominant colour.
                            val defaultValue = ContextCompat.getColor(binding.root.context, R.color.black)
                            val dominantColor = it.getDominantColor(defaultValue)
                            binding.orderDetailsGetKeyCoverGradientView.background =
                                binding.orderDetailsGetKeyCoverGradientView.linearGradientBackground(
                                    dominantColor
                                )
                        }
                    }
                }
                return false
            }

        }
    }


}
