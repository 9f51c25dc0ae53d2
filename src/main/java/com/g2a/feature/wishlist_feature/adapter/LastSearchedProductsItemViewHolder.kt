/*
 * Fills one last-searched product row: it loads the small image with a placeholder and rounded
 * corners, sets the name, and picks a plain price layout or a discounted one. Holders are reused
 * across products, so each branch sets the visibility of both the badge and the base price text
 * itself; otherwise a previous product's discount views would stay visible.
 */
package com.g2a.feature.wishlist_feature.adapter

import android.annotation.SuppressLint
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.g2a.commons.model.mapLocalCurrencyWithPrice
import com.g2a.commons.model.product_details.ProductDetails
import com.g2a.commons.utils.loadImage
import com.g2a.feature.wishlist_feature.R
import com.g2a.feature.wishlist_feature.databinding.LastSearchedProductsItemBinding

class LastSearchedProductsItemViewHolder(
    private val viewBinding: LastSearchedProductsItemBinding
) : RecyclerView.ViewHolder(viewBinding.root) {

    @SuppressLint("SetTextI18n")
    fun bind(productDetails: ProductDetails) {
        val view = itemView

        view.context.run {
            // The corner radius is read from a dimension resource in pixels, and the placeholder
            // drawable comes from the holder's own context.
            viewBinding.lastSearchedProductsItemCoverImage.loadImage(
                context = this,
                url = productDetails.smallImage,
                placeHolder = ContextCompat.getDrawable(view.context, R.drawable.ic_placeholder_s),
                hideLoadPlaceholder = false,
                corners = viewBinding.root.resources.getDimension(R.dimen.card_product_image_corners_radius)
            )
        }

        viewBinding.lastSearchedProductsItemTitleText.text = productDetails.name

        // No discount is shown when the percent is null, empty or exactly "0"; because of the safe
        // calls, a null discount object also lands here. Any other string, for example "0.0",
        // takes the discount branch.
        if (productDetails.discount?.discountPercent == "0" || productDetails.discount?.discountPercent == "" ||
            productDetails.discount?.discountPercent == null
        ) {
            // Without a discount the regular price is formatted with the price's own currency.
            viewBinding.lastSearchedProductsItemPriceText.text =
                productDetails.price.currency.mapLocalCurrencyWithPrice(productDetails.price)
            viewBinding.lastSearchedProductsItemDiscountBadge.visibility = View.GONE
            viewBinding.lastSearchedProductsItemBasePriceText.visibility = View.GONE
        } else {
            // For a percent of "15" the badge reads "-15%".
            viewBinding.lastSearchedProductsItemDiscountBadge.text =
                "-" + productDetails.discount?.discountPercent + "%"
            // The main price shows discountPrice, while the struck-through base text shows
            // suggestedPrice, both formatted with the currency of price.
            viewBinding.lastSearchedProductsItemPriceText.text =
                productDetails.price.currency.mapLocalCurrencyWithPrice(productDetails.discountPrice)

            val sb = SpannableStringBuilder(
                productDetails.price.currency.mapLocalCurrencyWithPrice(productDetails.suggestedPrice)
            )
            // The strikethrough covers the whole formatted string, from index 0 to its length.
            sb.setSpan(StrikethroughSpan(), 0, sb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            viewBinding.lastSearchedProductsItemBasePriceText.text = sb
            viewBinding.lastSearchedProductsItemDiscountBadge.visibility = View.VISIBLE
            viewBinding.lastSearchedProductsItemBasePriceText.visibility = View.VISIBLE
        }
    }

    private companion object
}
