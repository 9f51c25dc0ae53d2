/*
 * Binds one deal-of-the-day hero banner cell: product images, header label, name, price with an
 * optional struck-through base price and discount badge, a countdown timer, and a grayed sold-out
 * look. bind is the entry point, and the private helpers all write to the shared binding.
 * bindPrice takes no parameter and reads the inherited model property, so it is called only after
 * super.bind. The timer's end listener later greys the card and drops its click action, so a deal
 * that runs out while on screen looks like a sold-out one, plus the end image.
 */
package com.g2a.feature.home.adapter.deal_of_the_day

import android.annotation.SuppressLint
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.view.View

import androidx.core.content.ContextCompat

import com.g2a.commons.model.Price
import com.g2a.commons.model.horizon.ComponentTypes
import com.g2a.commons.model.mapLocalCurrencyWithBasePrice
import com.g2a.commons.model.mapLocalCurrencyWithPrice
import com.g2a.commons.utils.DescriptionUtils
import com.g2a.commons.utils.loadImage
import com.g2a.commons.utils.setOnClickListenerThrottled
import com.g2a.feature.home.HomeActions
import com.g2a.feature.home.R
import com.g2a.feature.home.adapter.main.BaseViewHolder
import com.g2a.feature.home.adapter.main.DealOfTheDayCell
import com.g2a.feature.home.databinding.HomeProductDealOfTheDayHeroBannerItemBinding
import com.g2a.feature.home.utils.OnStoriesImageLoaded
import com.g2a.feature.home.utils.createLoadingListener

import rx.Observable

/**
 * isSlot and positionInSlots are only passed unchanged to the click callback, timer is handed to
 * the timer view, and onImageFinishedLoading is attached only to the cover image load.
 */
class ProductDealHeroBannerViewHolder(
    private val homeProductDealItemBinding: HomeProductDealOfTheDayHeroBannerItemBinding,
    callback: HomeActions,
    private val isSlot: Boolean,
    private val timer: Observable<Long>,
    private val type: ComponentTypes = ComponentTypes.DEAL_OF_THE_DAY,
    private val onImageFinishedLoading: OnStoriesImageLoaded?,
    val positionInSlots: Int?,
) : BaseViewHolder<DealOfTheDayCell>(homeProductDealItemBinding.root, callback) {

    @SuppressLint("SetTextI18n")
    private fun bindPrice() {
        with(homeProductDealItemBinding) {
            // With no pricing, the price text is cleared and the badge and base price are hidden.
            if (model.dealOfTheDayDetails.product?.pricing == null) {
                homeProductDealItemPriceText.text = null
                homeProductDealItemDiscountBadgeText.visibility = View.GONE
                homeProductDealItemBasePriceText.visibility = View.GONE
            }
            // Price gets maxPrice first and price second, each falling back to 0.0 when missing.
            model.dealOfTheDayDetails.product?.pricing?.let { pricing ->
                val price = Price(
                    pricing.maxPrice?.toDouble() ?: 0.0,
                    pricing.price?.toDouble() ?: 0.0,
                    pricing.currency ?: ""
                )

                // When currency is null the let is skipped, so the main price text is set to null
                // even though pricing exists.
                homeProductDealItemPriceText.text = pricing.currency?.let { it.mapLocalCurrencyWithPrice(price) }
                // The badge and base price show only together; for a discountPercent of 25 the
                // badge reads "-25%".
                if (pricing.discountPercent != null) {
                    homeProductDealItemDiscountBadgeText.text = "-" + pricing.discountPercent + '%'
                    val spannableBuilder =
                        SpannableStringBuilder(price.currency.mapLocalCurrencyWithBasePrice(price))
                    // The strikethrough covers the whole base price string, from 0 to its length.
                    spannableBuilder.setSpan(
                        StrikethroughSpan(),
                        0,
                        spannableBuilder.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    homeProductDealItemBasePriceText.text = spannableBuilder
                    homeProductDealItemDiscountBadgeText.visibility = View.VISIBLE
                    homeProductDealItemBasePriceText.visibility = View.VISIBLE
                } else {
                    homeProductDealItemDiscountBadgeText.visibility = View.GONE
                    homeProductDealItemBasePriceText.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Replaces the listener with an empty one, so taps on the image do nothing instead of opening
     * the deal.
     */
    private fun clearClickListener() {
        homeProductDealItemBinding.homeProductDealItemImageButton.setOnClickListener {}
    }

    /**
     * Both branches set every colour and overlay, so a recycled holder never keeps the previous
     * cell's gray or normal state.
     */
    private fun grayUpFields(isGrayUp: Boolean) {
        with(homeProductDealItemBinding) {
            homeProductDealItemLabelText.setTextColor(
                ContextCompat.getColor(
                    root.context,
                    if (isGrayUp) R.color.white_20 else R.color.white_70
                )
            )
            homeProductDealItemTitleText.setTextColor(
                ContextCompat.getColor(
                    root.context,
                    if (isGrayUp) R.color.white_30 else R.color.white
                )
            )
            homeProductDealItemPriceText.setTextColor(
                ContextCompat.getColor(
                    root.context,
                    if (isGrayUp) R.color.white_30 else R.color.white
                )
            )
            homeProductDealItemBasePriceText.setTextColor(
                ContextCompat.getColor(
                    root.context,
                    if (isGrayUp) R.color.white_20 else R.color.white_70
                )
            )
            // The dark colour filter, cover background and sold-out image appear only in the gray
            // state, and the badge also gets a dark foreground.
            if (isGrayUp) {
                homeProductDealItemImageButton.setColorFilter(
                    ContextCompat.getColor(
                        root.context,
                        R.color.black_00_50
                    )
                )
                homeProductDealItemCoverBackground.visibility = View.VISIBLE
                homeProductDealItemSoldOutImage.visibility = View.VISIBLE
                homeProductDealItemDiscountBadgeText.foreground = ContextCompat.getDrawable(
                    root.context,
                    R.color.black_00_50
                )
            } else {
                homeProductDealItemImageButton.clearColorFilter()
                homeProductDealItemSoldOutImage.visibility = View.GONE
                homeProductDealItemCoverBackground.visibility = View.GONE
                homeProductDealItemDiscountBadgeText.foreground = null
            }
        }
    }

    private fun setupTimer(cell: DealOfTheDayCell) {
        with(homeProductDealItemBinding.homePromoDealItemTimerTimerView) {
            // Only endDate is passed here, though bind shows the timer only when startDate is also
            // present.
            bindEndDate(cell.dealOfTheDayDetails.product?.endDate, !cell.isDealOfTheWeek, false)
            onTimerAttach(timer)
            // On expiry the timer is zeroed and disabled, the end image is shown, clicks are
            // dropped and the card is greyed.
            setTimerEndListener {
                setZeroValueAndDisableTimer()
                homeProductDealItemBinding.homeProductDealItemEndImage.visibility = View.VISIBLE
                clearClickListener()
                grayUpFields(true)
            }
        }
    }

    override fun bind(model: DealOfTheDayCell) {
        // Returns early when the new cell equals the current one, so images are not reloaded and
        // the timer is not set up again.
        if (this.model == model) return

        super.bind(model)

        // A cell counts as sold out only when outOfStock is true or stockAvailable is exactly 0;
        // with a null product both checks are false, so the cell stays clickable and not greyed.
        val isSoldOut =
            model.dealOfTheDayDetails.product?.outOfStock == true ||
                model.dealOfTheDayDetails.product?.stockAvailable == 0

        with(homeProductDealItemBinding) {
            // Both views load the same vertical product image, but only the cover image reports
            // completion through onImageFinishedLoading.
            homeProductDealItemImageButton.loadImage(
                context = itemView.context,
                url = model.dealOfTheDayDetails.product?.verticalProductImageUrl,
                placeHolder = ContextCompat.getDrawable(itemView.context, R.drawable.ic_placeholder_s),
                hideLoadPlaceholder = false
            )
            homeProductDealItemCoverImage.loadImage(
                context = itemView.context,
                url = model.dealOfTheDayDetails.product?.verticalProductImageUrl,
                placeHolder = ContextCompat.getDrawable(itemView.context, R.drawable.ic_placeholder_s),
                listener = createLoadingListener(onImageFinishedLoading),
                hideLoadPlaceholder = false
            )

            // The header is parsed as HTML and falls back to the deal-of-the-day string when null.
            homeProductDealItemLabelText.text =
                DescriptionUtils.fromHtml(
                    model.dealOfTheDayDetails.header
                        ?: homeProductDealItemLabelText.context.getString(R.string.home_deal_of_the_day)
                )
            homeProductDealItemTitleText.text = model.dealOfTheDayDetails.product?.productName

            // A sold-out cell gets the empty listener, replacing any throttled listener left from
            // an earlier bind.
            if (!isSoldOut) {
                homeProductDealItemImageButton.setOnClickListenerThrottled {
                    callback.onProductDealOfTheDayClick(isSlot, model, positionInSlots)
                }
            } else {
                clearClickListener()
            }

            if (model.dealOfTheDayDetails.product?.endDate != null &&
                model.dealOfTheDayDetails.product?.startDate != null
            ) {
                setupTimer(model)
                homePromoDealItemTimerTimerView.visibility = View.VISIBLE
            } else {
                homePromoDealItemTimerTimerView.visibility = View.GONE
            }
            bindPrice()
            // grayUpFields runs after bindPrice so its colours and badge foreground win over the
            // freshly bound values.
            grayUpFields(isSoldOut)
            // Hides the end image, which a timer that expired on an earlier cell in this holder
            // may have left visible.
            homeProductDealItemEndImage.visibility = View.GONE
        }
    }

    private companion object
}
