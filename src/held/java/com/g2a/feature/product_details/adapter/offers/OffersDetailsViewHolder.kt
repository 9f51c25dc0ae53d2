/*
 * Binds one labelled offer to a row in a product's offers list. It shows the seller avatar, name,
 * rating and vote count, the price, the selected or cheapest label and an optional add-to-cart
 * button. The holder keeps the avatar border's original background from construction, so each bind
 * can remove it or put it back on a recycled row. Clicks on the avatar, its border and the name
 * all send the same seller view model to the callback, while the cart button sends the offer
 * itself.
 */
package com.g2a.feature.product_details.adapter.offers

import android.annotation.SuppressLint
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.g2a.commons.model.Price
import com.g2a.commons.model.mapLocalCurrencyWithPrice
import com.g2a.commons.model.offers.ProductOfferAuctionLabeled
import com.g2a.commons.model.offers.ProductOfferLabel
import com.g2a.commons.model.offers.toSellerVM
import com.g2a.commons.utils.setOnClickListenerThrottled
import com.g2a.feature.product_details.databinding.OffersDetailsItemBinding
import com.g2a.feature.product_details.product_details.ProductDetailsActions

class OffersDetailsViewHolder(
    private val viewBinding: OffersDetailsItemBinding,
    private val callback: ProductDetailsActions
) : RecyclerView.ViewHolder(viewBinding.root) {

    /**
     * Read once, when the holder is built. bind sets this background to null for sellers who are
     * not excellent, so without this copy a reused row could never show the border again.
     */
    private val avatarBorderBackground = viewBinding.offersDetailsItemAvatarBorder.background

    @SuppressLint("SetTextI18n")
    fun bind(
        offer: ProductOfferAuctionLabeled,
        offerWithAddToCart: Boolean,
        plusBannerVisible: Boolean
    ) {
        val vmOffer = offer.auction.user.toSellerVM()
        with(viewBinding) {
            // When the seller has no logo, a placeholder drawable is looked up by its resource
            // name at runtime and loaded instead, cropped to a circle like a real logo.
            Glide.with(root.context)
                .load(offer.auction.user.customerLogo ?: root.resources.getIdentifier(
                    "ic_seller_avatar_placeholder",
                    "drawable",
                    root.context.packageName
                ))
                .circleCrop()
                .into(offersDetailsItemAvatar)
            offersDetailsItemName.text = offer.auction.user.username
            offersDetailsItemPositiveText.text = "${offer.auction.user.rating}%"
            offersDetailsItemSalesText.text = offer.auction.user.votes.toString()

            // The check compares with false, so a null excellentSeller keeps the border, the same
            // as true.
            if (offer.auction.user.excellentSeller == false) {
                offersDetailsItemAvatarBorder.background = null
            } else {
                offersDetailsItemAvatarBorder.background = avatarBorderBackground
            }

            // When this is false the button is GONE, so it takes no layout space.
            if (offerWithAddToCart) {
                offersDetailsItemCartButton.apply {
                    setOnClickListenerThrottled {
                        callback.onOfferAddToCartClick(offer)
                    }
                    visibility = View.VISIBLE
                }
            } else {
                offersDetailsItemCartButton.visibility = View.GONE
            }

            // Both sourcePrice and basePrice get the same value. With the plus banner, the plus
            // discount price wins when it is present. For example, a discount of 9.99 on a 12.49
            // offer shows 9.99, and no discount shows 12.49.
            if (!plusBannerVisible) {
                offersDetailsItemPrice.text = mapLocalCurrencyWithPrice(offer.currency, Price(
                    sourcePrice = offer.auction.prices.price,
                    basePrice = offer.auction.prices.price,
                    currency = offer.currency)
                )
            } else {
                offersDetailsItemPrice.text = mapLocalCurrencyWithPrice(offer.currency, Price(
                    sourcePrice = offer.auction.plusDiscount?.price ?: offer.auction.prices.price,
                    basePrice = offer.auction.plusDiscount?.price ?: offer.auction.prices.price,
                    currency = offer.currency)
                )
            }

            // Three views share one handler, so tapping anywhere on the seller identity opens the
            // same seller.
            offersDetailsItemAvatar.setOnClickListenerThrottled {
                callback.onSellerClick(vmOffer)
            }
            offersDetailsItemAvatarBorder.setOnClickListenerThrottled {
                callback.onSellerClick(vmOffer)
            }
            offersDetailsItemName.setOnClickListenerThrottled {
                callback.onSellerClick(vmOffer)
            }

            // label holds a single value, so at most one of these two labels shows, and any other
            // label hides both.
            offersDetailsItemSelectedLabel.isVisible = offer.label == ProductOfferLabel.SELECTED
            offersDetailsItemCheapestLabel.isVisible = offer.label == ProductOfferLabel.CHEAPEST
        }
    }
}
