/*
 * Renders one product row in a vertical list, showing a cover image, a title and a price block,
 * and forwards taps to HorizonActions.onProductClick with the cell's component and position data.
 * bind fills in the image and title and sets the click listener, then calls setPrice. setPrice
 * chooses between discounted and regular pricing and dims products that cannot be bought.
 */
package com.g2a.feature.horizon.adapter.products

import android.annotation.SuppressLint
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StrikethroughSpan
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.g2a.commons.horizon.HorizonActions
import com.g2a.commons.horizon.HorizonCell
import com.g2a.commons.model.mapLocalCurrencyWithPrice
import com.g2a.commons.model.product_details.ProductDetails
import com.g2a.commons.utils.loadImage
import com.g2a.feature.horizon.R
import com.g2a.feature.horizon.databinding.HorizonProductsVerticalItemBinding

class VerticalProductsViewHolder(
    private val viewBinding: HorizonProductsVerticalItemBinding,
    private val callback: HorizonActions
) : RecyclerView.ViewHolder(viewBinding.root) {

    private fun setPrice(productDetails: ProductDetails) {
        // A discount counts only when discountPercent is non-null, non-empty and not "0".
        val hasDiscount =
            productDetails.discount?.discountPercent != "0" && productDetails.discount?.discountPercent != "" && productDetails.discount?.discountPercent != null
        // A converted price of exactly 0.0 marks the product unavailable: the row fades to half
        // opacity and shows the unavailable text.
        val isUnavailable = productDetails.price.convertedPrice == 0.0
        // Visibility and alpha are set on every call, so a recycled row never keeps an earlier
        // product's badge, base price or fade.
        viewBinding.horizonProductsVerticalItemDiscountBadge.isVisible = hasDiscount
        viewBinding.horizonProductsVerticalItemBasePriceText.isVisible = hasDiscount
        viewBinding.horizonProductsVerticalItemUnavailableProductText.isVisible = isUnavailable
        viewBinding.root.alpha = if (isUnavailable) 0.5F else 1F
        // Example: discountPercent "15" shows the badge "-15%", discountPrice as the main price
        // and suggestedPrice struck through; "0" hides the badge and base price and shows price
        // instead.
        if (hasDiscount) {
            viewBinding.horizonProductsVerticalItemDiscountBadge.text =
                "-" + productDetails.discount?.discountPercent + "%"
            viewBinding.horizonProductsVerticalItemPriceText.text = productDetails.price.currency.mapLocalCurrencyWithPrice(productDetails.discountPrice
            )
            val basePrice =
                SpannableStringBuilder(
                    productDetails.price.currency.mapLocalCurrencyWithPrice(productDetails.suggestedPrice
                    )
                )
            // The strikethrough covers the whole formatted string, currency included.
            basePrice.setSpan(StrikethroughSpan(), 0, basePrice.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            viewBinding.horizonProductsVerticalItemBasePriceText.text = basePrice
        } else {
            viewBinding.horizonProductsVerticalItemPriceText.text = productDetails.price.currency.mapLocalCurrencyWithPrice(productDetails.price
            )
        }
    }

    @SuppressLint("SetTextI18n")
    fun bind(
        productDetails: ProductDetails,
        componentId: String?,
        componentSection: String?,
        componentXIndex: Int?,
        positionInHome: Int?,
        sectionTitleEnglish: String?,
        horizonCell: HorizonCell?
    ) {
        val context = itemView.context
        viewBinding.horizonProductsVerticalItemCoverImage.loadImage(
            context = context,
            url = productDetails.smallImage,
            placeHolder = ContextCompat.getDrawable(context, R.drawable.ic_placeholder_s),
            corners = viewBinding.root.resources.getDimension(R.dimen.card_product_image_corners_radius),
            hideLoadPlaceholder = false
        )
        viewBinding.horizonProductsVerticalItemTitleText.text = productDetails.name
        // Replaced on each bind so the click reports this row's product and context.
        itemView.setOnClickListener {
            callback.onProductClick(
                productDetails,
                componentId,
                componentSection,
                componentXIndex,
                positionInHome,
                sectionTitleEnglish,
                horizonCell
            )
        }
        setPrice(productDetails)
    }

    private companion object
}
