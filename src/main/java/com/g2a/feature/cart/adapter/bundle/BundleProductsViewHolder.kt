/*
 * Fills one bundle product row from a CartItem: the seller name, cover image, title, total price,
 * an optional discount badge and an optional struck-through suggested price. Taps on the seller
 * name and on the whole row go to the BundleProductsActions callback. Because holders are reused,
 * bind sets the visibility of the badge and base price on every call, so values from an earlier
 * item do not stay on screen.
 */
package com.g2a.feature.cart.adapter.bundle

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StrikethroughSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.g2a.commons.model.cart.CartItem
import com.g2a.commons.model.mapLocalCurrencyWithPrice
import com.g2a.commons.model.mapLocalCurrencyWithPriceFloat
import com.g2a.commons.model.seller.SellerVM
import com.g2a.commons.utils.loadImage
import com.g2a.feature.cart.R
import com.g2a.feature.cart.databinding.CartBundleProductItemBinding

class BundleProductsViewHolder(
    private val viewBinding: CartBundleProductItemBinding,
    private val callback: BundleProductsActions,
) :
    RecyclerView.ViewHolder(viewBinding.root) {

    fun bind(cartItem: CartItem) {
        val context = itemView.context
        viewBinding.cartBundleProductItemSellerNameText.text = cartItem.seller?.name
        viewBinding.cartBundleProductItemSellerNameText.setOnClickListener {
            // Reads the seller when the tap happens and does nothing if the seller or its uuid is
            // null.
            cartItem.seller?.uuid?.let {
                callback.onSellerClick(
                    SellerVM(
                        uuid = it,
                        username = cartItem.seller?.name
                    )
                )
            }
        }

        viewBinding.cartBundleProductItemCoverImage.loadImage(
            context,
            cartItem.image,
            ContextCompat.getDrawable(context, R.drawable.ic_placeholder_s),
            true,
            corners = viewBinding.root.resources.getDimension(R.dimen.card_product_image_corners_radius)
        )

        viewBinding.cartBundleProductItemTitleText.text = cartItem.title
        viewBinding.cartBundleProductItemPriceText.text =
            cartItem.totalPrice.currency.mapLocalCurrencyWithPrice(cartItem.totalPrice)
        // The badge text changes only when a percentage exists. Otherwise the next line hides the
        // badge.
        cartItem.youSavedPercent?.let {
            val percent = it.toInt()
            viewBinding.cartBundleProductItemDiscountBadge.text = "-$percent%"
        }
        viewBinding.cartBundleProductItemDiscountBadge.isVisible = cartItem.youSavedPercent != null
        // A null suggested price hides the badge even when a percentage exists, overriding the
        // line above. The badge therefore shows only when both values are present.
        when (val suggestedPrice = cartItem.suggestedPrice) {
            null -> {
                viewBinding.cartBundleProductItemDiscountBadge.visibility = View.GONE
                viewBinding.cartBundleProductItemBasePriceText.visibility = View.GONE
            }
            else -> {
                // Formats the suggested price with the currency of price, not totalPrice, and
                // strikes through its whole length.
                SpannableStringBuilder(
                    cartItem.price.currency.mapLocalCurrencyWithPriceFloat(
                        suggestedPrice.toFloat()
                    )
                ).run {
                    setSpan(StrikethroughSpan(), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    viewBinding.cartBundleProductItemBasePriceText.text = this
                }
                viewBinding.cartBundleProductItemBasePriceText.visibility = View.VISIBLE
            }
        }

        // The listener is replaced on each bind, so it always refers to the item currently shown.
        itemView.setOnClickListener { callback.onItemClick(cartItem) }
    }

    private companion object
}
