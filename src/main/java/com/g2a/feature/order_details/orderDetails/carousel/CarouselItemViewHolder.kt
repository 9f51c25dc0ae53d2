/*
 * Fills one carousel card from a ProductDetails: image with a placeholder and rounded corners,
 * title, sold-out label and price. A discount percent that is present and not "0" shows a badge,
 * the discount price and the suggested price struck through. Otherwise only the regular price is
 * shown and the badge and base price are hidden. All prices are formatted with the currency of
 * price.
 */
package com.g2a.feature.order_details.orderDetails.carousel

import android.annotation.SuppressLint
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StrikethroughSpan
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.g2a.commons.model.mapLocalCurrencyWithPrice
import com.g2a.commons.model.product_details.ProductDetails
import com.g2a.commons.utils.loadImage
import com.g2a.feature.order_details.R
import com.g2a.feature.order_details.databinding.CarouselSingleItemBinding

class CarouselItemViewHolder(private val viewBinding: CarouselSingleItemBinding) :
    RecyclerView.ViewHolder(
        viewBinding.root
    ) {


    @SuppressLint("SetTextI18n")
    fun bind(productDetails: ProductDetails) {
        val ctx = itemView.context
        viewBinding.productsHorizontalItemCoverImage.loadImage(
            ctx,
            productDetails.smallImage,
            ContextCompat.getDrawable(ctx, R.drawable.ic_placeholder_s),
            true,
            corners = viewBinding.root.resources.getDimension(R.dimen.card_product_image_corners_radius)
        )
        viewBinding.productsHorizontalItemTitleText.text = productDetails.name
        // soldOut is nullable; both null and false hide the label.
        viewBinding.productsHorizontalItemUnavailableProductText.visibility =
            if (productDetails.soldOut == true) View.VISIBLE else View.GONE

        // A percent of "0" counts as no discount. For example, "15" gives the badge "-15%", shows
        // discountPrice, and strikes out suggestedPrice.
        if (productDetails.discount?.discountPercent != null && productDetails.discount?.discountPercent != "0") {
            viewBinding.productsHorizontalItemDiscountBadge.text =
                "-${productDetails.discount?.discountPercent}%"
            viewBinding.productsHorizontalItemPriceText.text = productDetails.price.currency
                .mapLocalCurrencyWithPrice(productDetails.discountPrice)
            viewBinding.productsHorizontalItemBasePriceText.text =
                SpannableStringBuilder(
                    productDetails.price.currency.mapLocalCurrencyWithPrice(
                        productDetails.suggestedPrice
                    )
                ).apply {
                    // The strikethrough covers the whole formatted text, from index 0 to its
                    // length.
                    setSpan(
                        StrikethroughSpan(),
                        0,
                        length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            viewBinding.productsHorizontalItemDiscountBadge.visibility = View.VISIBLE
            viewBinding.productsHorizontalItemBasePriceText.visibility = View.VISIBLE
        } else {
            viewBinding.productsHorizontalItemPriceText.text =
                productDetails.price.currency.mapLocalCurrencyWithPrice(productDetails.price)
            // Both views are hidden explicitly because a recycled holder may still show them from
            // a discounted product it bound before.
            viewBinding.productsHorizontalItemDiscountBadge.visibility = View.GONE
            viewBinding.productsHorizontalItemBasePriceText.visibility = View.GONE
        }
    }

}
