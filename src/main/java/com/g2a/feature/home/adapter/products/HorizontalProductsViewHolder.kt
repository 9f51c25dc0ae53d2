/*
 * Binds one ProductDetails into a horizontal product card: an optional rank number for top-10
 * lists, the cover image, the name, a click callback and a price block. bind passes its tracking
 * arguments unchanged to HomeActions.onProductClick and ends with setPrice. setPrice treats a zero
 * converted price as unavailable and a non-null discountPercent other than "0" as a discount, then
 * picks the discounted or the plain price layout. Every visibility flag is set on each bind, so
 * reused holders drop state from earlier items.
 */
package com.g2a.feature.home.adapter.products

import android.annotation.SuppressLint
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StrikethroughSpan
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.g2a.commons.model.mapLocalCurrencyWithPrice
import com.g2a.commons.model.product_details.ProductDetails
import com.g2a.commons.utils.loadImage
import com.g2a.commons.utils.toPx
import com.g2a.feature.home.HomeActions
import com.g2a.feature.home.R
import com.g2a.feature.home.adapter.main.HomeCell
import com.g2a.feature.home.databinding.HomeProductsHorizontalItemBinding

/**
 * isTop10 is fixed when the holder is created, so a holder shows or hides the rank column for its
 * whole life.
 */
class HorizontalProductsViewHolder(
    private val viewBinding: HomeProductsHorizontalItemBinding,
    private val callback: HomeActions,
    private val isTop10: Boolean
) : RecyclerView.ViewHolder(viewBinding.root) {

    @SuppressLint("SetTextI18n")
    fun bind(
        productDetails: ProductDetails,
        componentId: String?,
        componentSection: String?,
        position: Int?,
        positionInHome: Int?,
        sectionTitleEnglish: String?,
        cell: HomeCell?
    ) {
        val context = itemView.context

        // In top-10 mode the rank is absoluteAdapterPosition plus one, so the first row shows 1.
        // The guideline start is set to 28 converted by toPx to leave room for the number.
        if (isTop10){
            viewBinding.homeProductsHorizontalItemGuideline.setGuidelineBegin(28.toPx(context.resources))
            viewBinding.homeProductsHorizontalItemNumberStrokedTextView.text = (absoluteAdapterPosition.plus(1)).toString()
            viewBinding.homeProductsHorizontalItemGuideline.isVisible = true
            viewBinding.homeProductsHorizontalItemNumberStrokedTextView.isVisible = true
        } else {
            // Both rank views are hidden explicitly, so a normal list never shows them.
            viewBinding.homeProductsHorizontalItemGuideline.isVisible = false
            viewBinding.homeProductsHorizontalItemNumberStrokedTextView.isVisible = false
        }

            viewBinding.homeProductsHorizontalItemCoverImage.loadImage(
                context = context,
                url = productDetails.smallImage,
                placeHolder = ContextCompat.getDrawable(context, R.drawable.ic_placeholder_s),
                corners = viewBinding.root.resources.getDimension(R.dimen.card_product_image_corners_radius),
                hideLoadPlaceholder = false
            )

        viewBinding.homeProductsHorizontalItemTitleText.text = productDetails.name

        // The lambda captures this bind's arguments; binding again replaces the listener.
        itemView.setOnClickListener {
            callback.onProductClick(productDetails.catalogId, componentId, componentSection, position, positionInHome, sectionTitleEnglish, cell)
        }

        setPrice(productDetails)
    }

    /**
     * For example, discountPercent "20" with convertedPrice 10.0 shows the badge -20%,
     * discountPrice as the main price, a struck-through suggestedPrice, and full opacity.
     */
    private fun setPrice(productDetails: ProductDetails) {
        viewBinding.run {
            val totalDiscount = productDetails.discount
            // Only an exact 0.0 converted price marks the item unavailable. That shows the
            // unavailable text and draws the whole card at half opacity.
            val isUnavailable = productDetails.price.convertedPrice == 0.0
            // hasDiscount is false both for a null discount or percent and for the string "0".
            val hasDiscount =
                !(totalDiscount?.discountPercent == "0") && totalDiscount?.discountPercent != null

            homeProductsHorizontalItemDiscountBadge.isVisible = hasDiscount
            homeProductsHorizontalItemBasePriceText.isVisible = hasDiscount
            homeProductsHorizontalItemUnavailableProductText.isVisible = isUnavailable
            root.alpha = if (isUnavailable) 0.5f else 1f

            if (hasDiscount) {
                homeProductsHorizontalItemDiscountBadge.text =
                    "-${productDetails.discount?.discountPercent}%"
                // With a discount, the main text uses discountPrice and the base text uses
                // suggestedPrice, both formatted with price.currency.
                homeProductsHorizontalItemPriceText.text =
                    productDetails.price.currency.mapLocalCurrencyWithPrice(productDetails.discountPrice)
                val basePriceAnnotatedString =
                    productDetails.price.currency.mapLocalCurrencyWithPrice(productDetails.suggestedPrice)
                        .let(::SpannableStringBuilder).also {
                            it.setSpan(
                                StrikethroughSpan(),
                                0,
                                it.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                homeProductsHorizontalItemBasePriceText.text = basePriceAnnotatedString
            } else {
                // The base price view was already hidden above, so only the main price text is set
                // here.
                homeProductsHorizontalItemPriceText.text =
                    productDetails.price.currency.mapLocalCurrencyWithPrice(productDetails.price)
            }
        }
    }
}
