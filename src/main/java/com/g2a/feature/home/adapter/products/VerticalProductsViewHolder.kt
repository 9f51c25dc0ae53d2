/*
 * Fills one vertical product row with its cover image, name and price, and reports taps to
 * HomeActions. bind sets the image, title and click listener, then calls setPrice. setPrice
 * chooses between a plain price and a discounted layout, and dims the row when the converted price
 * is zero.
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
import com.g2a.feature.home.HomeActions
import com.g2a.feature.home.R
import com.g2a.feature.home.adapter.main.HomeCell
import com.g2a.feature.home.databinding.HomeProductsVerticalItemBinding

class VerticalProductsViewHolder(
  private val viewBinding: HomeProductsVerticalItemBinding,
  private val callback: HomeActions
) : RecyclerView.ViewHolder(viewBinding.root) {

  private fun setPrice(productDetails: ProductDetails) {
    // True when there is no non-zero discount percent to show
    val discountAvailable = productDetails.discount?.let {
      it.discountPercent == "0"
    } ?: true || productDetails.discount?.discountPercent == null
    // A converted price of exactly 0.0 marks the product as unavailable; this check is independent
    // of the discount, so a discounted row can also be dimmed.
    val isAvailable = productDetails.price.convertedPrice != 0.0

    viewBinding.run {
      // Visibility is set both ways on every call because recycled rows would otherwise keep
      // badges from an earlier product.
      homeProductsVerticalItemDiscountBadge.isVisible = discountAvailable.not()
      homeProductsVerticalItemBasePriceText.isVisible = discountAvailable.not()
      homeProductsVerticalItemUnavailableProductText.isVisible = isAvailable.not()
      // Alpha is reset to 1f for available products so a recycled row does not stay faded.
      root.alpha = if (isAvailable) 1f else .5f

      if (discountAvailable.not()) {
        // For example, a discountPercent of "15" gives the badge text "-15%", the main price from
        // discountPrice and the struck-through base price from suggestedPrice.
        homeProductsVerticalItemDiscountBadge.text =
          "-".plus(productDetails.discount?.discountPercent).plus("%")
        homeProductsVerticalItemPriceText.text = productDetails.price.currency.mapLocalCurrencyWithPrice(productDetails.discountPrice
        )
        homeProductsVerticalItemBasePriceText.text = productDetails.price.currency.mapLocalCurrencyWithPrice(productDetails.suggestedPrice
        ).run {
          SpannableStringBuilder(this).apply {
            // The span covers the whole formatted price, from 0 to length; EXCLUSIVE_EXCLUSIVE
            // keeps text inserted at either edge from being struck through.
            setSpan(StrikethroughSpan(), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
          }
        }
      } else {
        homeProductsVerticalItemPriceText.text = productDetails.price.currency.mapLocalCurrencyWithPrice(productDetails.price
        )
      }
    }
  }

  @SuppressLint("SetTextI18n")
  fun bind(
    productDetails: ProductDetails,
    componentId: String?,
    componentSection: String?,
    position: Int?,
    sectionPosition: Int?,
    sectionTitle: String?,
    cell: HomeCell?
  ) {
    viewBinding.run {
      homeProductsVerticalItemCoverImage.loadImage(
        itemView.context,
        productDetails.smallImage,
        ContextCompat.getDrawable(
          itemView.context,
          R.drawable.ic_placeholder_s
        ),
        corners = root.resources.getDimension(R.dimen.card_product_image_corners_radius),
        hideLoadPlaceholder = false
      )
      homeProductsVerticalItemTitleText.text = productDetails.name
    }
    // The listener is replaced on each bind, so it always reports the arguments of the most recent
    // bind.
    itemView.setOnClickListener {
      callback.onProductClick(
        productDetails.catalogId, componentId, componentSection,
        position, sectionPosition, sectionTitle, cell
      )
    }
    // Pricing runs last and alone decides the badge, base-price and unavailable visibility and the
    // row's alpha.
    setPrice(productDetails)
  }

  private companion object
}
