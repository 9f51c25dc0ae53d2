/*
 * Binds an order-details info row: a product cover whose dominant colour tints a gradient behind
 * it, plus a title and description that explain why the key is not delivered straight away. bind
 * starts the cover load through loadImage with a Glide listener that reveals the card once the
 * load ends either way, then picks the texts from the order item.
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
import com.g2a.feature.order_details.databinding.OrderDetailsInfoItemBinding
import com.g2a.feature.order_details.orderDetails.adapter.OrderDetailsInfoAction
import com.g2a.feature.order_details.orderDetails.adapter.OrderDetailsInfoItemCell

class OrderDetailsInfoItemViewHolder(
    private val binding: OrderDetailsInfoItemBinding,
    callback: OrderDetailsInfoAction
) : OrderDetailsInfoViewHolder<OrderDetailsInfoItemCell>(binding.root, callback) {

    override fun bind(model: OrderDetailsInfoItemCell) {
        super.bind(model)
        binding.orderDetailsInfoCoverImageView.loadImage(
            binding.root.context,
            url = model.orderItem.image,
            placeHolder = null,
            hideLoadPlaceholder = true,
            listener = createCoverListener()
        )
        // Preorder wins when a release date exists, giving the preorder status and its description
        // followed by the date on a new line. A preorder with a null date falls through to the key
        // count check, where, for example, 3 purchased keys against 1 available key shows the
        // non-instant delivery texts. When neither case holds, bind sets no text.
        model.orderItem.let { orderItem ->
            if (orderItem.isPreorder && orderItem.releaseDate != null) {
                binding.orderDetailsInfoTitleText.text = resources.getString(R.string.order_status_preorder)
                binding.orderDetailsInfoDescText.text = resources.getString(R.string.order_get_key_preorder_desc) +
                        "\n" + orderItem.releaseDate
            } else if (orderItem.purchasedKeys != orderItem.availableKeys) {
                binding.orderDetailsInfoTitleText.text =
                    resources.getString(R.string.order_status_non_instant_delivery)
                binding.orderDetailsInfoDescText.text =
                    resources.getString(R.string.order_dropshipping_desc)
            }
        }
    }


    /**
     * boundCell records the cell bound when the load starts. The async Palette callback compares
     * it by identity with the holder's current model and skips the gradient if the holder was
     * rebound in the meantime.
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
                binding.orderDetailsInfoCardView.isVisible = true
                // Returning false leaves Glide's own handling of the load result in place.
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                binding.orderDetailsInfoCardView.isVisible = true
                resource?.toBitmap()?.let { bmp ->
                    Palette.Builder(bmp).generate { palette ->
                        if (this@OrderDetailsInfoItemViewHolder.model !== boundCell) return@generate
                        palette?.let {
                            // Black is used if Palette finds no dominant colour.
                            val defaultValue = ContextCompat.getColor(binding.root.context, R.color.black)
                            val dominantColor = it.getDominantColor(defaultValue)
                            binding.orderDetailsInfoCoverGradientView.background =
                                binding.orderDetailsInfoCoverGradientView.linearGradientBackground(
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
