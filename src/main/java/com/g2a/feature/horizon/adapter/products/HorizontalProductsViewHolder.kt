/*
 * Binds one product card in a horizontal row: the cover image, the name, click forwarding and a
 * price block. The holder's top-10 flag is fixed when the adapter creates it, and it decides
 * whether a rank number and its guideline are shown. bind handles the layout and click steps first
 * and ends with setPrice. setPrice chooses between a plain price and a discount layout, and dims
 * the card when the product has no converted price.
 */
package com.g2a.feature.horizon.adapter.products

import android.annotation.SuppressLint
import android.text.SpannableStringBuilder
import android.text.style.StrikethroughSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.g2a.commons.horizon.HorizonActions
import com.g2a.commons.horizon.HorizonCell
import com.g2a.commons.model.mapLocalCurrencyWithPrice
import com.g2a.commons.model.product_details.ProductDetails
import com.g2a.commons.utils.loadImage
import com.g2a.commons.utils.toPx
import com.g2a.feature.horizon.R
import com.g2a.feature.horizon.databinding.HorizonProductsHorizontalItemBinding

/**
 * Holder for one card. isTop10 comes from the adapter when the holder is created and never changes
 * afterwards, so a card only gets or loses the rank display when a new holder is built.
 */
class HorizontalProductsViewHolder(
    private val viewBinding: HorizonProductsHorizontalItemBinding,
    private val callback: HorizonActions,
    private val isTop10: Boolean
) : RecyclerView.ViewHolder(viewBinding.root) {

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
        // The rank comes from absoluteAdapterPosition, so the first row shows "1" and the tenth
        // shows "10". The guideline start is 28 passed through toPx, which gives the number a
        // fixed slot before the cover.
        if (isTop10) {
            viewBinding.horizonProductsHorizontalItemGuideline.setGuidelineBegin(28.toPx(context.resources))
            viewBinding.horizonProductsHorizontalItemNumberStrokedTextView.text = (absoluteAdapterPosition + 1).toString()
            viewBinding.horizonProductsHorizontalItemGuideline.visibility = View.VISIBLE
            viewBinding.horizonProductsHorizontalItemNumberStrokedTextView.visibility = View.VISIBLE
        } else {
            // GONE rather than INVISIBLE, so the rank slot takes no space in rows that are not
            // part of a top-10 list.
            viewBinding.horizonProductsHorizontalItemGuideline.visibility = View.GONE
            viewBinding.horizonProductsHorizontalItemNumberStrokedTextView.visibility = View.GONE
        }

        viewBinding.horizonProductsHorizontalItemCoverImage.loadImage(
            context = context,
            url = productDetails.smallImage,
            placeHolder = ContextCompat.getDrawable(context, R.drawable.ic_placeholder_s),
            corners = viewBinding.root.resources.getDimension(R.dimen.card_product_image_corners_radius),
            hideLoadPlaceholder = false
        )
        viewBinding.horizonProductsHorizontalItemTitleText.text = productDetails.name

        // A new listener is set on each bind and captures this call's product and context values,
        // so a recycled card reports the item it now shows and not an earlier one.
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

        // Runs last. It sets the visibility of the badge, the base price and the unavailable text
        // on every call, so nothing from a previously bound product stays on screen.
        setPrice(productDetails)
    }

    private fun setPrice(productDetails: ProductDetails) {

        // The discount layout needs all of these: a suggested price other than 0.0, a discount
        // price that differs from the suggested price, and a percent that is not null, "0" or
        // empty. A null discount gives false because null != null fails. Example: suggested 20.0,
        // price 15.0 and percent "25" show "-25%" with 20.0 struck through.
        val showDiscount = productDetails.discount?.suggestedPrice != 0.0
            && productDetails.discount?.price != productDetails.discount?.suggestedPrice
            && productDetails.discount?.discountPercent != null
            && productDetails.discount?.discountPercent != ZERO
            && productDetails.discount?.discountPercent != EMPTY

        // This is checked separately from the discount test, so a card can be dimmed and show a
        // discount at the same time.
        val showUnavailable = productDetails.price.convertedPrice == 0.0

        viewBinding.horizonProductsHorizontalItemDiscountBadge.isVisible = showDiscount
        viewBinding.horizonProductsHorizontalItemBasePriceText.isVisible = showDiscount
        viewBinding.horizonProductsHorizontalItemUnavailableProductText.isVisible = showUnavailable
        // Unavailable cards drop to 0.5 opacity, and all others are set back to 1.0, which a
        // recycled dimmed card needs.
        viewBinding.root.alpha = if (!showUnavailable) AVAILABLE else UNAVAILABLE

        if (showDiscount) {
            viewBinding.horizonProductsHorizontalItemDiscountBadge.text =
                "-${productDetails.discount?.discountPercent.orEmpty()}%"
            viewBinding.horizonProductsHorizontalItemPriceText.text = productDetails.price.currency.mapLocalCurrencyWithPrice(productDetails.discountPrice
            )
            val priceText = SpannableStringBuilder(
                productDetails.price.currency.mapLocalCurrencyWithPrice(productDetails.suggestedPrice
                )
            )
            // The strikethrough covers the whole formatted suggested price, from index 0 to its
            // length.
            priceText.setSpan(StrikethroughSpan(), START_INDEX, priceText.length, END)
            viewBinding.horizonProductsHorizontalItemBasePriceText.text = priceText
        } else {
            // Without a discount only the main price is filled in; the badge and the base price
            // were already hidden above.
            viewBinding.horizonProductsHorizontalItemPriceText.text =
                productDetails.price.currency.mapLocalCurrencyWithPrice(productDetails.price)
        }
    }

    companion object {
        private const val AVAILABLE = 1.0f
        private const val UNAVAILABLE = 0.5f
        private const val ZERO = "0"
        private const val EMPTY = ""
        private const val START_INDEX = 0
        private const val END = 33
    }
}
