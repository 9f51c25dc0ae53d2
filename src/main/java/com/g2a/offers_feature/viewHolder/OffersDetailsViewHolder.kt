/*
 * Shows one offer row on the product details screen: seller name, capped rating, vote count, price
 * and label, with cart, seller and sponsored-label taps forwarded to the OffersActions callback.
 * bind takes two separate flags. One decides whether the cart button is shown and wired, and the
 * other whether the Plus discount price and purple button are used. The private helpers supply the
 * section tag sent with add-to-cart and the selected-label text for the A/B option, keyed the same
 * way as in the offers dialog row.
 */
package com.g2a.offers_feature.viewHolder

import android.annotation.SuppressLint
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.g2a.commons.model.Price
import com.g2a.commons.model.mapLocalCurrencyWithPrice
import com.g2a.commons.model.offers.ProductOfferAuctionLabeled
import com.g2a.commons.model.offers.ProductOfferLabel
import com.g2a.commons.model.offers.toSellerVM
import com.g2a.commons.utils.setOnClickListenerThrottled
import com.g2a.feature.offers_feature.R
import com.g2a.feature.offers_feature.databinding.OffersDetailsItemBinding
import com.g2a.offers_feature.utils.OffersActions

class OffersDetailsViewHolder(
    private val viewBinding: OffersDetailsItemBinding,
    private val callback: OffersActions,
) : RecyclerView.ViewHolder(viewBinding.root) {

    /**
     * SPONSORED and SELECTED both yield "selectedOffer", CHEAPEST yields "cheapestOffer", and
     * every other label yields null, which is passed on as the section argument of add-to-cart.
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
     * Options 1 to 4 select their numbered string, and any other number, e.g. 0 or 5, uses the
     * unnumbered one. The text is written even when the label is hidden afterwards.
     */
    private fun prepareSelectedOptionABTest(option: Int) {
        viewBinding.offersDetailsItemSelectedLabel.text = when (option) {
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
        showAddToCartButton: Boolean,
        hasPlusActive: Boolean,
        labelSelectedABTestOption: Int
    ) {
        val sellerVM = offer.auction.user.toSellerVM()

        viewBinding.apply {
            offersDetailsItemName.text = offer.auction.user.username
            // Ratings above 100 are shown as 100%
            offersDetailsItemPositiveText.text = buildString {
                // A value at or below 100 is appended as a Float, e.g. 87.5F gives "87.5%", while
                // anything above is replaced by the Int 100.
                append(offer.auction.user.rating.takeIf { it <= 100F } ?: 100)
                append('%')
            }
            offersDetailsItemSalesText.text = (offer.auction.user.votes).toString()

            // The cart listener is attached and the button made visible only when this flag is
            // true; otherwise the button is hidden, so a rebound row keeps no earlier offer's tap.
            if (showAddToCartButton) {
                offersDetailsItemCartButton.setOnClickListenerThrottled {
                    // Unlike the dialog row, this call passes the screen name, true and the
                    // section tag by position.
                    callback.onOfferDialogAddToCartClick(
                        offer,
                        "Product details screen",
                        true,
                        getAppSectionByOffer(offer)
                    )
                }
                offersDetailsItemCartButton.visibility = View.VISIBLE
            } else {
                offersDetailsItemCartButton.visibility = View.GONE
            }

            // Both branches set the price and the background together, so the button colour always
            // matches the price that is shown.
            if (!hasPlusActive) {
                offersDetailsItemPrice.text =
                    offer.currency.mapLocalCurrencyWithPrice(
                        Price(
                            offer.auction.prices.price,
                            offer.auction.prices.price,
                            offer.currency
                        )
                    )
                offersDetailsItemCartButton.background = ResourcesCompat.getDrawable(
                    viewBinding.root.resources,
                    R.drawable.blue_filled_button_selector,
                    null
                )
            } else {
                // Plus pricing uses the discount price only when both the discount and its price
                // are non-null, and the normal price otherwise. E.g. 20.0 with no discount still
                // shows 20.0, but on a purple button.
                offersDetailsItemPrice.text =
                    offer.currency.mapLocalCurrencyWithPrice(
                        Price(
                            offer.auction.plusDiscount?.price?.toDouble()
                                ?: offer.auction.prices.price,
                            offer.auction.plusDiscount?.price?.toDouble()
                                ?: offer.auction.prices.price,
                            offer.currency
                        )
                    )
                offersDetailsItemCartButton.background = ResourcesCompat.getDrawable(
                    viewBinding.root.resources,
                    R.drawable.purple_filled_button_selector,
                    null
                )
            }

            // The seller and sponsored listeners are set on every bind, whatever the cart flag,
            // and replace those of any earlier offer.
            offersDetailsItemName.setOnClickListenerThrottled {
                callback.onOfferDialogSellerClick(sellerVM, "Product details screen")
            }

            offersDetailsItemSponsoredLabel.setOnClickListenerThrottled {
                callback.onSponsoredLabelClick(
                    offer
                )
            }
            prepareSelectedOptionABTest(labelSelectedABTestOption)
            // Only the label matching the offer's value is shown. So a SPONSORED offer shows the
            // sponsored label, not the selected one, even though both share the same section tag.
            offersDetailsItemSelectedLabel.isVisible =
                offer.label == ProductOfferLabel.SELECTED
            offersDetailsItemCheapestLabel.isVisible =
                offer.label == ProductOfferLabel.CHEAPEST
            offersDetailsItemSponsoredLabel.isVisible =
                offer.label == ProductOfferLabel.SPONSORED
        }
    }
}
