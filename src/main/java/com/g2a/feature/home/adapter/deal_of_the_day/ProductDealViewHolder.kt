/*
 * Fills one deal-of-the-day card with the product's images, header, title, price, stock progress
 * and countdown, and decides whether the card is shown as live or grayed out. bind is the entry
 * point. It works out the gray state from the product's out-of-stock flag or zero stock, sets up
 * or neutralises the click handlers, shows the timer only when both dates exist, and then runs
 * bindPrice, grayUpFields and setupProgress in that order. When the countdown ends, the timer's
 * end listener calls clearClickListener and grayUpFields(true), which turns a live card into an
 * ended one without a rebind.
 */
package com.g2a.feature.home.adapter.deal_of_the_day

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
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
import com.g2a.feature.home.databinding.HomeProductDealOfTheDayItemBinding

import rx.Observable

/**
 * The timer Observable comes from outside and is handed to the timer view each time setupTimer
 * runs, so every holder built with the same stream counts down from the same ticks.
 */
class ProductDealViewHolder(
    internal val homeProductDealItemBinding: HomeProductDealOfTheDayItemBinding,
    callback: HomeActions,
    private val isSlot: Boolean,
    private val timer: Observable<Long>,
    private val type:ComponentTypes = ComponentTypes.DEAL_OF_THE_DAY,
) : BaseViewHolder<DealOfTheDayCell>(
    homeProductDealItemBinding.root,
    callback
) {

    /**
     * Reads the holder's model property rather than a parameter, so it only gives correct output
     * after bind has stored the new cell.
     */
    @SuppressLint("SetTextI18n")
    private fun bindPrice() {
        // Missing prices fall back to 0.0 and a missing currency to "". When pricing itself is
        // null, the price text is cleared and the badge and base price are hidden.
        model.dealOfTheDayDetails.product?.pricing?.let { pricing ->
            val price = Price(
                pricing.maxPrice?.toDouble() ?: 0.0,
                pricing.price?.toDouble() ?: 0.0,
                pricing.currency ?: ""
            )
            // The text comes only from pricing.currency, so a missing currency leaves the price
            // text null even though the Price object falls back to an empty currency.
            homeProductDealItemBinding.homeProductDealItemPriceText.text =
                pricing.currency?.mapLocalCurrencyWithPrice(price)
            // The badge and the struck-through base price are shown only when a discount percent
            // exists; for example, a discountPercent of 25 renders as "-25%".
            pricing.discountPercent?.let { discountPercent ->
                homeProductDealItemBinding.homeProductDealItemDiscountBadgeText.text =
                    "-$discountPercent%"
                val span = SpannableStringBuilder(
                    price.currency.mapLocalCurrencyWithBasePrice(price
                    )
                )
                // The strikethrough covers the whole formatted base price, from index 0 to its
                // full length.
                span.setSpan(
                    StrikethroughSpan(),
                    0,
                    span.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                homeProductDealItemBinding.homeProductDealItemBasePriceText.text = span

                homeProductDealItemBinding.homeProductDealItemDiscountBadgeText.visibility =
                    View.VISIBLE
                homeProductDealItemBinding.homeProductDealItemBasePriceText.visibility =
                    View.VISIBLE

            } ?: run {
                homeProductDealItemBinding.homeProductDealItemDiscountBadgeText.visibility =
                    View.GONE
                homeProductDealItemBinding.homeProductDealItemBasePriceText.visibility =
                    View.GONE
            }
        } ?: run {
            homeProductDealItemBinding.homeProductDealItemPriceText.text = null
            homeProductDealItemBinding.homeProductDealItemDiscountBadgeText.visibility = View.GONE
            homeProductDealItemBinding.homeProductDealItemBasePriceText.visibility = View.GONE
        }
    }

    /**
     * The buy button's own listener is left in place, but hiding the button makes it unreachable.
     */
    internal fun clearClickListener() {
        // Swallow clicks instead of removing the listener
        homeProductDealItemBinding.homeProductDealItemImageButton.setOnClickListener { }
        homeProductDealItemBinding.homeProductDealItemButton.visibility = View.GONE
    }

    /**
     * Every branch sets both states explicitly, so calling this with false on a recycled holder
     * undoes an earlier gray state. The label and base price use one pair of colours and the title
     * and price another.
     */
    internal fun grayUpFields(gray: Boolean) {
        homeProductDealItemBinding.homeProductDealItemLabelText.setTextColor(
            ContextCompat.getColor(
                homeProductDealItemBinding.root.context,
                if (gray) R.color.white_20 else R.color.white_70
            )
        )
        homeProductDealItemBinding.homeProductDealItemTitleText.setTextColor(
            ContextCompat.getColor(
                homeProductDealItemBinding.root.context,
                if (gray) R.color.white_30 else R.color.white
            )
        )

        homeProductDealItemBinding.homeProductDealItemPriceText.setTextColor(
            ContextCompat.getColor(
                homeProductDealItemBinding.root.context,
                if (gray) R.color.white_30 else R.color.white
            )
        )

        homeProductDealItemBinding.homeProductDealItemBasePriceText.setTextColor(
            ContextCompat.getColor(
                homeProductDealItemBinding.root.context,
                if (gray) R.color.white_20 else R.color.white_70
            )
        )

        // This also controls the buy button's visibility, so grayUpFields(false) shows the button
        // again even if clearClickListener hid it earlier.
        if (gray) {
            homeProductDealItemBinding.homeProductDealItemImageButton.setColorFilter(
                ContextCompat.getColor(
                    homeProductDealItemBinding.root.context,
                    R.color.black_00_50
                ),
            )
            homeProductDealItemBinding.homeProductDealItemCoverBackground.visibility = View.VISIBLE
            homeProductDealItemBinding.homeProductDealItemSoldOutImage.visibility = View.VISIBLE
            // The badge gets a drawable built from the colour resource as its foreground, which
            // tints it, while its visibility is left as bindPrice set it.
            homeProductDealItemBinding.homeProductDealItemDiscountBadgeText.foreground =
                ContextCompat.getDrawable(
                    homeProductDealItemBinding.root.context,
                    R.color.black_00_50
                )
            homeProductDealItemBinding.homeProductDealItemButton.visibility = View.GONE
        } else {
            homeProductDealItemBinding.homeProductDealItemImageButton.clearColorFilter()
            homeProductDealItemBinding.homeProductDealItemSoldOutImage.visibility = View.GONE

            homeProductDealItemBinding.homeProductDealItemCoverBackground.visibility = View.GONE
            homeProductDealItemBinding.homeProductDealItemDiscountBadgeText.foreground = null
            homeProductDealItemBinding.homeProductDealItemButton.visibility = View.VISIBLE
        }
    }

    /**
     * Both texts use the same bold span type, applied only to the number that follows the
     * localized label and a space.
     */
    private fun setupProgress(cell: DealOfTheDayCell) {
        val boldStyleSpan = StyleSpan(Typeface.BOLD)
        homeProductDealItemBinding.homeProductDealItemLeftText.text =
            SpannableStringBuilder().append(homeProductDealItemBinding.root.context.getString(R.string.home_deal_of_the_day_left))
                .append(" ")
                .append(
                    cell.dealOfTheDayDetails.product?.stockAvailable.toString(),
                    boldStyleSpan,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

        // The sold count is stockLimit minus stockAvailable; for example, a limit of 100 with 30
        // available shows 30. When the limit is missing, the appended value is empty.
        homeProductDealItemBinding.homeProductDealItemSoldText.text =
            SpannableStringBuilder().append(homeProductDealItemBinding.root.context.getString(R.string.home_deal_of_the_day_sold))
                .append(" ")
                .append(
                    cell.dealOfTheDayDetails.product?.stockAvailable?.toInt()
                        ?.let { stockAvailableNumber ->
                            cell.dealOfTheDayDetails.product?.stockLimit?.toInt()
                                ?.minus(stockAvailableNumber) ?: ""
                        }.toString(),
                    boldStyleSpan,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

        // The bar's maximum is the stock limit and its progress is the stock still available, so
        // the filled part shrinks as items sell.
        cell.dealOfTheDayDetails.product?.stockLimit?.let { stockLimit ->
            homeProductDealItemBinding.homeProductDealItemProgressBar.max = stockLimit.toInt()
        }

        cell.dealOfTheDayDetails.product?.stockAvailable?.let { stockAvailable ->
            homeProductDealItemBinding.homeProductDealItemProgressBar.progress =
                stockAvailable.toInt()
        }

        // The whole progress group is hidden unless both stockLimit and stockAvailable are
        // present, so a partly updated bar is never shown.
        homeProductDealItemBinding.homeProductDealItemProgressBarGroup.visibility =
            if (cell.dealOfTheDayDetails.product?.stockLimit == null
                || cell.dealOfTheDayDetails.product?.stockAvailable == null
            )
                View.GONE
            else
                View.VISIBLE
    }

    /**
     * Runs only from bind after both endDate and startDate have been checked as non-null.
     */
    private fun setupTimer(cell: DealOfTheDayCell) {

        homeProductDealItemBinding.homePromoDealItemTimerTimerView.run {
            bindEndDate(cell.dealOfTheDayDetails.product?.endDate, !cell.isDealOfTheWeek, false)
            onTimerAttach(timer)
            // When the countdown reaches its end, the card is switched to the ended state in
            // place. The timer is zeroed, the end image is shown, clicks are swallowed and the
            // fields are grayed.
            setTimerEndListener {
                setZeroValueAndDisableTimer()
                homeProductDealItemBinding.homeProductDealItemEndImage.visibility = View.VISIBLE
                clearClickListener()
                grayUpFields(true)
            }
        }
    }

    override fun bind(model: DealOfTheDayCell) {
        // An equal cell returns early, which keeps the running timer and listeners from being
        // attached again for unchanged data.
        if (this.model == model)
            return
        super.bind(model)


        // The card is grayed if outOfStock is true or stockAvailable converts to 0; for example,
        // outOfStock null with stockAvailable 0 still grays it. The elvis binds tighter than ||,
        // so a null outOfStock counts as false.
        val shouldGray =
            (model.dealOfTheDayDetails.product?.outOfStock ?: false ||
                    model.dealOfTheDayDetails.product?.stockAvailable?.toInt() == 0)

        // The same vertical image URL is loaded into both the image button and the cover image,
        // each with the same placeholder.
        homeProductDealItemBinding.homeProductDealItemImageButton.loadImage(
            context = itemView.context,
            url = model.dealOfTheDayDetails.product?.verticalProductImageUrl,
            placeHolder = ContextCompat.getDrawable(
                itemView.context,
                R.drawable.ic_placeholder_s
            ),
            fadeAnimation = true,
            hideLoadPlaceholder = false
        )

        homeProductDealItemBinding.homeProductDealItemCoverImage.loadImage(
            context = itemView.context,
            url = model.dealOfTheDayDetails.product?.verticalProductImageUrl,
            placeHolder = ContextCompat.getDrawable(
                itemView.context,
                R.drawable.ic_placeholder_s
            ),
            fadeAnimation = true,
            hideLoadPlaceholder = false
        )

        // The header is parsed as HTML, and a missing header falls back to the default
        // deal-of-the-day string.
        homeProductDealItemBinding.homeProductDealItemLabelText.text =
            DescriptionUtils.fromHtml(
                model.dealOfTheDayDetails.header
                    ?: homeProductDealItemBinding.homeProductDealItemLabelText.context.getString(
                        R.string.home_deal_of_the_day
                    )
            )

        homeProductDealItemBinding.homeProductDealItemTitleText.text =
            model.dealOfTheDayDetails.product?.productName


        // Both click targets call the same buy-now callback with a fixed 0 and an empty string
        // when the header is missing. A grayed card gets no live listeners.
        if (!shouldGray)
            homeProductDealItemBinding.homeProductDealItemImageButton.setOnClickListenerThrottled {
                model.dealOfTheDayDetails.product?.let {
                    callback.onProductBuyNowBannerClick(
                        it,
                        model.componentId,
                        model.componentSection,
                        model.componentUniqueId,
                        model.dealOfTheDayDetails.header ?: "",
                        0,
                        model
                    )
                }
            }
        else
            clearClickListener()

        // No else branch is needed here: on a grayed card the button keeps any older listener, but
        // grayUpFields hides it.
        if (!shouldGray)
            homeProductDealItemBinding.homeProductDealItemButton.setOnClickListenerThrottled {
                model.dealOfTheDayDetails.product?.let {
                    callback.onProductBuyNowBannerClick(
                        it,
                        model.componentId,
                        model.componentSection,
                        model.componentUniqueId,
                        model.dealOfTheDayDetails.header ?: "",
                        0,
                        model
                    )
                }
            }

        // The return@let statements leave only this lambda, so pricing, gray state and progress
        // below still run. Because the lambda then yields Unit rather than null, the outer
        // fallback only fires when product itself is null.
        model.dealOfTheDayDetails.product?.let {
            it.endDate ?: run {
                homeProductDealItemBinding.homePromoDealItemTimerTimerView.visibility = View.GONE
                return@let
            }

            it.startDate ?: run {
                homeProductDealItemBinding.homePromoDealItemTimerTimerView.visibility = View.GONE
                return@let
            }

            setupTimer(model)
            homeProductDealItemBinding.homePromoDealItemTimerTimerView.visibility = View.VISIBLE

        } ?: run {
            homeProductDealItemBinding.homePromoDealItemTimerTimerView.visibility = View.GONE
        }

        // Runs before grayUpFields, so the gray styling is applied on top of the badge and base
        // price that bindPrice has just shown or hidden.
        bindPrice()
        grayUpFields(shouldGray)
        // Resets the end image that an earlier timer-end listener may have shown on this recycled
        // holder.
        homeProductDealItemBinding.homeProductDealItemEndImage.visibility = View.GONE
        setupProgress(model)
    }

    private companion object
}
