/*
 * Binds a deal-of-the-day cell into a hero banner card: two product images, a header label, a
 * title, a price with an optional struck-through base price and discount badge, and a countdown
 * timer. bind first decides whether the product is sold out. It then sets up the click, the timer,
 * the prices and the gray-out styling in that order. The binding's views are restyled by several
 * methods, and bindPrice reads the inherited model rather than a parameter. When the countdown
 * ends, the timer's end listener later reapplies the sold-out look to the same views without a new
 * bind.
 */
package com.g2a.feature.horizon.adapter.deal_of_the_day

import android.annotation.SuppressLint
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.g2a.commons.horizon.ComponentTypes
import com.g2a.commons.horizon.DealOfTheDayCell
import com.g2a.commons.horizon.HorizonActions
import com.g2a.commons.model.Price
import com.g2a.commons.model.mapLocalCurrencyWithBasePrice
import com.g2a.commons.model.mapLocalCurrencyWithPrice
import com.g2a.commons.utils.DescriptionUtils
import com.g2a.commons.utils.loadImage
import com.g2a.commons.utils.setOnClickListenerThrottled
import com.g2a.feature.horizon.R
import com.g2a.feature.horizon.adapter.main.BaseViewHolder
import com.g2a.feature.horizon.databinding.HorizonProductDealOfTheDayHeroBannerItemBinding
import com.g2a.feature.horizon.utils.OnStoriesImageLoaded
import com.g2a.feature.horizon.utils.createLoadingListener
import rx.Observable

/**
 * isSlot and positionInSlots are only passed back through the click callback. timer is the shared
 * tick stream attached to the timer view. onImageFinishedLoading only hears about the cover image
 * load.
 */
class ProductDealHeroBannerViewHolder(
    private val horizonProductDealItemBinding: HorizonProductDealOfTheDayHeroBannerItemBinding,
    callback: HorizonActions,
    private val isSlot: Boolean,
    private val timer: Observable<Long>,
    private val type: ComponentTypes = ComponentTypes.DEAL_OF_THE_DAY,
    private val onImageFinishedLoading: OnStoriesImageLoaded?,
    private val positionInSlots: Int?
) : BaseViewHolder<DealOfTheDayCell>(
    horizonProductDealItemBinding.root,
    callback
) {

    override fun bind(model: DealOfTheDayCell) {
        // The early return relies on the cell's equals, so rebinding an equal cell keeps every
        // view and listener as it is. bindPrice reads this.model, so super.bind must run before
        // it.
        if (this.model == model) return
        super.bind(model)

        val product = model.dealOfTheDayDetails.product
        // Sold out when flagged out of stock or when no stock is left
        val isSoldOut = if (product == null) false else if (product.outOfStock == true) true else product.stockAvailable == 0

        // Both image views load the same vertical image URL with the same placeholder. Only this
        // one is center-cropped, and only the cover gets the loading listener.
        horizonProductDealItemBinding.horizonProductDealItemImageButton.loadImage(
            context = itemView.context,
            url = product?.verticalProductImageUrl,
            placeHolder = ContextCompat.getDrawable(
                itemView.context, R.drawable.ic_placeholder_s
            ),
            fadeAnimation = true,
            centerCrop = true,
            hideLoadPlaceholder = false
        )

        horizonProductDealItemBinding.horizonProductDealItemCoverImage.loadImage(
            context = itemView.context,
            url = product?.verticalProductImageUrl,
            placeHolder = ContextCompat.getDrawable(
                itemView.context, R.drawable.ic_placeholder_s
            ),
            fadeAnimation = true,
            listener = createLoadingListener(onImageFinishedLoading),
            hideLoadPlaceholder = false
        )

        // A null header falls back to the home_deal_of_the_day string, and either text is parsed
        // as HTML.
        horizonProductDealItemBinding.horizonProductDealItemLabelText.text =
            DescriptionUtils.fromHtml(
                model.dealOfTheDayDetails.header ?: horizonProductDealItemBinding.horizonProductDealItemLabelText.context.getString(
                    R.string.home_deal_of_the_day
                )
            )
        // A null product sets the title to null, which clears any text left from a recycled bind.
        horizonProductDealItemBinding.horizonProductDealItemTitleText.text = product?.productName

        // The click listener is attached only when not sold out. A sold-out bind swaps in one that does nothing.
        if (!isSoldOut) {
            horizonProductDealItemBinding.horizonProductDealItemImageButton.setOnClickListenerThrottled {
                // The lambda captures this bind's model, so a later bind must replace the listener
                // to avoid reporting a stale cell.
                callback.onProductDealOfTheDayClick(isSlot, model, positionInSlots)
            }
        } else {
            clearClickListener()
        }

        // timer
        val timerView = horizonProductDealItemBinding.horizonPromoDealItemTimerTimerView
        // Both dates must be present for the timer to show, although setupTimer only passes
        // endDate on.
        if (product?.endDate != null && product?.startDate != null) {
            setupTimer(
            model
            )
            timerView.setVisibility(View.VISIBLE)
        } else {
            timerView.setVisibility(View.GONE)
        }

        bindPrice()
        grayUpFields(isSoldOut)
        // The end image is hidden on every new bind. Only the timer's end listener shows it again.
        horizonProductDealItemBinding.horizonProductDealItemEndImage.setVisibility(View.GONE)

    }

    // prices
    @SuppressLint("SetTextI18n")
    private fun bindPrice() {
        // With no pricing, the price text is cleared and the discount badge and base price are
        // hidden.
        horizonProductDealItemBinding.horizonProductDealItemPriceText.text = null
        // These resets run before the pricing check, so a cell without pricing never keeps a
        // previous cell's price, badge or base price.
        horizonProductDealItemBinding.horizonProductDealItemDiscountBadgeText.visibility = View.GONE
        horizonProductDealItemBinding.horizonProductDealItemBasePriceText.visibility = View.GONE
        model.dealOfTheDayDetails.product?.pricing?.let { pricing ->
            val price = Price(
                pricing.maxPrice?.toDouble() ?: 0.toDouble(),
                pricing.price?.toDouble() ?: 0.toDouble(),
                pricing.currency.orEmpty()
            )

            // The price text is built only when the pricing currency is non-null; otherwise it
            // stays null.
            horizonProductDealItemBinding.horizonProductDealItemPriceText.text =
                pricing.currency?.let { it.mapLocalCurrencyWithPrice(price) }

            // The badge shows whenever discountPercent is non-null, even for zero. A value of 25
            // renders as "-25%", and 0 as "-0%".
            if (pricing.discountPercent != null) {
                horizonProductDealItemBinding.horizonProductDealItemDiscountBadgeText.text =
                    "-${pricing.discountPercent}%"
                val basePrice = SpannableStringBuilder(
                    price.currency.mapLocalCurrencyWithBasePrice(price
                    )
                ).apply {
                    // The strikethrough spans the whole formatted base price, from index 0 to its
                    // length.
                    setSpan(StrikethroughSpan(), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                horizonProductDealItemBinding.horizonProductDealItemBasePriceText.text =
                    basePrice
                horizonProductDealItemBinding.horizonProductDealItemDiscountBadgeText.visibility =
                    View.VISIBLE
                horizonProductDealItemBinding.horizonProductDealItemBasePriceText.visibility =
                    View.VISIBLE
            } else {
                horizonProductDealItemBinding.horizonProductDealItemDiscountBadgeText.visibility =
                    View.GONE
                horizonProductDealItemBinding.horizonProductDealItemBasePriceText.visibility =
                    View.GONE
            }
        }
    }


    /**
     * This swaps in an empty listener rather than removing it, so taps still land on the view but
     * trigger nothing.
     */
    private fun clearClickListener() {
        horizonProductDealItemBinding.horizonProductDealItemImageButton.setOnClickListener {

        }
    }

    // gray up
    private fun grayUpFields(isRequire: Boolean) {
        horizonProductDealItemBinding.horizonProductDealItemLabelText.setTextColor(
            ContextCompat.getColor(
                horizonProductDealItemBinding.root.context,
                if (isRequire) R.color.white_20 else R.color.white_70
            )
        )
        horizonProductDealItemBinding.horizonProductDealItemTitleText.setTextColor(
            ContextCompat.getColor(
                horizonProductDealItemBinding.root.context,
                if (isRequire) R.color.white_30 else R.color.white
            )
        )
        horizonProductDealItemBinding.horizonProductDealItemPriceText.setTextColor(
            ContextCompat.getColor(
                horizonProductDealItemBinding.root.context,
                if (isRequire) R.color.white_30 else R.color.white
            )
        )
        horizonProductDealItemBinding.horizonProductDealItemBasePriceText.setTextColor(
            ContextCompat.getColor(
                horizonProductDealItemBinding.root.context,
                if (isRequire) R.color.white_20 else R.color.white_70
            )
        )
        if (isRequire) {
            horizonProductDealItemBinding.horizonProductDealItemImageButton.setColorFilter(
                ContextCompat.getColor(
                    horizonProductDealItemBinding.root.context,
                    R.color.black_00_50
                )
            )
            horizonProductDealItemBinding.horizonProductDealItemCoverBackground.setVisibility(View.VISIBLE)
            horizonProductDealItemBinding.horizonProductDealItemSoldOutImage.setVisibility(View.VISIBLE)
            // A color resource is loaded as a drawable here and laid over the badge as its
            // foreground.
            horizonProductDealItemBinding.horizonProductDealItemDiscountBadgeText.foreground =
                ContextCompat.getDrawable(
                    horizonProductDealItemBinding.root.context,
                    R.color.black_00_50
                )
        } else {
            horizonProductDealItemBinding.horizonProductDealItemImageButton.clearColorFilter()
            horizonProductDealItemBinding.horizonProductDealItemSoldOutImage.setVisibility(View.GONE)
            horizonProductDealItemBinding.horizonProductDealItemCoverBackground.setVisibility(View.GONE)
            horizonProductDealItemBinding.horizonProductDealItemDiscountBadgeText.foreground =
                null
        }
    }


    private fun setupTimer(model: DealOfTheDayCell) {
        val timerView = horizonProductDealItemBinding.horizonPromoDealItemTimerTimerView

        // isWithoutDays is the inverse of isDealOfTheWeek, so only a deal of the week asks the
        // timer view to include days.
        timerView.bindEndDate(
            endDate = model.dealOfTheDayDetails.product?.endDate,
            isWithoutDays = !model.isDealOfTheWeek,
            hideDescription = false
        )

        // The holder's shared timer observable drives the countdown display.
        timerView.onTimerAttach(timer)
        // When the countdown ends, the timer is zeroed and the end image is shown. The click is
        // disabled and grayUpFields(true) applies the full sold-out styling, including the
        // sold-out image. The model is not re-evaluated.
        timerView.setTimerEndListener {
            timerView.setZeroValueAndDisableTimer()
            horizonProductDealItemBinding.horizonProductDealItemEndImage.setVisibility(View.VISIBLE)
            clearClickListener()
            grayUpFields(true)
        }
    }

    private companion object
}
