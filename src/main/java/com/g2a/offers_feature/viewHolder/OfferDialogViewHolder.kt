/*
 * Shows one offer in a list row: seller name, capped rating, vote count, price and label, with
 * taps on the cart button, seller name and sponsored label sent to the OffersActions callback.
 * bind drives everything and uses the private helpers for the add-to-cart section tag, the A/B
 * label text and the button colour. Each bind sets these views and listeners again, so a recycled
 * row keeps nothing from its earlier offer.
 */
package com.g2a.offers_feature.viewHolder

import android.annotation.SuppressLint
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.g2a.commons.model.Price
import com.g2a.commons.model.mapLocalCurrencyWithPrice
import com.g2a.commons.model.offers.ProductOfferAuctionLabeled
import com.g2a.commons.model.offers.ProductOfferLabel
import com.g2a.commons.model.offers.toSellerVM
import com.g2a.commons.utils.setOnClickListenerThrottled
import com.g2a.feature.offers_feature.R
import com.g2a.feature.offers_feature.databinding.OffersDialogItemBinding
import com.g2a.offers_feature.utils.OffersActions

class OfferDialogViewHolder(
    private val viewBinding: OffersDialogItemBinding,
    private val callback: OffersActions,
) : RecyclerView.ViewHolder(viewBinding.root) {

    /**
     * The button is purple when the Plus price is shown and blue otherwise, so its colour follows
     * the same flag that picked the price in bind.
     */
    private fun changeButtonColor(hasPlus: Boolean) {
        viewBinding.apply {
            offersDialogItemCartButton.background = if (hasPlus) {
                ContextCompat.getDrawable(root.context, R.drawable.purple_filled_button_selector)
            } else {
                ContextCompat.getDrawable(root.context, R.drawable.blue_filled_button_selector)
            }
        }
    }

    /**
     * SPONSORED and SELECTED share "selectedOffer", CHEAPEST gives "cheapestOffer", and any other
     * label gives null.
     */
    private fun getAppSectionByOffer(offer: ProductOfferAuctionLabeled): String? {
        return when (offer.label) {
            ProductOfferLabel.SPONSORED, ProductOfferLabel.SELECTED -> {
                "selectedOffer"
            }

            ProductOfferLabel.CHEAPEST -> {
                "cheapestOffer"
            }

            else -> {
                null
            }
        }
    }

    /**
     * Options 1 to 4 pick their numbered strings, and any other value, e.g. 0, uses the plain one.
     * The text is set even when the label then stays hidden.
     */
    private fun prepareSelectedOptionABTest(option: Int) {
        viewBinding.offersDialogItemSelectedLabel.text = when (option) {
            1 -> viewBinding.root.context.getString(R.string.product_page_offers_selected_1)
            2 -> viewBinding.root.context.getString(R.string.product_page_offers_selected_2)
            3 -> viewBinding.root.context.getString(R.string.product_page_offers_selected_3)
            4 -> viewBinding.root.context.getString(R.string.product_page_offers_selected_4)
            else -> viewBinding.root.context.getString(R.string.product_page_offers_selected)
        }
    }

    @SuppressLint("SetTextI18n")
    fun bind(
        offer: ProductOfferAuctionLabeled,
        isPlusChecked: Boolean,
        labelSelectedABTestOption: Int
    ) {
        // This is built once per bind, so the seller tap below reports this offer's seller.
        val sellerVM = offer.auction.user.toSellerVM()

        viewBinding.apply {
            offersDialogItemName.text = offer.auction.user.username
            // Ratings above 100 are shown as 100%
            offersDialogItemPositiveText.text = buildString {
                // At or below 100 the Float itself is appended, e.g. 95F gives "95.0%", while 120F
                // falls back to the Int and gives "100%".
                append(offer.auction.user.rating.takeIf { it <= 100F } ?: 100)
                append('%')
            }
            offersDialogItemSalesText.text = (offer.auction.user.votes).toString()
            offersDialogItemCartButton.setOnClickListenerThrottled {
                callback.onOfferDialogAddToCartClick(
                    offer,
                    "Offers screen",
                    appSection = getAppSectionByOffer(offer)
                )
            }

            // E.g. a price of 10.0 with a Plus discount of 8.5 shows 8.5 only when Plus is
            // checked. With no discount price, it shows 10.0 either way.
            val offerPrice = if (isPlusChecked) {
                offer.auction.plusDiscount?.price?.toDouble() ?: offer.auction.prices.price
            } else {
                offer.auction.prices.price
            }
            // The same amount fills both Price amounts before it is formatted in the offer's
            // currency.
            offersDialogItemPrice.text =
                offer.currency.mapLocalCurrencyWithPrice(
                    Price(offerPrice, offerPrice, offer.currency)
                )

            offersDialogItemName.setOnClickListenerThrottled {
                callback.onOfferDialogSellerClick(sellerVM, "Offers screen")
            }

            offersDialogItemSponsoredLabel.setOnClickListenerThrottled {
                callback.onSponsoredLabelClick(
                    offer
                )
            }
            prepareSelectedOptionABTest(labelSelectedABTestOption)
            // At most one label is visible, and none is visible for any other label value.
            offersDialogItemSelectedLabel.isVisible =
                offer.label == ProductOfferLabel.SELECTED
            offersDialogItemCheapestLabel.isVisible =
                offer.label == ProductOfferLabel.CHEAPEST
            offersDialogItemSponsoredLabel.isVisible =
                offer.label == ProductOfferLabel.SPONSORED
            changeButtonColor(isPlusChecked)
        }
    }
}
