/*
 * Fills one bestseller carousel row: cover image, title, sold-out label, add-to-cart button and
 * price. The price area switches between a plain price and a discounted layout with a badge and a
 * struck-through base price. All prices are formatted with the currency of the product's regular
 * price. Button taps go to the cart callback.
 */
package com.g2a.feature.cart.adapter.carousel

import android.annotation.SuppressLint
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.style.StrikethroughSpan

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.g2a.commons.model.mapLocalCurrencyWithPrice
import com.g2a.commons.model.product_details.ProductDetails
import com.g2a.commons.utils.loadImage
import com.g2a.commons.utils.setOnClickListenerThrottled
import com.g2a.feature.cart.CartActions
import com.g2a.feature.cart.R
import com.g2a.feature.cart.databinding.CarouselSingleItemBinding

class CarouselItemViewHolder(
  private val viewBinding: CarouselSingleItemBinding,
  private val callback: CartActions
) : RecyclerView.ViewHolder(viewBinding.root) {
  @SuppressLint("SetTextI18n")
  fun bind(productDetails: ProductDetails, isAddToCartButtonVisible: Boolean) {
    val context = itemView.context
    viewBinding.productsHorizontalItemCoverImage.loadImage(
      context = context,
      url = productDetails.smallImage,
      placeHolder = ContextCompat.getDrawable(context, R.drawable.ic_placeholder_s),
      hideLoadPlaceholder = false,
      corners = viewBinding.root.resources.getDimension(R.dimen.card_product_image_corners_radius)
    )

    viewBinding.apply {
      productsHorizontalItemTitleText.text = productDetails.name
      // A null soldOut counts as neither sold out nor available, so both the label and the
      // add-to-cart button stay hidden.
      productsHorizontalItemUnavailableProductText.isVisible = productDetails.soldOut == true
      productHorizontalItemBaseAddToCartButton.isVisible =
        isAddToCartButtonVisible && productDetails.soldOut == false
      // Reassigned on each bind, so a recycled row adds the product it now shows.
      productHorizontalItemBaseAddToCartButton.setOnClickListenerThrottled {
        callback.onBestsellerProductAddToCartClicked(productDetails)
      }
    }

    // A percent of "0", an empty string or null means no discount. For example, "15" gives the
    // badge "-15%", shows discountPrice as the price and shows suggestedPrice struck through.
    if (productDetails.discount?.discountPercent == "0" ||
          productDetails.discount?.discountPercent == "" || productDetails.discount?.discountPercent == null
    ) {
      viewBinding.apply {
        productsHorizontalItemPriceText.text =
          productDetails.price.currency.mapLocalCurrencyWithPrice(productDetails.price)
        // Both visibilities are set in each branch, because a recycled row may still show the
        // other branch's views.
        productsHorizontalItemDiscountBadge.isVisible = false
        productsHorizontalItemBasePriceText.isVisible = false
      }
    } else {
      viewBinding.apply {
        productsHorizontalItemDiscountBadge.text =
          "-${productDetails.discount?.discountPercent ?: ""}%"
        productsHorizontalItemPriceText.text = productDetails.price.currency.mapLocalCurrencyWithPrice(
          productDetails.discountPrice
        )
        val spannableString = SpannableStringBuilder(
          productDetails.price.currency.mapLocalCurrencyWithPrice(productDetails.suggestedPrice)
        )
        // The strikethrough covers the whole formatted string, from 0 to its length.
        spannableString.setSpan(
          StrikethroughSpan(),
          0,
          spannableString.length,
          Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        productsHorizontalItemBasePriceText.text = spannableString
        productsHorizontalItemDiscountBadge.isVisible = true
        productsHorizontalItemBasePriceText.isVisible = true
      }
    }
  }

  private companion object
}
