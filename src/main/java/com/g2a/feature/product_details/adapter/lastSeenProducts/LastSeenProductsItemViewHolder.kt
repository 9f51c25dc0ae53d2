/*
 * Fills one last-seen product card with its cover image, name and price. A discount is shown only
 * when discountPercent is present and is neither "0" nor empty. In that case the card shows the
 * discount price, a "-N%" badge and the suggested price struck through. Otherwise it shows the
 * regular price and hides the badge and the base price.
 */
package com.g2a.feature.product_details.adapter.lastSeenProducts

import android.annotation.SuppressLint
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.g2a.commons.R as commonsR
import com.g2a.commons.model.mapLocalCurrencyWithPrice
import com.g2a.commons.model.product_details.ProductDetails
import com.g2a.commons.utils.loadImage
import com.g2a.feature.product_details.databinding.LastSeenProductsItemBinding

class LastSeenProductsItemViewHolder(
    private val viewBinding: LastSeenProductsItemBinding
) : RecyclerView.ViewHolder(viewBinding.root) {

    @SuppressLint("SetTextI18n")
    fun bind(productDetails: ProductDetails) {
        val context = itemView.context
        viewBinding.lastSeenProductsItemCoverImage.loadImage(
            context = context,
            url = productDetails.smallImage,
            placeHolder = ContextCompat.getDrawable(context, commonsR.drawable.ic_placeholder_s),
            hideLoadPlaceholder = false,
            corners = viewBinding.root.resources.getDimension(commonsR.dimen.card_product_image_corners_radius)
        )
        viewBinding.lastSeenProductsItemTitleText.text = productDetails.name
        // Each check uses ?., so a missing discount reads as null; for example, "25" passes, while
        // null, "" and "0" fall through to the else branch.
        if (productDetails.discount?.discountPercent != "0" &&
            productDetails.discount?.discountPercent != "" &&
            productDetails.discount?.discountPercent != null
        ) {
            // For a discountPercent of "25" the badge reads "-25%".
            viewBinding.lastSeenProductsItemDiscountBadge.text =
                "-" + productDetails.discount?.discountPercent + "%"
            viewBinding.lastSeenProductsItemPriceText.text =
                productDetails.price.currency.mapLocalCurrencyWithPrice(
                    productDetails.discountPrice
                )
            val builderPrice = SpannableStringBuilder(
                productDetails.price.currency.mapLocalCurrencyWithPrice(
                    productDetails.suggestedPrice
                )
            )
            // The strikethrough covers the whole formatted suggested price, from index 0 to its
            // length.
            builderPrice.setSpan(
                StrikethroughSpan(), 0, builderPrice.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            viewBinding.lastSeenProductsItemBasePriceText.text = builderPrice
            // Both views are made visible here and gone in the else branch because a recycled
            // holder may still carry the previous product's state.
            viewBinding.lastSeenProductsItemDiscountBadge.visibility = View.VISIBLE
            viewBinding.lastSeenProductsItemBasePriceText.visibility = View.VISIBLE
        } else {
            // Without a discount, the regular price is formatted with its own currency.
            viewBinding.lastSeenProductsItemPriceText.text =
                productDetails.price.currency.mapLocalCurrencyWithPrice(
                    productDetails.price
                )
            viewBinding.lastSeenProductsItemDiscountBadge.visibility = View.GONE
            viewBinding.lastSeenProductsItemBasePriceText.visibility = View.GONE
        }

    }

    private companion object
}
