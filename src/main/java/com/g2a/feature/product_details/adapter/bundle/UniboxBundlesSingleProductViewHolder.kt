/*
 * Fills one bundle product card each time the adapter binds it: optional width override, cover
 * image, title, seller line, tag line, price, and a struck-through old price with a discount
 * badge. Each optional view is set to VISIBLE or GONE on every bind, because a recycled holder
 * would otherwise keep the previous product's state. Prices are parsed from strings, and a missing
 * or unparsable amount counts as 0.0.
 */
package com.g2a.feature.product_details.adapter.bundle

import android.graphics.Paint
import android.view.View
import com.bumptech.glide.Glide
import com.g2a.commons.R
import com.g2a.commons.databinding.HorizonBundlesSingleProductItemBinding
import com.g2a.commons.model.Price
import com.g2a.commons.model.mapLocalCurrencyWithPrice
import com.g2a.commons.model.unibox.ProductUnibox
import com.g2a.commons.model.unibox.ProductUniboxTag
import androidx.recyclerview.widget.RecyclerView
import kotlin.collections.firstOrNull
import kotlin.text.toDoubleOrNull

class UniboxBundlesSingleProductViewHolder(
    private val binding: HorizonBundlesSingleProductItemBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        product: ProductUnibox,
        componentId: String?,
        componentSection: String?,
        itemWidth: Int,
    ) {
        // Set width if provided
        if (itemWidth > 0) {
            // The params come from inflating with the parent. Assigning them back is what makes
            // the root request a new layout at the new width.
            val layoutParams = binding.root.layoutParams
            layoutParams.width = itemWidth
            binding.root.layoutParams = layoutParams
        }

        // Load image
        product.media?.firstOrNull()?.imageUrl?.let { imageUrl ->
            Glide.with(binding.root.context)
                .load(imageUrl)
                .placeholder(R.drawable.ic_placeholder_s)
                .error(R.drawable.ic_placeholder_s)
                .into(binding.horizonBundlesSingleProductCoverImage)
        } ?: run {
            // Clearing cancels any load still pending from the item this recycled view showed
            // before, so it cannot replace the placeholder later.
            Glide.with(binding.root.context).clear(binding.horizonBundlesSingleProductCoverImage)
            binding.horizonBundlesSingleProductCoverImage.setImageResource(R.drawable.ic_placeholder_s)
        }

        // Set title
        binding.horizonBundlesSingleProductTitleText.text = product.name

        // Set seller name (optional)
        if (!product.itemSource?.sellerName.isNullOrEmpty()) {
            binding.horizonBundlesSingleProductSellerText.text = product.itemSource?.sellerName
            binding.horizonBundlesSingleProductSellerText.visibility = View.VISIBLE
        } else {
            binding.horizonBundlesSingleProductSellerText.visibility = View.GONE
        }

        // Set tags (optional)
        val tagString =
            product.tags?.joinToString(" \u2022 ") { tagLabel(it) }
                ?.trim()

        // Example: tags with value "A" and with only name "B" give "A • B". A tag with neither
        // gives an empty label, so "A" plus that tag gives "A •" after trim. No tags give an empty
        // string and the line is hidden.
        if (!tagString.isNullOrEmpty()) {
            binding.horizonBundlesSingleProductTagsText.text = tagString
            binding.horizonBundlesSingleProductTagsText.visibility = View.VISIBLE
        } else {
            binding.horizonBundlesSingleProductTagsText.visibility = View.GONE
        }

        // Set price
        val priceValue = product.price?.amount?.toDoubleOrNull() ?: 0.0
        // Missing currency becomes an empty string, and the same string is used for the old price.
        val currency = product.price?.currency ?: ""

        // Current and old prices pass the same number as both of the first two arguments.
        val price =
            Price(
                priceValue,
                priceValue,
                currency,
            )
        binding.horizonBundlesSingleProductPriceText.text =
            currency.mapLocalCurrencyWithPrice(price)

        // Handle discount badge and strike-through
        val discount = product.price?.discount
        if (discount != null &&
            !discount.beforeDiscountPrice.isNullOrEmpty()
        ) {
            val before =
                discount.beforeDiscountPrice?.toDoubleOrNull() ?: 0.0
            // Example: before "20.00" and amount "15.00" show the old price. Equal values, or a
            // before price that fails to parse (0.0), hide it.
            if (before > priceValue) {

                // Strikethrough old price
                val beforePriceObj =
                    Price(before, before, currency)
                binding.horizonBundlesSingleProductOldPriceText.text =
                    currency.mapLocalCurrencyWithPrice(beforePriceObj)
                // The flag is added but never cleared. Other branches only hide the view, and it
                // is always set when visible.
                binding.horizonBundlesSingleProductOldPriceText.paintFlags = binding.horizonBundlesSingleProductOldPriceText.paintFlags  or Paint.STRIKE_THRU_TEXT_FLAG
                binding.horizonBundlesSingleProductOldPriceText.visibility = View.VISIBLE

                // Discount badge
                if (!discount.percent.isNullOrEmpty()) {
                    // The percent string is used as given, so "25" shows as "-25%".
                    binding.horizonBundlesSingleProductDiscountBadge.text =
                        "-${discount.percent}%"
                    binding.horizonBundlesSingleProductDiscountBadge.visibility = View.VISIBLE
                } else {
                    binding.horizonBundlesSingleProductDiscountBadge.visibility = View.GONE
                }
            } else {
                binding.horizonBundlesSingleProductOldPriceText.visibility = View.GONE
                binding.horizonBundlesSingleProductDiscountBadge.visibility = View.GONE
            }
        } else {
            binding.horizonBundlesSingleProductOldPriceText.visibility = View.GONE
            binding.horizonBundlesSingleProductDiscountBadge.visibility = View.GONE
        }

    }

    private fun tagLabel(tag: ProductUniboxTag): CharSequence {
        // value wins over name. Both null give an empty label.
        return tag.value ?: tag.name ?: ""
    }

}
