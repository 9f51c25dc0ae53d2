/*
 * Fills one promo offer row from a WeeklyItem with an image and placeholder, a title, a tinted
 * platform icon and a localized price. The discount badge and the struck-through suggested price
 * are first shown only when a discount percent string is present. The percent is then stripped of
 * "%" and kept only if it is neither empty nor "0". bind sets both views' visibility on every
 * call, so a recycled row never keeps a previous item's discount.
 */
package com.g2a.feature.promo_feature.adapter

import android.annotation.SuppressLint
import android.graphics.PorterDuff
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StrikethroughSpan
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.g2a.commons.model.mapLocalCurrencyWithPrice
import com.g2a.commons.model.promo.WeeklyItem
import com.g2a.commons.utils.PlatformIconUtils
import com.g2a.commons.utils.loadImage
import com.g2a.feature.promo_feature.R
import com.g2a.feature.promo_feature.databinding.PromoOfferItemBinding

class PromoOfferViewHolder(private val viewBinding: PromoOfferItemBinding) :
    RecyclerView.ViewHolder(viewBinding.root) {

    private companion object

    @SuppressLint("SetTextI18n")
    fun bind(weeklyItem: WeeklyItem): Unit = with(viewBinding) {
        val context = promoOfferItemPromoImageView.context
        promoOfferItemPromoImageView.loadImage(
            context,
            weeklyItem.image,
            ContextCompat.getDrawable(context, R.drawable.ic_placeholder_s),
            false
        )
        promoOfferItemTitleText.text = weeklyItem.name
        val platformIcon =
            PlatformIconUtils.getPlatformIconForIdV2(weeklyItem.platform)
        promoOfferItemPlatformIconImageView.setImageDrawable(
            ResourcesCompat.getDrawable(
                context.resources,
                platformIcon,
                null
            )
        )
        // SRC_IN swaps the icon's colours for white_90 while keeping its alpha shape, so every
        // platform icon draws in the same tint.
        promoOfferItemPlatformIconImageView.setColorFilter(
            ContextCompat.getColor(
                root.context,
                R.color.white_90
            ), PorterDuff.Mode.SRC_IN
        )
        // A null currency makes the safe call yield null, which leaves the price text empty.
        promoOfferItemPriceText.text =
            weeklyItem.currency?.mapLocalCurrencyWithPrice(weeklyItem.price)

        // Hides the badge and base price when the percent is null or empty; the block below
        // handles values such as "0".
        promoOfferItemBasePriceText.visibility =
            if (weeklyItem.displayDiscount?.discountPercent.isNullOrEmpty())
                View.GONE else View.VISIBLE
        promoOfferItemDiscountBadge.visibility =
            if (weeklyItem.displayDiscount?.discountPercent.isNullOrEmpty())
                View.GONE else View.VISIBLE
        // For example, "25%" becomes "25" and the badge reads "-25%", while "0%" becomes "0" and
        // both views are hidden. A null percent skips the block and keeps the GONE set above.
        weeklyItem.displayDiscount?.discountPercent?.replace("%", "")
            ?.let {
                if (it.isNotEmpty() && it != "0") {
                    promoOfferItemDiscountBadge.text = "-$it%"
                    promoOfferItemDiscountBadge.visibility = View.VISIBLE
                    val textWithLine =
                        SpannableStringBuilder(
                            weeklyItem.currency?.mapLocalCurrencyWithPrice(weeklyItem.suggestedPrice).orEmpty()
                        )
                    // The strikethrough covers the whole suggested-price string; an empty string
                    // gives a zero-length span.
                    textWithLine.setSpan(
                        StrikethroughSpan(), 0, textWithLine.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    promoOfferItemBasePriceText.text = textWithLine
                    promoOfferItemBasePriceText.visibility = View.VISIBLE
                } else {
                    promoOfferItemDiscountBadge.visibility = View.GONE
                    promoOfferItemBasePriceText.visibility = View.GONE
                }
            }
    }
}
