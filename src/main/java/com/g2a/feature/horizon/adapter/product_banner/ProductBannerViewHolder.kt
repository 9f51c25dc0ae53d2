/*
 * Binds a product banner cell and returns early if the cell is unchanged. It paints the background
 * with a bg_color fallback and loads two images, the banner image or GIF and the cover. Only the
 * cover image reports completion to onImageFinishedLoading. The holder sets the label and title
 * and forwards image-button clicks to the callback, then bindPrice fills the price row and shows
 * or hides the discount badge and the struck-through base price.
 */
package com.g2a.feature.horizon.adapter.product_banner

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.g2a.commons.horizon.ComponentTypes
import com.g2a.commons.horizon.HorizonActions
import com.g2a.commons.horizon.ProductBannerCell
import com.g2a.commons.model.Price
import com.g2a.commons.model.mapLocalCurrencyWithBasePrice
import com.g2a.commons.model.mapLocalCurrencyWithPrice
import com.g2a.commons.utils.loadImage
import com.g2a.feature.horizon.R
import com.g2a.feature.horizon.adapter.main.BaseViewHolder
import com.g2a.feature.horizon.databinding.HorizonProductBannerItemBinding
import com.g2a.feature.horizon.utils.OnStoriesImageLoaded
import com.g2a.feature.horizon.utils.createLoadingListener

class ProductBannerViewHolder(
    private val horizonProductBannerItemBinding: HorizonProductBannerItemBinding,
    callback: HorizonActions,
    private val isSlot: Boolean,
    private val type: ComponentTypes = ComponentTypes.PROMO_BANNER,
    private val onImageFinishedLoading: OnStoriesImageLoaded? = null,
    private val positionInSlots: Int?
) : BaseViewHolder<ProductBannerCell>(horizonProductBannerItemBinding.root, callback) {

    override fun bind(model: ProductBannerCell) {
        // Skipping an equal model avoids reloading both images and resetting the click listener.
        if (this.model == model) return
        super.bind(model)
        horizonProductBannerItemBinding.run {
            // A null or unparseable colour string falls back to bg_color.
            val backgroundColor = model.backgroundColor?.let {
                runCatching { Color.parseColor(model.backgroundColor) }.getOrNull()
            } ?: ResourcesCompat.getColor(
                horizonProductBannerItemBinding.root.resources,
                R.color.bg_color,
                null
            )
            horizonProductBannerItemBinding.root.setBackgroundColor(backgroundColor)
            horizonProductBannerItemImageButton.loadImage(
                context = itemView.context,
                url = model.imageOrGifUrl,
                placeHolder = ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.ic_placeholder_s
                ),
                hideLoadPlaceholder = true
            )

            // This is the only load in the holder with a completion listener, so the image button
            // load does not notify onImageFinishedLoading.
            horizonProductBannerItemCoverImage.loadImage(
                context = itemView.context,
                url = model.productBanner.image?.url,
                placeHolder = ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.ic_placeholder_s
                ),
                hideLoadPlaceholder = true, listener = createLoadingListener(onImageFinishedLoading)
            )
            horizonProductBannerItemLabelText.text = model.label
            horizonProductBannerItemTitleText.text = model.gameTitle
            horizonProductBannerItemImageButton.setOnClickListener {
                // The click passes isSlot and positionInSlots, which may be null, unchanged to the
                // callback.
                callback.onProductBannerClick(isSlot, model, positionInSlots)
            }
        }
        // bindPrice reads the inherited model property, not the bind argument, so it relies on
        // that property holding the cell being bound.
        bindPrice()
    }

    private fun bindPrice() = with(horizonProductBannerItemBinding) {

        // There are three outcomes. With no prices the price text is cleared and the badge and
        // base price are hidden. With prices but no discountPercent only the current price shows.
        // With a discount all three show.
        model.productBanner.prices?.let { prices ->
            val suggestedPrice = prices.suggestedPrice?.toDouble() ?: 0.0
            val currentPrice = prices.price?.toDouble() ?: 0.0
            val modelPrice = Price(
                basePrice = suggestedPrice,
                convertedPrice = currentPrice,
                currency = model.productBanner.currency ?: ""
            )

            horizonProductBannerItemPriceText.text =
                model.productBanner.currency?.mapLocalCurrencyWithPrice(price = modelPrice)
            prices.discountPercent?.let { discountPercent ->
                horizonProductBannerItemDiscountBadgeText.text = "-${discountPercent}%"

                SpannableStringBuilder(
                    modelPrice.currency.mapLocalCurrencyWithBasePrice(price = modelPrice
                    )
                ).apply {
                    // The span runs from 0 to length, so the whole formatted base price is struck
                    // through, and SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge
                    // unstyled.
                    setSpan(
                        StrikethroughSpan(), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }.let {
                    horizonProductBannerItemBasePriceText.text = it
                }

                // Visibility is set on every branch because holders are recycled: a holder last
                // bound with a discount would otherwise keep its badge and base price visible for
                // a cell without one.
                horizonProductBannerItemDiscountBadgeText.visibility = View.VISIBLE
                horizonProductBannerItemBasePriceText.visibility = View.VISIBLE
            } ?: run {
                horizonProductBannerItemDiscountBadgeText.visibility = View.GONE
                horizonProductBannerItemBasePriceText.visibility = View.GONE
            }
        } ?: run {
            horizonProductBannerItemPriceText.text = null
            horizonProductBannerItemDiscountBadgeText.visibility = View.GONE
            horizonProductBannerItemBasePriceText.visibility = View.GONE
        }
    }

    private companion object
}
