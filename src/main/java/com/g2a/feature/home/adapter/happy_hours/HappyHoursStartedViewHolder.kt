/*
 * Binds a home-screen cell for a running happy-hours deal. It takes the first deal with status
 * "active" and the first with status "upcoming" from the cell's deal list. From these it fills
 * images, title, price, countdown, stock progress and a reminder row, and sends clicks back
 * through HomeActions. bind runs everything in order, and bindPrice, setupTimer, grayUpFields and
 * setupProgress each update one group of views. When the countdown ends, the timer view's end
 * listener calls clearClickListener and grayUpFields(true), dimming a cell that bind had drawn as
 * available.
 */
package com.g2a.feature.home.adapter.happy_hours

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.g2a.commons.model.Price
import com.g2a.commons.model.home.HomeHappyHours
import com.g2a.commons.model.horizon.ComponentTypes
import com.g2a.commons.model.mapLocalCurrencyWithBasePrice
import com.g2a.commons.model.mapLocalCurrencyWithPrice
import com.g2a.commons.searchlight.ComponentVersion
import com.g2a.commons.searchlight.HappyHoursClickLocation
import com.g2a.commons.utils.dpToPx
import com.g2a.commons.utils.loadImage
import com.g2a.commons.utils.setOnClickListenerThrottled
import com.g2a.feature.home.HomeActions
import com.g2a.feature.home.R
import com.g2a.feature.home.adapter.main.BaseViewHolder
import com.g2a.feature.home.adapter.main.HappyHoursCell
import com.g2a.feature.home.databinding.HomeHappyHoursStartedItemBinding
import rx.Observable

/**
 * The timer observable is shared from outside and attached to the timer view on each bind that has
 * deal dates. isSlot and positionInSlots are only forwarded to callback calls, and type is never
 * read in this class.
 */
class HappyHoursStartedViewHolder(
    internal val homeHappyHoursStartedItemBinding: HomeHappyHoursStartedItemBinding,
    callback: HomeActions,
    internal val isSlot: Boolean,
    private val timer: Observable<Long>,
    private val type: ComponentTypes = ComponentTypes.HAPPY_HOURS_STARTED,
    val positionInSlots: Int? = null
) : BaseViewHolder<HappyHoursCell>(homeHappyHoursStartedItemBinding.root, callback) {

    override fun bind(model: HappyHoursCell) {
        // Rebinding an equal model returns before anything is touched, so images, listeners and
        // the timer are not reset. The comparison uses the model held by BaseViewHolder, and
        // equality of HappyHoursCell decides what counts as a change.
        if (this.model == model) return
        super.bind(model)
        // If deals is null or no deal is "active", activeDeal is null and the title, images and
        // price are bound from null.
        val activeDeal = model.happyHoursDetails.deals?.find { it.status == "active" }
        // Sold out when outOfStock is true or stockAvailable is exactly 0. For example, outOfStock
        // null with stockAvailable 0 gives true. A null activeDeal gives false, so the cell is not
        // dimmed.
        val soldOut = activeDeal?.outOfStock == true || activeDeal?.stockAvailable == 0

        // Fires on every bind that gets past the equality check, before any view is filled.
        callback.onHappyHoursDisplayed(isSlot, model, positionInSlots, ComponentVersion.ACTIVE)

        // The placeholder background stays visible while the image loads because
        // hideLoadPlaceholder is false; a null URL leaves only the placeholder.
        homeHappyHoursStartedItemBinding.homeHappyHoursStartedItemImageButton.loadImage(
            itemView.context,
            activeDeal?.layout?.backgroundImage,
            ContextCompat.getDrawable(itemView.context, R.drawable.happy_hours_placeholder_background),
            fadeAnimation = true,
            centerCrop = true,
            hideLoadPlaceholder = false
        )
        homeHappyHoursStartedItemBinding.homeHappyHoursStartedItemCoverImage.loadImage(
            itemView.context,
            activeDeal?.verticalProductImageUrl,
            ContextCompat.getDrawable(itemView.context, R.drawable.ic_placeholder_s),
            fadeAnimation = true,
            hideLoadPlaceholder = false
        )

        homeHappyHoursStartedItemBinding.homeHappyHoursStartedItemProductTitleText.text =
            activeDeal?.productName

        // The graphic and the button each get a listener that opens the deal through the buy-now
        // callback, then reports the click with its own location (GRAPHIC here, BUTTON below).
        if (!soldOut) {
            homeHappyHoursStartedItemBinding.homeHappyHoursStartedItemImageButton.setOnClickListenerThrottled {
                activeDeal?.let {
                    callback.onHappyHoursProductBuyNowBannerClick(
                        it,
                        model.componentId,
                        model.componentSection,
                        model.componentUniqueId,
                        homeHappyHoursStartedItemBinding.root.context.getString(
                            R.string.home_happy_hours_title
                        ),
                        0,
                        cell = model,
                    )
                }
                // This is reported even when activeDeal is null and no buy-now call was made.
                callback.onHappyHoursClicked(
                    isSlot,
                    model,
                    positionInSlots,
                    ComponentVersion.ACTIVE,
                    HappyHoursClickLocation.GRAPHIC
                )

            }
        } else {
            // A recycled holder may still carry a throttled listener from an earlier bind, so it
            // is replaced with a no-op.
            homeHappyHoursStartedItemBinding.homeHappyHoursStartedItemImageButton.setOnClickListener { }
        }

        // There is no else branch here; on a sold-out cell grayUpFields hides the button instead.
        if (!soldOut) {
            homeHappyHoursStartedItemBinding.homeHappyHoursStartedItemButton.setOnClickListenerThrottled {
                activeDeal?.let {
                    callback.onHappyHoursProductBuyNowBannerClick(
                        it,
                        model.componentId,
                        model.componentSection,
                        model.componentUniqueId,
                        homeHappyHoursStartedItemBinding.root.context.getString(
                            R.string.home_happy_hours_title
                        ),
                        0,
                        cell = model,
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
        }

        // Both dates must be present to show the countdown, though only endDate is handed to the
        // timer view.
        if (activeDeal?.endDate != null && activeDeal.startDate != null) {
            setupTimer(activeDeal)
            homeHappyHoursStartedItemBinding.homeHappyHoursStartedItemTimerView.isVisible = true
        } else {
            homeHappyHoursStartedItemBinding.homeHappyHoursStartedItemTimerView.isVisible = false
        }

        val upcomingDeals =
            model.happyHoursDetails.deals?.find { it.status == "upcoming" }

        // The reminder row appears only when an upcoming deal exists, so a hidden row needs no
        // listener reset.
        homeHappyHoursStartedItemBinding.homeHappyHoursStartedItemNotificationConstraintLayout.isVisible =
            upcomingDeals != null
        upcomingDeals?.isReminderSet?.let {
            homeHappyHoursStartedItemBinding.homeHappyHoursStartedItemNotificationCheckbox.isChecked =
                it
        }

        //set reminders listeners
        if (upcomingDeals != null && !upcomingDeals.isReminderSet) {
            // An unset reminder asks to set one and reports a CHECKBOX click. A set reminder asks
            // to unset it and reports no click.
            homeHappyHoursStartedItemBinding.homeHappyHoursStartedItemNotificationConstraintLayout.setOnClickListenerThrottled {
                callback.onHappyHoursDealReminderClick(upcomingDeals)
                callback.onHappyHoursClicked(
                    isSlot,
                    model,
                    positionInSlots,
                    ComponentVersion.ACTIVE,
                    HappyHoursClickLocation.CHECKBOX
                )
            }
        } else if (upcomingDeals != null && upcomingDeals.isReminderSet) {
            homeHappyHoursStartedItemBinding.homeHappyHoursStartedItemNotificationConstraintLayout.setOnClickListenerThrottled {
                callback.onHappyHoursDealReminderUncheckClick(upcomingDeals)
            }
        }

        // grayUpFields runs after the click listeners are set because it decides the button's
        // visibility.
        bindPrice(activeDeal)

        grayUpFields(soldOut)

        // Hidden on every bind; only the timer end listener shows it.
        homeHappyHoursStartedItemBinding.homeHappyHoursStartedItemEndImage.isVisible = false

        setupProgress(activeDeal)
    }

    /**
     * Missing maxPrice or price become 0.0 in the Price passed to the currency mappers.
     */
    @SuppressLint("SetTextI18n")
    private fun bindPrice(happyHoursDeal: HomeHappyHours.HappyHoursDeal?) {
        // With no pricing, the price is cleared and the discount views are hidden.
        happyHoursDeal?.pricing?.let { pricing ->
            val price = Price(
                basePrice = pricing.maxPrice?.toDouble() ?: 0.toDouble(),
                convertedPrice = pricing.price?.toDouble() ?: 0.toDouble(),
                currency = pricing.currency ?: ""
            )
            // A null pricing.currency makes the safe call yield null, which clears the price text.
            homeHappyHoursStartedItemBinding.homeHappyHoursStartedItemPriceText.text =
                pricing.currency?.mapLocalCurrencyWithPrice(price)

            // discountPercent decides whether the badge and the struck-through base price show.
            // For example, 25 gives the badge "-25%".
            if (pricing.discountPercent != null) {
                homeHappyHoursStartedItemBinding.homeHappyHoursStartedItemDiscountBadgeText.text =
                    "-${pricing.discountPercent}%"

                val spannable = SpannableStringBuilder(
                    price.currency.mapLocalCurrencyWithBasePrice(price)
                )
                // The strikethrough spans the whole base-price string, from 0 to its length.
                spannable.setSpan(
                    StrikethroughSpan(),
                    0,
                    spannable.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                homeHappyHoursStartedItemBinding.homeHappyHoursStartedItemBasePriceText.text =
                    spannable

                homeHappyHoursStartedItemBinding.homeHappyHoursStartedItemDiscountBadgeText.isVisible = true
                homeHappyHoursStartedItemBinding.homeHappyHoursStartedItemBasePriceText.isVisible = true
            } else {
                homeHappyHoursStartedItemBinding.homeHappyHoursStartedItemDiscountBadgeText.isVisible = false
                homeHappyHoursStartedItemBinding.homeHappyHoursStartedItemBasePriceText.isVisible = false
            }
        } ?: run {
            homeHappyHoursStartedItemBinding.homeHappyHoursStartedItemPriceText.text = null
            homeHappyHoursStartedItemBinding.homeHappyHoursStartedItemDiscountBadgeText.isVisible = false
            homeHappyHoursStartedItemBinding.homeHappyHoursStartedItemBasePriceText.isVisible = false
        }
    }

    /**
     * The digit boxes and divider are sized in dp and converted to pixels, then the shared timer
     * is attached.
     */
    private fun setupTimer(happyHoursDeal: HomeHappyHours.HappyHoursDeal?) {
        with(homeHappyHoursStartedItemBinding.homeHappyHoursStartedItemTimerView) {
            hideHorizontalLines()
            bindEndDate(
                endDate = happyHoursDeal?.endDate,
                width = context.dpToPx(38),
                height = context.dpToPx(42),
                dividerWidth = context.dpToPx(12),
                textSize = 24F,
            )
            onTimerAttach(timer)

            // At the end of the countdown the timer is zeroed and the end image shown. Buying is
            // then blocked by clearing the graphic listener and hiding the button, and the cell is
            // dimmed as if sold out.
            setTimerEndListener {
                setZeroValueAndDisableTimer()
                homeHappyHoursStartedItemBinding.homeHappyHoursStartedItemEndImage.isVisible = true

                clearClickListener()
                grayUpFields(true)
            }
        }
    }

    /**
     * Called from the timer end listener. The graphic gets a no-op listener and the button is
     * hidden; the reminder row's listener is left as it is.
     */
    internal fun clearClickListener() {
        homeHappyHoursStartedItemBinding.homeHappyHoursStartedItemImageButton.setOnClickListener { }
        homeHappyHoursStartedItemBinding.homeHappyHoursStartedItemButton.isVisible = false
    }

    /**
     * Every view it changes is set in both branches, so a reused holder returns to normal colours
     * and visibility when soldOut is false.
     */
    internal fun grayUpFields(soldOut: Boolean) {
        val ctx = homeHappyHoursStartedItemBinding.root.context
        with(homeHappyHoursStartedItemBinding) {
            homeHappyHoursStartedItemProductTitleText.setTextColor(
                ContextCompat.getColor(
                    ctx,
                    if (soldOut) R.color.white_30 else R.color.white
                )
            )
            homeHappyHoursStartedItemPriceText.setTextColor(
                ContextCompat.getColor(
                    ctx,
                    if (soldOut) R.color.white_30 else R.color.white
                )
            )
            homeHappyHoursStartedItemBasePriceText.setTextColor(
                ContextCompat.getColor(
                    ctx,
                    if (soldOut) R.color.white_20 else R.color.white_70
                )
            )

            // When sold out, the graphic is darkened with a colour filter, and the cover overlay
            // and sold-out image are shown. The badge gets a foreground drawn from the same colour
            // resource, and the buy button is hidden.
            if (soldOut) {
                homeHappyHoursStartedItemImageButton.setColorFilter(
                    ContextCompat.getColor(
                        ctx,
                        R.color.black_00_50
                    )
                )
                homeHappyHoursStartedItemCoverBackground.isVisible = true
                homeHappyHoursStartedItemSoldOutImage.isVisible = true
                homeHappyHoursStartedItemDiscountBadgeText.foreground =
                    ContextCompat.getDrawable(ctx, R.color.black_00_50)
                homeHappyHoursStartedItemButton.isVisible = false
            } else {
                homeHappyHoursStartedItemImageButton.clearColorFilter()
                homeHappyHoursStartedItemSoldOutImage.isVisible = false
                homeHappyHoursStartedItemCoverBackground.isVisible = false
                homeHappyHoursStartedItemDiscountBadgeText.foreground = null
                homeHappyHoursStartedItemButton.isVisible = true
            }
        }
    }

    private fun setupProgress(happyHoursDeal: HomeHappyHours.HappyHoursDeal?) {
        with(homeHappyHoursStartedItemBinding) {
            // One bold span is reused for both texts. The bold part of the "left" text is
            // stockAvailable as a string.
            val span = StyleSpan(Typeface.BOLD)
            homeHappyHoursStartedItemLeftText.text = SpannableStringBuilder()
                .append(root.context.getString(R.string.home_deal_of_the_day_left))
                .append(" ")
                .append(
                    "${happyHoursDeal?.stockAvailable}",
                    span,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

            // Sold is stockLimit minus stockAvailable. For example, a limit of 100 with 30
            // available shows 70. With no limit an empty bold part is appended.
            homeHappyHoursStartedItemSoldText.text = SpannableStringBuilder()
                .append(root.context.getString(R.string.home_deal_of_the_day_sold))
                .append(" ")
                .append(
                    "${
                        happyHoursDeal?.stockAvailable?.let { available ->
                            happyHoursDeal.stockLimit?.let { limit -> limit - available } ?: ""
                        }
                    }",
                    span,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

            // The bar shows available stock against the limit, for example progress 30 of max 100.
            // Each value is set only when present, and the group is shown only when both are
            // present, so stale values stay hidden.
            happyHoursDeal?.stockLimit?.let { homeHappyHoursStartedItemProgressBar.max = it }
            happyHoursDeal?.stockAvailable?.let {
                homeHappyHoursStartedItemProgressBar.progress = it
            }
            if (happyHoursDeal?.stockLimit != null && happyHoursDeal.stockAvailable != null) {
                homeHappyHoursStartedItemProgressBarGroup.isVisible = true
            } else {
                homeHappyHoursStartedItemProgressBarGroup.isVisible = false
            }
        }
    }
}
