/*
 * Fills one DLC row from a ProductDetails: its cover image, its title, a sold-out label or an
 * add-to-cart button, and a price block. Taps on the button go through the DlcActions callback
 * with the bound product. The price block has two forms. Without a discount it shows the plain
 * price. With a discount it shows a percent badge, the discount price and the suggested price
 * struck through.
 */
package com.g2a.offers_feature.confirmDialog

import android.annotation.SuppressLint
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StrikethroughSpan
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.g2a.commons.model.mapLocalCurrencyWithPrice
import com.g2a.commons.model.product_details.ProductDetails
import com.g2a.commons.utils.loadImage
import com.g2a.commons.utils.setOnClickListenerThrottled
import com.g2a.feature.offers_feature.R
import com.g2a.feature.offers_feature.databinding.DlcSingleItemBinding

class DlcItemViewHolder(
    private val viewBinding: DlcSingleItemBinding,
    private val callback: DlcActions
) : RecyclerView.ViewHolder(viewBinding.root) {

    @SuppressLint("SetTextI18n")
    fun bind(productDetails: ProductDetails) {
        viewBinding.apply {
            with(itemView.context) {

                productsHorizontalItemCoverImage.loadImage(
                    this,
                    productDetails.smallImage,
                    ContextCompat.getDrawable(this, R.drawable.ic_placeholder_s),
                    true,
                    corners = root.resources.getDimension(R.dimen.card_product_image_corners_radius)
                )

                productsHorizontalItemTitleText.text = productDetails.name
                // soldOut is compared with true and false exactly, so when it is null both the
                // unavailable label and the add-to-cart button are hidden.
                productsHorizontalItemUnavailableProductText.isVisible =
                    productDetails.soldOut == true
                productHorizontalItemBaseAddToCartButton.isVisible =
                    productDetails.soldOut == false
                // The listener is replaced on every bind, so a recycled row always reports the
                // product it currently shows.
                productHorizontalItemBaseAddToCartButton.setOnClickListenerThrottled {
                    callback.onDlcProductAddToCartClicked(productDetails)
                }

                val discountPercent = productDetails.discount?.discountPercent

                // The percent is a string, so only null, empty or exactly "0" count as no
                // discount; for example "15" takes the discounted branch.
                if (discountPercent == null || discountPercent == "" || discountPercent == "0") {
                    productsHorizontalItemPriceText.text = productDetails.price.currency.mapLocalCurrencyWithPrice(
                        productDetails.price,
                    )

                    // Both views are hidden here because rows are recycled, and a row that showed
                    // a discount before would otherwise keep its badge and old price.
                    productsHorizontalItemDiscountBadge.isVisible = false
                    productsHorizontalItemBasePriceText.isVisible = false
                } else {
                    // A percent of "15" renders as "-15%".
                    productsHorizontalItemDiscountBadge.text = "-${discountPercent}%"
                    productsHorizontalItemPriceText.text = productDetails.price.currency.mapLocalCurrencyWithPrice(
                        productDetails.discountPrice
                    )

                    // All three prices are formatted with the currency taken from price, not from
                    // the discount or suggested price.
                    val basePrice = productDetails.price.currency.mapLocalCurrencyWithPrice(
                        productDetails.suggestedPrice
                    )

                    val spannableString = SpannableStringBuilder(basePrice)
                    // The span runs from 0 to length, so it strikes through the whole formatted
                    // base price, currency included.
                    spannableString.setSpan(
                        StrikethroughSpan(),
                        0,
                        spannableString.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    productsHorizontalItemBasePriceText.text = spannableString
                    productsHorizontalItemDiscountBadge.isVisible = true
                    productsHorizontalItemBasePriceText.isVisible = true
                }
            }
        }
    }

    private companion object
}
