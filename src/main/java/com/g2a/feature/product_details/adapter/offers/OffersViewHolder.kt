/*
 * Binds an offers row of the product details list, which holds a nested vertical list of offers,
 * an optional plus-points line and action buttons chosen from the cell's data. The constructor
 * wires the nested list to one OffersDetailsAdapter, and bind refills it on every call with the
 * cell's offers, the plus flag and the label test option. bind then picks which buttons show and
 * attaches their click handlers. Every click goes through a companion helper to the
 * ProductDetailsActions callback held by the base holder.
 */
package com.g2a.feature.product_details.adapter.offers

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.g2a.commons.model.offers.ProductOfferAuctionLabeled
import com.g2a.commons.utils.setOnClickListenerThrottled
import com.g2a.feature.product_details.R
import com.g2a.feature.product_details.adapter.main.BaseViewHolder
import com.g2a.feature.product_details.adapter.main.CellType
import com.g2a.feature.product_details.adapter.main.OffersCell
import com.g2a.feature.product_details.databinding.OffersItemBinding
import com.g2a.feature.product_details.product_details.ProductDetailsActions
import com.g2a.offers_feature.adapter.OffersDetailsAdapter
import com.g2a.offers_feature.utils.OffersActions

class OffersViewHolder(
    private val itemBinding: OffersItemBinding,
    callback: ProductDetailsActions,
    offersCallback: OffersActions,
    hasPlusActivated: Boolean,
    private val type: CellType = CellType.OFFERS
) : BaseViewHolder<OffersCell>(itemBinding.root, callback) {
    /**
     * Plus status is fixed for each holder at construction and passed to the adapter on every
     * bind.
     */
    private val _hasPlusActivated = hasPlusActivated
    /**
     * One adapter per holder, so rebinding calls setOffers rather than building a new adapter.
     */
    private val _adapter = OffersDetailsAdapter(offersCallback)

    init {
        itemBinding.offersRecyclerView.apply {
            // The nested list lays out inside the outer scrolling list, so it does not scroll on
            // its own.
            isNestedScrollingEnabled = false
            layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = _adapter
        }
    }

    override fun bind(model: OffersCell) {
        super.bind(model)

        with(itemBinding) {

            // Null points, or a count of 0 or below, leave the plus-points row untouched. For
            // example, 150 coins shows the row ending in a bold violet 150.
            model.productPlusPoints?.coins?.let { result ->
                if (result > 0) {
                    setupPlusPointsView(result)
                }
            }

            _adapter.setOffers(
                model.offersItem, _hasPlusActivated, model.labelSelectedABTestOption
            )

            // Gift card canonical cells show the filled add-to-cart and show-offers buttons and
            // hide the outline button, whatever allOffersCount is.
            if (model.isFromGiftCardCanonical) {
                offerItemButtonLinearLayoutFilled.setOnClickListenerThrottled {
                    bindOfferAddToCartFilled(this@OffersViewHolder, model)
                }

                offerItemButtonShowOffersLinearLayout.isVisible = true
                offerItemButtonLinearLayoutFilled.isVisible = true
                offerItemButtonLinearLayoutOutline.isVisible = false
                // This one uses a plain click listener, unlike the throttled listeners on the
                // other buttons.
                offerItemButtonShowOffersLinearLayout.setOnClickListener {
                    bindVariantsShowOffer(this@OffersViewHolder, it)
                }
                offersItemButtonTextFilled.text = resources.getString(R.string.product_page_offers_add_to_cart)

                offersItemButtonShowOffersText.text = itemBinding.root.context.getString(
                    R.string.product_page_offers_show_offers_button_title
                )
                // The progress bar in the show-offers button follows the cell's
                // isProgressBarVisible flag.
                offerItemButtonShowOffersProgressBar.isVisible = model.isProgressBarVisible
            } else {
                // Otherwise the offer count chooses the buttons: 0 hides all three, 1 shows only
                // the filled add-to-cart button, and 2 or more show only the outline show-offers
                // button.
                when (model.allOffersCount) {
                    0 -> {
                        offerItemButtonLinearLayoutFilled.isVisible = false
                        offerItemButtonLinearLayoutOutline.isVisible = false
                        offerItemButtonShowOffersLinearLayout.isVisible = false
                    }

                    1 -> {
                        offerItemButtonShowOffersLinearLayout.isVisible = false
                        offerItemButtonLinearLayoutOutline.isVisible = false
                        offerItemButtonLinearLayoutFilled.isVisible = true
                        offerItemButtonImageViewFilled.isVisible = true
                        offersItemButtonTextFilled.text =
                            resources.getString(R.string.product_page_offers_add_to_cart)

                        // Adds the first offer to the cart, so this path relies on offersItem
                        // being non-empty with a ProductOfferAuctionLabeled first; otherwise the
                        // click throws.
                        offerItemButtonLinearLayoutFilled.setOnClickListenerThrottled {
                            bindOfferAddToCartOutline(this@OffersViewHolder, model)
                        }
                    }

                    else -> {
                        offerItemButtonShowOffersLinearLayout.isVisible = false
                        offerItemButtonLinearLayoutFilled.isVisible = false
                        offerItemButtonLinearLayoutOutline.isVisible = true
                        offersItemButtonTextOutline.text =
                            resources.getString(R.string.product_page_offers_show_offers_button_title)

                        // A 2000 ms throttle here, where the other throttled buttons use the
                        // helper's default interval.
                        offerItemButtonLinearLayoutOutline.setOnClickListenerThrottled(2000L) {
                            bindShowMoreOffers(this@OffersViewHolder)
                        }
                    }
                }
            }
        }
    }

    /**
     * Applies a foreground color over the whole text and, if isBold, a bold style over the same
     * range.
     */
    private fun createSpannableText(text: String, color: Int, isBold: Boolean = false): SpannableString {
        return SpannableString(text).apply {
            setSpan(ForegroundColorSpan(color), 0, this.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            if (isBold) {
                setSpan(StyleSpan(Typeface.BOLD), 0, this.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }

    /**
     * Builds the line from three spans appended in order: two white string parts, the first bold
     * and each followed by a space, then the point count in bold violet. It then shows the row.
     */
    private fun setupPlusPointsView(plusPoints: Int?) {
        val textWhite = ResourcesCompat.getColor(resources, R.color.white_90, null)
        val textViolet = ResourcesCompat.getColor(resources, R.color.purple_300, null)

        with(itemBinding) {
            offerItemPlusPointsText.apply {
                text = createSpannableText(
                    this@OffersViewHolder.resources.getString(R.string.product_page_plus_points_to_get_part_1) + " ",
                    textWhite, isBold = true
                )
                append(
                    createSpannableText(
                        this@OffersViewHolder.resources.getString(R.string.product_page_plus_points_to_get_part_2) + " ",
                        textWhite
                    )
                )
                append(
                    createSpannableText(plusPoints.toString(), textViolet, isBold = true)
                )
            }

            offerItemPlusPointsInfoImageView.setOnClickListenerThrottled {
                setupPlusPointsInfo(this@OffersViewHolder)
            }

            offerItemPlusPointsLinearLayout.isVisible = true
        }
    }

    /**
     * These helpers live in the companion object, so they take the holder explicitly and forward
     * to its callback.
     */
    companion object {
        private fun bindOfferAddToCartFilled(holder: OffersViewHolder, item: OffersCell) {
            holder.callback.onOfferAddToCartClick(item.offersItem[0] as ProductOfferAuctionLabeled)
        }

        private fun bindVariantsShowOffer(holder: OffersViewHolder, itemView: View) {
            holder.callback.onVariantsShowOfferClicked()
        }

        /**
         * Same call as bindOfferAddToCartFilled, so both add-to-cart paths send the first offer
         * under the same precondition.
         */
        private fun bindOfferAddToCartOutline(holder: OffersViewHolder, item: OffersCell) {
            holder.callback.onOfferAddToCartClick(item.offersItem[0] as ProductOfferAuctionLabeled)
        }

        private fun bindShowMoreOffers(holder: OffersViewHolder) {
            holder.callback.onShowMoreOffersClicked()
        }

        private fun setupPlusPointsInfo(holder: OffersViewHolder) {
            holder.callback.onPlusPointsInfoClicked()
        }
    }
}
