/*
 * Binds a ProductBannerCell into a home banner item. It loads two images, fills the label and
 * title, wires the image button to HomeActions.onProductBannerClick, and finally shows the price.
 * bind does nothing when an equal cell is already bound; otherwise it calls BaseViewHolder.bind
 * before bindPrice, because bindPrice reads the inherited model property rather than the bind
 * argument. bindPrice maps the banner's raw prices into a Price and shows or hides the discount
 * badge and the struck-through base price together.
 */
package com.g2a.feature.home.adapter.product_banner

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StrikethroughSpan
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.g2a.commons.model.Price
import com.g2a.commons.model.horizon.ComponentTypes
import com.g2a.commons.model.mapLocalCurrencyWithBasePrice
import com.g2a.commons.model.mapLocalCurrencyWithPrice
import com.g2a.commons.utils.loadImage
import com.g2a.feature.home.HomeActions
import com.g2a.feature.home.R
import com.g2a.feature.home.adapter.main.BaseViewHolder
import com.g2a.feature.home.adapter.main.ProductBannerCell
import com.g2a.feature.home.databinding.HomeProductBannerItemBinding
import com.g2a.feature.home.utils.OnStoriesImageLoaded
import com.g2a.feature.home.utils.createLoadingListener

/**
 * isSlot and positionInSlots are only forwarded unchanged to the click callback.
 * onImageFinishedLoading is only reached through the cover image's loading listener.
 */
class ProductBannerViewHolder(
    private val homeProductBannerItemBinding: HomeProductBannerItemBinding,
    callback: HomeActions,
    private val isSlot: Boolean,
    private val type: ComponentTypes = ComponentTypes.PROMO_BANNER,
    private val onImageFinishedLoading: OnStoriesImageLoaded? = null,
    private val positionInSlots: Int?,
) : BaseViewHolder<ProductBannerCell>(
    view = homeProductBannerItemBinding.root,
    callback = callback
) {
    override fun bind(model: ProductBannerCell) {
        // Returning early for an equal cell avoids reloading both images and replacing the click
        // listener when the same data is bound again.
        if (this.model == model) return

        super.bind(model)

        homeProductBannerItemBinding.run {
            homeSlotsItemGradientImageView.isVisible

            homeProductBannerItemImageButton.loadImage(
                context = itemView.context,
                url = model.imageOrGifUrl,
                placeHolder = ContextCompat.getDrawable(itemView.context, R.drawable.ic_placeholder_s),
                hideLoadPlaceholder = false
            )

            // Only this cover load reports to onImageFinishedLoading; the button image above is
            // loaded without a listener.
            homeProductBannerItemCoverImage.loadImage(
                context = itemView.context,
                url = model.productBanner.image?.url,
                placeHolder = ContextCompat.getDrawable(itemView.context, R.drawable.ic_placeholder_s),
                listener = createLoadingListener(onImageFinishedLoading),
                hideLoadPlaceholder = false
            )

            homeProductBannerItemLabelText.text = model.label
            homeProductBannerItemTitleText.text = model.gameTitle

            // The lambda captures this bind's model, and each bind replaces the previous listener,
            // so a reused holder reports the cell it currently shows.
            homeProductBannerItemImageButton.setOnClickListener {
                callback.onProductBannerClick(isSlot, model, positionInSlots)
            }

            bindPrice()
        }
    }

    /**
     * Null suggestedPrice or price values become 0.0 in the Price built here. For example,
     * suggestedPrice 20 and price 15 give basePrice 20.0 and convertedPrice 15.0.
     */
    private fun bindPrice() {
        homeProductBannerItemBinding.run {
            model.productBanner.prices?.let { prices ->
                val price = Price(
                    basePrice = prices.suggestedPrice?.toDouble() ?: 0.0,
                    convertedPrice = prices.price?.toDouble() ?: 0.0,
                    currency = model.productBanner.currency ?: ""
                )

                // The safe call on the nullable currency means a banner without a currency gets a
                // null price text, even when prices exist.
                homeProductBannerItemPriceText.text =
                    model.productBanner.currency?.mapLocalCurrencyWithPrice(price)

                // The badge and base price appear whenever discountPercent is non-null. For
                // example, 25 gives the badge text -25%.
                if (prices.discountPercent != null) {
                    homeProductBannerItemDiscountBadgeText.text = "-${prices.discountPercent}%"
                    val basePriceAnnotatedString =
                        price.currency.mapLocalCurrencyWithBasePrice(price).let(::SpannableStringBuilder)
                            .also {
                                // The strikethrough spans the whole formatted base price, from
                                // index 0 to its length.
                                it.setSpan(
                                    StrikethroughSpan(),
                                    0,
                                    it.length,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                    homeProductBannerItemBasePriceText.text = basePriceAnnotatedString
                    homeProductBannerItemDiscountBadgeText.isVisible = true
                    homeProductBannerItemBasePriceText.isVisible = true
                } else {
                    homeProductBannerItemDiscountBadgeText.isVisible = false
                    homeProductBannerItemBasePriceText.isVisible = false
                }
            } ?: run {
                // With no prices object, the price text is cleared and both discount views are
                // hidden, so a reused holder keeps nothing from an earlier banner.
                homeProductBannerItemPriceText.text = null
                homeProductBannerItemDiscountBadgeText.isVisible = false
                homeProductBannerItemBasePriceText.isVisible = false
            }
        }
    }
}
