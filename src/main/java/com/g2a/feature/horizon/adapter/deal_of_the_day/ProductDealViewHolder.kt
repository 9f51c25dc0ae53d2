/*
 * Renders a deal-of-the-day cell as a product card with a background color, images, header, name,
 * buy actions, price with an optional struck-through base price and discount badge, a countdown
 * and a stock bar. bind sets up each part in a fixed order and then calls grayUpFields, so the
 * sold-out state has the final say on which controls are visible. Every visible change is undone
 * on the other branch, so a recycled view does not keep a previous cell's look. The timer
 * Observable passed in is handed to the timer view, and when it finishes the card switches to the
 * sold-out look.
 */
package com.g2a.feature.horizon.adapter.deal_of_the_day

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible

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
import com.g2a.feature.horizon.databinding.HorizonProductDealOfTheDayItemBinding

import rx.Observable

/**
 * Binds DealOfTheDayCell models; timer is the Observable<Long> handed to the countdown view on
 * each bind that has both deal dates.
 */
class ProductDealViewHolder(
    private val horizonProductDealItemBinding: HorizonProductDealOfTheDayItemBinding,
    callback: HorizonActions,
    private val isSlot: Boolean,
    private val timer: Observable<Long>,
    private val type: ComponentTypes = ComponentTypes.DEAL_OF_THE_DAY
) : BaseViewHolder<DealOfTheDayCell>(horizonProductDealItemBinding.root, callback) {

    /**
     * Returns at once when the stored model equals the new one, so images, listeners and the timer
     * are not set up again. super.bind runs before the helpers because bindPrice reads the model
     * property instead of taking a parameter.
     */
    override fun bind(model: DealOfTheDayCell) {
        if (this.model == model) return
        super.bind(model)

        // Sold out when flagged out of stock or no stock is left
        val isRequireOpacity =
            model.dealOfTheDayDetails.product?.outOfStock == true || model.dealOfTheDayDetails.product?.stockAvailable == 0

        // The theme color is used when the value is null or a string Color.parseColor cannot
        // parse.
        val color = model.backgroundColor?.let { runCatching { Color.parseColor(it) }.getOrNull() }
            ?: ResourcesCompat.getColor(
                horizonProductDealItemBinding.root.resources,
                R.color.bg_color,
                null
            )

        horizonProductDealItemBinding.root.setBackgroundColor(color)

        // The same vertical image URL is loaded twice: centre-cropped into the clickable image,
        // and uncropped into the cover image. Both show the small placeholder while loading.
        horizonProductDealItemBinding.horizonProductDealItemImageButton.loadImage(
            context = itemView.context,
            url = model.dealOfTheDayDetails.product?.verticalProductImageUrl,
            placeHolder = ContextCompat.getDrawable(
                itemView.context,
                R.drawable.ic_placeholder_s
            ),
            fadeAnimation = true,
            centerCrop = true,
            hideLoadPlaceholder = false
        )
        horizonProductDealItemBinding.horizonProductDealItemCoverImage.loadImage(
            context = itemView.context,
            url = model.dealOfTheDayDetails.product?.verticalProductImageUrl,
            placeHolder = ContextCompat.getDrawable(
                itemView.context,
                R.drawable.ic_placeholder_s
            ),
            fadeAnimation = true,
            hideLoadPlaceholder = false
        )

        // The header is passed through fromHtml, so markup in it is rendered; a null header falls
        // back to the localized deal-of-the-day string.
        horizonProductDealItemBinding.horizonProductDealItemLabelText.text =
            DescriptionUtils.fromHtml(
                model.dealOfTheDayDetails.header ?: horizonProductDealItemBinding.horizonProductDealItemLabelText.context.getString(
                    R.string.home_deal_of_the_day
                ))
        horizonProductDealItemBinding.horizonProductDealItemTitleText.text = model.dealOfTheDayDetails.product?.productName

        // A sold-out deal gets an empty image listener here; grayUpFields hides the order button for it.
        if (!isRequireOpacity) {
            // The throttled click passes the product, the three component ids, the header (empty
            // if null), 0 and the cell to the callback. A null product makes the click do nothing.
            horizonProductDealItemBinding.horizonProductDealItemImageButton.setOnClickListenerThrottled {
                val product = model.dealOfTheDayDetails.product
                if (product != null) {
                    callback.onProductBuyNowBannerClick(
                        product,
                        model.componentId,
                        model.componentSection,
                        model.componentUniqueId,
                        model.dealOfTheDayDetails.header.orEmpty(),
                        0,
                        model
                    )
                }
            }
        } else {
            // Besides replacing the image listener, this hides the order button.
            clearClickListener()
        }
        if (!isRequireOpacity) {
            // The order button triggers the same callback as the image; on the sold-out path it is
            // hidden instead.
            horizonProductDealItemBinding.horizonProductDealItemButton.setOnClickListenerThrottled {
                val product = model.dealOfTheDayDetails.product
                if (product != null) {
                    callback.onProductBuyNowBannerClick(
                        product,
                        model.componentId,
                        model.componentSection,
                        model.componentUniqueId,
                        model.dealOfTheDayDetails.header.orEmpty(),
                        0,
                        model
                    )
                }
            }
        }

        // The countdown is shown only when both start and end dates exist, although only endDate
        // is passed on to the timer view.
        if (model.dealOfTheDayDetails.product?.endDate != null && model.dealOfTheDayDetails.product?.startDate != null) {
            setupTimer(model)
            horizonProductDealItemBinding.horizonPromoDealItemTimerTimerView.visibility =
                View.VISIBLE
        } else {
            horizonProductDealItemBinding.horizonPromoDealItemTimerTimerView.visibility =
                View.GONE
        }

        // grayUpFields must come after the click setup: it decides whether the order button ends
        // up visible. The end image is reset to GONE on every bind because the timer end listener
        // may have shown it for an earlier cell.
        bindPrice()
        grayUpFields(isRequireOpacity)
        horizonProductDealItemBinding.horizonProductDealItemEndImage.visibility = View.GONE
        setupProgress(model)
    }

    /**
     * Builds a Price with maxPrice as the base and price as the converted value; null amounts
     * become 0.0 and a null currency becomes empty. The price text is set to null when the
     * currency is null. A discountPercent of 25 gives the badge "-25%" and shows the base price
     * struck through; without a discount, the badge and base price are hidden.
     */
    @SuppressLint("SetTextI18n")
    private fun bindPrice() {
        with(horizonProductDealItemBinding) {
            model.dealOfTheDayDetails.product?.pricing?.let {
                val prices =
                    Price(
                        basePrice = it.maxPrice?.toDouble() ?: 0.0,
                        convertedPrice = it.price?.toDouble() ?: 0.0,
                        currency = it.currency.orEmpty()
                    )
                horizonProductDealItemPriceText.text =
                    it.currency?.let { currency -> currency.mapLocalCurrencyWithPrice(prices) }
                if (it.discountPercent != null) {
                    horizonProductDealItemDiscountBadgeText.text = "-" + it.discountPercent + "%"
                    val basePriceText = SpannableStringBuilder(
                        prices.currency.mapLocalCurrencyWithBasePrice(prices)
                    )
                    // The strikethrough spans the whole base-price string, from 0 to its length.
                    basePriceText.setSpan(
                        StrikethroughSpan(), 0, basePriceText.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    horizonProductDealItemBasePriceText.text = basePriceText
                    horizonProductDealItemDiscountBadgeText.visibility = View.VISIBLE
                    horizonProductDealItemBasePriceText.visibility = View.VISIBLE
                } else {
                    horizonProductDealItemDiscountBadgeText.visibility = View.GONE
                    horizonProductDealItemBasePriceText.visibility = View.GONE
                }
            } ?: run {
                // With no pricing, the price text is cleared and the badge and base price hidden.
                horizonProductDealItemPriceText.text = null
                horizonProductDealItemDiscountBadgeText.visibility = View.GONE
                horizonProductDealItemBasePriceText.visibility = View.GONE
            }
        }
    }

    /**
     * Used both by bind for sold-out cells and by the timer end listener.
     */
    private fun clearClickListener() {
        // Replace the click action with one that does nothing
        horizonProductDealItemBinding.horizonProductDealItemImageButton.setOnClickListener { }
        horizonProductDealItemBinding.horizonProductDealItemButton.visibility = View.GONE
    }

    /**
     * True dims the label and base price to white_20 and the title and price to white_30, darkens
     * the image with a half-black filter, shows the cover and sold-out image, overlays the badge
     * and hides the order button. False restores every one of these.
     */
    private fun grayUpFields(isRequire: Boolean) {
        with(horizonProductDealItemBinding) {
            horizonProductDealItemLabelText.setTextColor(
                if (isRequire) ContextCompat.getColor(
                    root.context,
                    R.color.white_20
                ) else ContextCompat.getColor(root.context, R.color.white_70)
            )
            horizonProductDealItemTitleText.setTextColor(
                if (isRequire) ContextCompat.getColor(
                    root.context,
                    R.color.white_30
                ) else ContextCompat.getColor(root.context, R.color.white)
            )
            horizonProductDealItemPriceText.setTextColor(
                if (isRequire) ContextCompat.getColor(
                    root.context,
                    R.color.white_30
                ) else ContextCompat.getColor(root.context, R.color.white)
            )
            horizonProductDealItemBasePriceText.setTextColor(
                if (isRequire) ContextCompat.getColor(
                    root.context,
                    R.color.white_20
                ) else ContextCompat.getColor(root.context, R.color.white_70)
            )

            if (isRequire) {
                horizonProductDealItemImageButton.setColorFilter(ContextCompat.getColor(root.context, R.color.black_00_50))
                horizonProductDealItemCoverBackground.visibility = View.VISIBLE
                horizonProductDealItemSoldOutImage.visibility = View.VISIBLE
                horizonProductDealItemDiscountBadgeText.foreground = ContextCompat.getDrawable(root.context, R.color.black_00_50)
                horizonProductDealItemButton.visibility = View.GONE
            } else {
                horizonProductDealItemImageButton.clearColorFilter()
                horizonProductDealItemSoldOutImage.visibility = View.GONE
                horizonProductDealItemCoverBackground.visibility = View.GONE
                horizonProductDealItemDiscountBadgeText.foreground = null
                horizonProductDealItemButton.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The left text is the localized label, a space and stockAvailable in bold. The sold text is
     * stockLimit minus stockAvailable, so a limit of 100 with 30 available shows "70" sold and
     * "30" left. The bar gets max 100 and progress 30, so it fills with the remaining stock, not
     * the sold count.
     */
    private fun setupProgress(model: DealOfTheDayCell) {
        with(horizonProductDealItemBinding) {
            val boldSpan = StyleSpan(Typeface.BOLD)
            horizonProductDealItemLeftText.text =
                SpannableStringBuilder().append(root.context.getString(R.string.home_deal_of_the_day_left))
                    .append(" ").append(model.dealOfTheDayDetails.product?.stockAvailable.toString(), boldSpan, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            horizonProductDealItemSoldText.text = SpannableStringBuilder().append(
                root.context.getString(R.string.home_deal_of_the_day_sold))
                .append(" ").append(
                    model.dealOfTheDayDetails.product?.stockAvailable?.let {
                        model.dealOfTheDayDetails.product?.stockLimit?.minus(it) ?: ""
                    }.toString(),
                    boldSpan,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

            // max and progress are only set when their values are non-null; the group below is
            // hidden unless both are present.
            model.dealOfTheDayDetails.product?.stockLimit?.let {
                horizonProductDealItemProgressBar.max = it
            }
            model.dealOfTheDayDetails.product?.stockAvailable?.let {
                horizonProductDealItemProgressBar.progress = it
            }
            horizonProductDealItemProgressBarGroup.isVisible =
                model.dealOfTheDayDetails.product?.stockLimit != null && (model.dealOfTheDayDetails.product?.stockAvailable != null)
        }
    }

    /**
     * bindEndDate gets the product end date; days are left out unless the cell is a deal of the
     * week.
     */
    private fun setupTimer(model: DealOfTheDayCell) {
        with(horizonProductDealItemBinding.horizonPromoDealItemTimerTimerView) {
            bindEndDate(
                endDate = model.dealOfTheDayDetails.product?.endDate,
                isWithoutDays = !model.isDealOfTheWeek,
                false
            )
            // The same timer instance given to the constructor is attached on every bind that
            // reaches here.
            onTimerAttach(this@ProductDealViewHolder.timer)
            // When the countdown ends, the display is zeroed, the end image appears, clicks are
            // disabled and the card takes the sold-out colors, matching what bind does for
            // out-of-stock cells.
            setTimerEndListener {
                setZeroValueAndDisableTimer()
                this@ProductDealViewHolder.horizonProductDealItemBinding.horizonProductDealItemEndImage.visibility =
                    View.VISIBLE
                this@ProductDealViewHolder.clearClickListener()
                this@ProductDealViewHolder.grayUpFields(true)
            }
        }
    }

    private companion object
}
