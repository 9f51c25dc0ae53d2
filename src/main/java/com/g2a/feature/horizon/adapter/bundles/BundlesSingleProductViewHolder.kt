/*
 * Fills one bundle product row from a ProductUnibox by sizing the row, loading the cover image,
 * and setting the title, seller, tags, current price and an optional struck-through old price with
 * a discount badge. On every bind, each optional view is explicitly shown or hidden, so a recycled
 * row never keeps the state of the product it showed before.
 */
package com.g2a.feature.horizon.adapter.bundles

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.g2a.commons.databinding.HorizonBundlesSingleProductItemBinding
import com.g2a.commons.model.Price
import com.g2a.commons.model.mapLocalCurrencyWithPrice
import com.g2a.commons.model.unibox.ProductUnibox
import com.g2a.commons.model.unibox.ProductUniboxTag
import com.g2a.feature.horizon.R

class BundlesSingleProductViewHolder(
    private val binding: HorizonBundlesSingleProductItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    // region Methods
    fun bind(
        product: ProductUnibox,
        componentId: String?,
        componentSection: String?,
        itemWidth: Int
    ) {
        // When the width is not positive, the row keeps the width from its layout file.
        if (itemWidth > 0) {
            binding.root.layoutParams = binding.root.layoutParams.apply {
                width = itemWidth
            }
        }
        // The let block runs even when there is no image URL. Glide then gets a null model and
        // shows the placeholder drawable, which is used for both loading and error.
        product.media?.firstOrNull()?.imageUrl.let {
            Glide.with(binding.root.context)
                .load(it)
                .placeholder(R.drawable.ic_placeholder_s)
                .error(R.drawable.ic_placeholder_s)
                .into(binding.horizonBundlesSingleProductCoverImage)
        }

        binding.horizonBundlesSingleProductTitleText.text = product.name

        if (product.itemSource?.sellerName.isNullOrEmpty()) {
            binding.horizonBundlesSingleProductSellerText.isVisible = false
        } else {
            binding.horizonBundlesSingleProductSellerText.isVisible = true
            binding.horizonBundlesSingleProductSellerText.text = product.itemSource?.sellerName
        }

        // Each tag shows its value, or its name when the value is null, and the labels are joined
        // by a bullet, so tags with values PC and Global give "PC • Global". A null or empty tag
        // list hides the view.
        val tags = product.tags
            ?.joinToString(separator = " • ") { tag -> tagLabel(tag) }
            ?.trim()
        if (tags.isNullOrEmpty()) {
            binding.horizonBundlesSingleProductTagsText.isVisible = false
        } else {
            binding.horizonBundlesSingleProductTagsText.isVisible = true
            binding.horizonBundlesSingleProductTagsText.text = tags
        }

        // A missing or unparseable amount becomes 0.0 and a missing currency becomes an empty
        // string, so the price text is always set.
        val amount = product.price?.amount?.toDoubleOrNull() ?: 0.00
        val currency = product.price?.currency.orEmpty()
        val priceModel = Price(amount.toDouble(), amount.toDouble(), currency)

        binding.horizonBundlesSingleProductPriceText.text = currency.mapLocalCurrencyWithPrice(priceModel)

        val oldPrice = product.price?.discount?.beforeDiscountPrice
        if (oldPrice.isNullOrEmpty()) {
            binding.horizonBundlesSingleProductOldPriceText.isVisible = false
            binding.horizonBundlesSingleProductDiscountBadge.isVisible = false
        } else {
            val oldAmount = oldPrice.toDoubleOrNull() ?: 0.00
            // The old price shows only when it is higher than the current one. With amount 19.99
            // and a before-discount price of 24.99 it appears struck through, while an unparseable
            // old price becomes 0.0 and stays hidden.
            if (oldAmount > amount) {
                val oldPriceModel = Price(oldAmount.toDouble(), oldAmount.toDouble(), currency)
                binding.horizonBundlesSingleProductOldPriceText.text = currency.mapLocalCurrencyWithPrice(oldPriceModel)
                // The strike-through flag is added to the paint flags already on the view instead
                // of replacing them.
                binding.horizonBundlesSingleProductOldPriceText.paintFlags =
                    binding.horizonBundlesSingleProductOldPriceText.paintFlags or android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
                binding.horizonBundlesSingleProductOldPriceText.isVisible = true

                val discountPercent = product.price?.discount?.percent
                // The badge needs a discount percent, and a percent of 20 is shown as -20%.
                if (discountPercent.isNullOrEmpty()) {
                    binding.horizonBundlesSingleProductDiscountBadge.isVisible = false
                } else {
                    binding.horizonBundlesSingleProductDiscountBadge.text = "-${product.price?.discount?.percent}%"
                    binding.horizonBundlesSingleProductDiscountBadge.isVisible = true
                }
            } else {
                binding.horizonBundlesSingleProductOldPriceText.isVisible = false
                binding.horizonBundlesSingleProductDiscountBadge.isVisible = false
            }
        }
    }
    // endregion

    // region Utils
    private fun tagLabel(tag: ProductUniboxTag): CharSequence {
        // Falls back to the tag name, and to an empty string when both value and name are null.
        return tag.value ?: tag.name.orEmpty()
    }

    // endregion
}
