/*
 * Renders a happy-hours cell whose deal is running: it picks the first deal with status "active"
 * and shows its images, title, price, stock progress and countdown, plus a reminder toggle for the
 * first deal with status "upcoming". bind fills the views in a fixed order and finishes with
 * grayUpFields, which sets the in-stock or sold-out look from the isRequire flag. When the
 * countdown ends, the listener set in setupTimer switches the cell to that same greyed look and
 * also shows the end image. Each display and click is reported through the shared HorizonActions
 * callback, with isSlot and positionInSlots passed along unchanged.
 */
package com.g2a.feature.horizon.adapter.happy_hours

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import com.g2a.commons.horizon.ComponentTypes
import com.g2a.commons.horizon.HappyHoursCell
import com.g2a.commons.horizon.HorizonActions
import com.g2a.commons.model.Price
import com.g2a.commons.model.horizon.HorizonHappyHours.HappyHoursDeal
import com.g2a.commons.model.mapLocalCurrencyWithBasePrice
import com.g2a.commons.model.mapLocalCurrencyWithPrice
import com.g2a.commons.searchlight.ComponentVersion
import com.g2a.commons.searchlight.HappyHoursClickLocation
import com.g2a.commons.utils.dpToPx
import com.g2a.commons.utils.loadImage
import com.g2a.commons.utils.setOnClickListenerThrottled
import com.g2a.feature.horizon.R
import com.g2a.feature.horizon.adapter.main.BaseViewHolder
import com.g2a.feature.horizon.databinding.HorizonHappyHoursStartedItemBinding
import rx.Observable

/**
 * isSlot and positionInSlots are only forwarded to the display and click callbacks; timer is the
 * tick source handed to the timer view in setupTimer.
 */
internal class HappyHoursStartedViewHolder(
    private val horizonHappyHoursStartedItemBinding: HorizonHappyHoursStartedItemBinding,
    callback: HorizonActions,
    private val isSlot: Boolean,
    private val timer: Observable<Long>,
    private val type: ComponentTypes = ComponentTypes.HAPPY_HOURS_STARTED,
    private val positionInSlots: Int? = null
) : BaseViewHolder<HappyHoursCell>(horizonHappyHoursStartedItemBinding.root, callback) {

    /**
     * An equal model returns at once, so the views, listeners and any ended-timer state from the
     * previous bind stay as they are; only a different model rebinds.
     */
    override fun bind(model: HappyHoursCell) {
        if (this.model == model) return
        super.bind(model)

        // Null when deals is null or no entry has status exactly "active"; every step below
        // accepts a null deal.
        val deal = model.happyHoursDetails.deals?.firstOrNull { it.status == "active" }

        // A deal is sold out when flagged out of stock or no stock is left
        val isRequire = deal?.outOfStock == true || deal?.stockAvailable == 0

        // Fired on every bind that passes the equality check, before any view is updated.
        callback.onHappyHoursDisplayed(isSlot, model, positionInSlots, ComponentVersion.ACTIVE)

        // A colour string from the model takes precedence over the resource colour. The fallback
        // covers null and a string Color.parseColor cannot parse.
        val backgroundColor =
            model.backgroundColor?.let { runCatching { Color.parseColor(it) }.getOrNull() } ?: ResourcesCompat.getColor(
                horizonHappyHoursStartedItemBinding.root.resources,
                R.color.bg_color,
                null
            )

        horizonHappyHoursStartedItemBinding.apply {
            root.setBackgroundColor(backgroundColor)

            // Both image loads take their URL from the deal, so a null deal passes a null URL
            // alongside the placeholder drawable.
            horizonHappyHoursStartedItemImageButton.loadImage(
                context = itemView.context,
                url = deal?.layout?.backgroundImage,
                placeHolder = ContextCompat.getDrawable(itemView.context, R.drawable.happy_hours_placeholder_background),
                centerCrop = true,
                hideLoadPlaceholder = false
            )
            horizonHappyHoursStartedItemCoverImage.loadImage(
                context = itemView.context,
                url = deal?.verticalProductImageUrl,
                placeHolder = ContextCompat.getDrawable(itemView.context, R.drawable.ic_placeholder_s),
                hideLoadPlaceholder = false
            )

            horizonHappyHoursStartedItemProductTitleText.text = deal?.productName

            // The banner handler is attached only while the deal is in stock; otherwise the banner
            // click is a no-op. The buy-now callback needs a deal, but the click event is reported
            // even when deal is null.
            if (isRequire)
                // setOnClickListener replaces whatever listener a recycled holder had, so an
                // earlier in-stock deal's buy handler cannot fire on a sold-out one.
                horizonHappyHoursStartedItemImageButton.setOnClickListener { }
            if (isRequire.not())
                // The banner and the button run the same buy-now call and differ only in the
                // reported location, GRAPHIC here and BUTTON below.
                horizonHappyHoursStartedItemImageButton.setOnClickListenerThrottled {
                    if (deal != null) {
                        callback.onHappyHoursProductBuyNowBannerClick(
                            deal,
                            model.componentId,
                            model.componentSection,
                            model.componentUniqueId,
                            root.context.getString(R.string.home_happy_hours_title),
                            0,
                            model
                        )
                    }
                    callback.onHappyHoursClicked(
                        isSlot,
                        model,
                        positionInSlots,
                        ComponentVersion.ACTIVE,
                        HappyHoursClickLocation.GRAPHIC
                    )
                }

            if (isRequire.not())
                // The button gets no empty listener when sold out; grayUpFields hides it instead,
                // so a stale listener stays unreachable.
                horizonHappyHoursStartedItemButton.setOnClickListenerThrottled {
                    if (deal != null) {
                        callback.onHappyHoursProductBuyNowBannerClick(
                            deal,
                            model.componentId,
                            model.componentSection,
                            model.componentUniqueId,
                            root.context.getString(R.string.home_happy_hours_title),
                            0,
                            model
                        )
                    }
                    callback.onHappyHoursClicked(
                        isSlot,
                        model,
                        positionInSlots,
                        ComponentVersion.ACTIVE,
                        HappyHoursClickLocation.BUTTON
                    )
                }

            // Both dates must be present for the timer to show, although setupTimer reads only
            // endDate.
            if (deal?.endDate != null && deal.startDate != null) {
                setupTimer(deal)
                horizonHappyHoursStartedItemTimerView.isVisible = true
            } else {
                horizonHappyHoursStartedItemTimerView.isVisible = false
            }

            // This selection is separate from the active deal; the notification row is shown only
            // when an upcoming deal exists.
            val upcomingDeal = model.happyHoursDetails.deals?.firstOrNull { it.status == "upcoming" }
            horizonHappyHoursStartedItemNotificationConstraintLayout.isVisible = upcomingDeal != null

            if (upcomingDeal != null) {
                // The checkbox is set only from the model here; a click sends a callback and does
                // not change the checkbox state in this code.
                horizonHappyHoursStartedItemNotificationCheckbox.isChecked = upcomingDeal.isReminderSet
            }
            // Setting a reminder also reports a CHECKBOX click, while removing one only calls the
            // uncheck callback. With no upcoming deal the layout keeps any old listener, but it is
            // hidden.
            if (upcomingDeal != null && !upcomingDeal.isReminderSet) {
                horizonHappyHoursStartedItemNotificationConstraintLayout.setOnClickListenerThrottled {
                    callback.onHappyHoursDealReminderClick(upcomingDeal)
                    callback.onHappyHoursClicked(
                        isSlot,
                        model,
                        positionInSlots,
                        ComponentVersion.ACTIVE,
                        HappyHoursClickLocation.CHECKBOX
                    )
                }
            } else if (upcomingDeal != null && upcomingDeal.isReminderSet) {
                horizonHappyHoursStartedItemNotificationConstraintLayout.setOnClickListenerThrottled {
                    callback.onHappyHoursDealReminderUncheckClick(upcomingDeal)
                }
            }

            // grayUpFields must run after the click setup: it hides the button when sold out and
            // makes it visible again otherwise, undoing a hide left by clearClickListener.
            bindPrice(deal)
            grayUpFields(isRequire = isRequire)
            // Resets the end image that the timer-end listener may have shown on this recycled
            // holder.
            horizonHappyHoursStartedItemEndImage.isVisible = false

            // Progress
            setupProgress(deal)
        }
    }

    /**
     * Used only when the timer ends. The banner gets an empty listener and the button is hidden;
     * the reminder row keeps its listener.
     */
    private fun clearClickListener() {
        with(horizonHappyHoursStartedItemBinding) {
            horizonHappyHoursStartedItemImageButton.setOnClickListener { }
            horizonHappyHoursStartedItemButton.isVisible = false
        }
    }

    /**
     * true gives the sold-out look: dimmer text colours, a colour filter on the banner, the cover
     * background and sold-out image shown, a badge overlay and a hidden button. false reverses
     * each of these, so a recycled holder does not keep the sold-out state.
     */
    private fun grayUpFields(isRequire: Boolean) {
        horizonHappyHoursStartedItemBinding.horizonHappyHoursStartedItemProductTitleText.setTextColor(
            ContextCompat.getColor(
                horizonHappyHoursStartedItemBinding.root.context,
                if (isRequire) R.color.white_30 else R.color.white
            )
        )

        horizonHappyHoursStartedItemBinding.horizonHappyHoursStartedItemPriceText.setTextColor(
            ContextCompat.getColor(
                horizonHappyHoursStartedItemBinding.root.context,
                if (isRequire) R.color.white_30 else R.color.white
            )
        )

        horizonHappyHoursStartedItemBinding.horizonHappyHoursStartedItemBasePriceText.setTextColor(
            ContextCompat.getColor(
                horizonHappyHoursStartedItemBinding.root.context,
                if (isRequire) R.color.white_20 else R.color.white_70
            )
        )

        if (isRequire) {
            with(horizonHappyHoursStartedItemBinding) {
                horizonHappyHoursStartedItemImageButton.setColorFilter(
                    ContextCompat.getColor(
                        root.context,
                        R.color.black_00_50
                    )
                )

                horizonHappyHoursStartedItemCoverBackground.isVisible = true
                horizonHappyHoursStartedItemSoldOutImage.isVisible = true
                // ContextCompat.getDrawable on a colour resource yields a solid-colour drawable,
                // which here covers the discount badge.
                horizonHappyHoursStartedItemDiscountBadgeText.foreground = ContextCompat.getDrawable(
                    root.context,
                    R.color.black_00_50
                )

                horizonHappyHoursStartedItemButton.isVisible = false
            }
        } else {
            with(horizonHappyHoursStartedItemBinding) {
                horizonHappyHoursStartedItemImageButton.clearColorFilter()

                horizonHappyHoursStartedItemSoldOutImage.isVisible = false
                horizonHappyHoursStartedItemCoverBackground.isVisible = false
                horizonHappyHoursStartedItemDiscountBadgeText.foreground = null

                horizonHappyHoursStartedItemButton.isVisible = true
            }
        }
    }

    /**
     * Builds a Price with maxPrice as the base and price as the converted amount; a missing number
     * becomes 0.0. The current price text is null when currency is null, since the mapping is
     * called on it safely.
     */
    @SuppressLint("SetTextI18n")
    private fun bindPrice(happyHoursDeal: HappyHoursDeal?) {
        // With no deal, the badge and base price are hidden and the current price text is
        // cleared.
        if (happyHoursDeal == null) {
            horizonHappyHoursStartedItemBinding.horizonHappyHoursStartedItemPriceText.text = null
            horizonHappyHoursStartedItemBinding.horizonHappyHoursStartedItemDiscountBadgeText.isVisible = false
            horizonHappyHoursStartedItemBinding.horizonHappyHoursStartedItemBasePriceText.isVisible = false
            return
        }

        happyHoursDeal.pricing?.let {
            val price = Price(
                basePrice = it.maxPrice?.toDouble() ?: 0.0,
                convertedPrice = it.price?.toDouble() ?: 0.0,
                currency = it.currency ?: ""
            )

            horizonHappyHoursStartedItemBinding.horizonHappyHoursStartedItemPriceText.text =
                it.currency?.mapLocalCurrencyWithPrice(price)

            // The discount percent alone decides whether the badge and struck-through base price
            // show. For example, discountPercent 25 gives the badge "-25%", even if maxPrice is
            // null and the base becomes 0.0.
            if (it.discountPercent != null) {
                horizonHappyHoursStartedItemBinding.horizonHappyHoursStartedItemDiscountBadgeText.text =
                    "-${it.discountPercent}%"

                horizonHappyHoursStartedItemBinding.horizonHappyHoursStartedItemBasePriceText.text =
                    SpannableStringBuilder(price.currency.mapLocalCurrencyWithBasePrice(price)).apply {
                        // The strikethrough covers the whole formatted base-price string.
                        setSpan(
                            StrikethroughSpan(),
                            0,
                            this.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }

                horizonHappyHoursStartedItemBinding.horizonHappyHoursStartedItemDiscountBadgeText.isVisible = true
                horizonHappyHoursStartedItemBinding.horizonHappyHoursStartedItemBasePriceText.isVisible = true
            } else {
                horizonHappyHoursStartedItemBinding.horizonHappyHoursStartedItemDiscountBadgeText.isVisible = false
                horizonHappyHoursStartedItemBinding.horizonHappyHoursStartedItemBasePriceText.isVisible = false
            }
        } ?: run {
            horizonHappyHoursStartedItemBinding.horizonHappyHoursStartedItemPriceText.text = null
            horizonHappyHoursStartedItemBinding.horizonHappyHoursStartedItemDiscountBadgeText.isVisible = false
            horizonHappyHoursStartedItemBinding.horizonHappyHoursStartedItemBasePriceText.isVisible = false
        }
    }

    /**
     * Builds the "left" and "sold" labels, each a resource string followed by a bold number. Sold
     * is stockLimit minus stockAvailable, so a limit of 100 with 30 available shows 30 left and 70
     * sold.
     */
    private fun setupProgress(happyHoursDeal: HappyHoursDeal?) {
        val boldTypeFace = StyleSpan(Typeface.BOLD)

        horizonHappyHoursStartedItemBinding.horizonHappyHoursStartedItemLeftText.text = SpannableStringBuilder()
            .append(horizonHappyHoursStartedItemBinding.root.context.getString(R.string.home_deal_of_the_day_left))
            .append(" ")
            .append(happyHoursDeal?.stockAvailable.toString(), boldTypeFace, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        horizonHappyHoursStartedItemBinding.horizonHappyHoursStartedItemSoldText.text = SpannableStringBuilder()
            .append(horizonHappyHoursStartedItemBinding.root.context.getString(R.string.home_deal_of_the_day_sold))
            .append(" ")
            .append(
                happyHoursDeal?.let { deal ->
                    deal.stockAvailable?.let { stock ->
                        deal.stockLimit?.minus(stock) ?: ""
                    }
                }.toString(),
                boldTypeFace,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

        // The bar shows remaining stock rather than sold stock: with limit 100 and 30 available it
        // is set to 30 of 100. max and progress are each set only when their value is present.
        happyHoursDeal?.stockLimit?.let { stock ->
            horizonHappyHoursStartedItemBinding.horizonHappyHoursStartedItemProgressBar.max = stock
        }

        happyHoursDeal?.stockAvailable?.let { stock ->
            horizonHappyHoursStartedItemBinding.horizonHappyHoursStartedItemProgressBar.progress = stock
        }

        // The group is shown only when both counts are known; otherwise it is hidden, although the
        // labels and bar values above were still set.
        if (happyHoursDeal?.stockLimit != null && happyHoursDeal.stockAvailable != null) {
            horizonHappyHoursStartedItemBinding.horizonHappyHoursStartedItemProgressBarGroup.isVisible = true
            return
        }

        horizonHappyHoursStartedItemBinding.horizonHappyHoursStartedItemProgressBarGroup.isVisible = false
    }

    /**
     * Cell sizes are fixed at 38 by 42 dp with a 12 dp divider. The shared timer observable drives
     * the countdown. On end, the timer is zeroed, the end image is shown, the banner click is
     * cleared and the fields are greyed as if sold out; clearClickListener and grayUpFields both
     * hide the button.
     */
    private fun setupTimer(happyHoursDeal: HappyHoursDeal?) {
        horizonHappyHoursStartedItemBinding.horizonHappyHoursStartedItemTimerView.apply {
            hideHorizontalLines()

            bindEndDate(
                endDate = happyHoursDeal?.endDate,
                width = context.dpToPx(38),
                height = context.dpToPx(42),
                dividerWidth = context.dpToPx(12)
            )

            onTimerAttach(timer)
            setTimerEndListener {
                setZeroValueAndDisableTimer()
                horizonHappyHoursStartedItemBinding.horizonHappyHoursStartedItemEndImage.isVisible = true
                clearClickListener()
                grayUpFields(isRequire = true)
            }
        }
    }

    private companion object
}
