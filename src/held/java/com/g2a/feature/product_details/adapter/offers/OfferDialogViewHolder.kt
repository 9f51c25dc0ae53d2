/*
 * Fills one row of the offers list from a labelled auction offer. It shows the seller's avatar,
 * name, rating and votes, and sets the price as plain or plus-discounted. It wires the cart and
 * seller clicks to OffersActions, and shows the selected or cheapest label. Each call to bind
 * resets every view it touches, because RecyclerView reuses holders for other offers. It ends by
 * applying the plus button colour and the test-variant visibility rules.
 */
package com.g2a.feature.product_details.adapter.offers

import android.annotation.SuppressLint
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.g2a.commons.model.Price
import com.g2a.commons.model.TestVariant
import com.g2a.commons.model.mapLocalCurrencyWithPrice
import com.g2a.commons.model.offers.ProductOfferAuctionLabeled
import com.g2a.commons.model.offers.ProductOfferLabel
import com.g2a.commons.model.offers.toSellerVM
import com.g2a.commons.model.seller.SellerVM
import com.g2a.commons.utils.setOnClickListenerThrottled
import com.g2a.feature.product_details.R
import com.g2a.feature.product_details.databinding.OffersDialogItemBinding
import com.g2a.feature.product_details.product_details.OffersActions

@SuppressLint("SetTextI18n")
class OfferDialogViewHolder(
    private val viewBinding: OffersDialogItemBinding,
    private val callback: OffersActions
) : RecyclerView.ViewHolder(viewBinding.root) {

    /**
     * A checked plus state gets the purple button background and anything else gets the blue one.
     */
    private fun changeButtonColor(isChecked: Boolean) {
        viewBinding.offersDialogItemCartButton.background =
            if (isChecked) ContextCompat.getDrawable(
                viewBinding.root.context,
                R.drawable.purple_filled_button_selector
            )
            else ContextCompat.getDrawable(
                viewBinding.root.context,
                R.drawable.blue_filled_button_selector
            )
    }

    private fun prepareTestVariants(testVariant: TestVariant, vm: SellerVM) {
        // Runs after the avatar and border are loaded, so its visibility choices override them.
        // Any variant outside these three changes nothing and keeps what the reused holder last
        // showed.
        when(testVariant) {
            TestVariant.STANDARD -> {
                viewBinding.run {
                    offersDialogItemAvatar.isVisible = true
                    offersDialogItemAvatarBorder.isVisible = true
                    offersDialogExcellentSellerBadge.isVisible = false
                }
            }
            TestVariant.TYPE_A -> {
                viewBinding.run {
                    offersDialogItemAvatar.isVisible = false
                    offersDialogItemAvatarBorder.isVisible = false
                    offersDialogExcellentSellerBadge.isVisible = false
                }
            }
            TestVariant.TYPE_B -> {
                viewBinding.run {
                    offersDialogItemAvatar.isVisible = false
                    offersDialogItemAvatarBorder.isVisible = false
                    // Only TYPE_B shows the badge, and only for sellers that the mapped SellerVM
                    // marks as excellent.
                    offersDialogExcellentSellerBadge.isVisible = vm.excellentSeller
                }
            }
            else -> {}
        }
    }

    fun bind(
        offer: ProductOfferAuctionLabeled,
        isChecked: Boolean,
        testVariant: TestVariant
    ) {
        // The seller view model is built once here and shared by all three seller click targets
        // below.
        val vm: SellerVM = toSellerVM(offer.auction.user)

        viewBinding.run {
            Glide.with(viewBinding.root.context)
                .load(
                    offer.auction.user.customerLogo
                        ?: viewBinding.root.resources.getIdentifier(
                            "ic_seller_avatar_placeholder",
                            "drawable", viewBinding.root.context.packageName
                        )
                )
                .circleCrop()
                .into(viewBinding.offersDialogItemAvatar)
            offersDialogItemName.text = offer.auction.user.username
            // The rating is shown with a percent sign, so a rating of 98 appears as "98%".
            offersDialogItemPositiveText.text = "${offer.auction.user.rating}%"
            offersDialogItemSalesText.text = offer.auction.user.votes.toString()

            // Only an explicit false clears the border, and any other value gets the starred round
            // border drawable.
            if (offer.auction.user.excellentSeller == false) offersDialogItemAvatarBorder.background =
                null
            else offersDialogItemAvatarBorder.background =
                AppCompatResources.getDrawable(
                    root.context,
                    R.drawable.round_border_avatar_with_border_and_star
                )
        }

        // Listeners are replaced on every bind so a reused row reports its current offer, not an
        // earlier one.
        viewBinding.offersDialogItemCartButton.setOnClickListenerThrottled {
            callback.onOfferDialogAddToCartClick(offer)
        }
        viewBinding.offersDialogItemPrice.text = mapLocalCurrencyWithPrice(
            offer.currency,
            Price(
                if (isChecked) offer.auction.plusDiscount?.price?.toDouble()
                    ?: offer.auction.prices.price
                else offer.auction.prices.price,
                if (isChecked) offer.auction.plusDiscount?.price?.toDouble()
                    ?: offer.auction.prices.price
                else offer.auction.prices.price,
                offer.currency
            )
        )
        viewBinding.offersDialogItemName.setOnClickListenerThrottled {
            callback.onOfferDialogSellerClick(vm)
        }
        viewBinding.offersDialogItemAvatar.setOnClickListenerThrottled {
            callback.onOfferDialogSellerClick(vm)
        }
        viewBinding.offersDialogItemAvatarBorder.setOnClickListenerThrottled {
            callback.onOfferDialogSellerClick(vm)
        }
        // At most one of the two labels shows, since an offer carries a single label.
        viewBinding.offersDialogItemSelectedLabel.isVisible =
            offer.label == ProductOfferLabel.SELECTED
        viewBinding.offersDialogItemCheapestLabel.isVisible =
            offer.label == ProductOfferLabel.CHEAPEST
        changeButtonColor(isChecked)
        prepareTestVariants(testVariant, vm)
    }
}
