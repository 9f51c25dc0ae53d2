/*
 * Shows one promo calendar deal in a translucent dialog and reports an add-to-cart tap to
 * whichever fragment listens for the request key. newInstance packs the Deal into the arguments,
 * and onViewCreated reads it back as a Parcelable. It then hands the deal in turn to the image,
 * title, price and button setup steps, each of which writes only to the view binding. Tapping add
 * to cart posts a fragment result with the offer id, product id, discount token and product name,
 * then dismisses the dialog; the close icon only dismisses it.
 */
package com.g2a.feature.home.ui.dialogs

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import com.g2a.commons.model.mapLocalCurrencyWithPriceFloat
import com.g2a.commons.model.promo_calendar.Deal
import com.g2a.commons.utils.BaseDialogFragment
import com.g2a.commons.utils.bundleOf as commonsBundleOf
import com.g2a.commons.utils.loadImage
import com.g2a.feature.home.R
import com.g2a.feature.home.databinding.DialogFragmentPromoCalendarItemDetailsBinding

internal class PromoCalendarItemDetailsDialogFragment :
    BaseDialogFragment<DialogFragmentPromoCalendarItemDetailsBinding>(
        DialogFragmentPromoCalendarItemDetailsBinding::inflate,
    ) {
    companion object {
        /**
         * This argument key is private, so the dialog only receives its Deal when it is built
         * through newInstance.
         */
        private const val EXTRA_PROMO_CALENDAR_ITEM_DETAILS =
            "EXTRA_PROMO_CALENDAR_ITEM_DETAILS"

        /**
         * A listener registers for this request key to get the add-to-cart result, and the four
         * bundle keys below name the fields inside that result.
         */
        const val PROMO_CALENDAR_ITEM_DETAILS_ADD_TO_CART_CLICKED_REQUEST_KEY =
            "PROMO_CALENDAR_ITEM_DETAILS_ADD_TO_CART_CLICKED_REQUEST_KEY"
        const val PROMO_CALENDAR_ITEM_DETAILS_ADD_TO_CART_CLICKED_BUNDLE_OFFER_ID_KEY =
            "PROMO_CALENDAR_ITEM_DETAILS_ADD_TO_CART_CLICKED_BUNDLE_OFFER_ID_KEY"
        const val PROMO_CALENDAR_ITEM_DETAILS_ADD_TO_CART_CLICKED_BUNDLE_PRODUCT_ID_KEY =
            "PROMO_CALENDAR_ITEM_DETAILS_ADD_TO_CART_CLICKED_BUNDLE_PRODUCT_ID_KEY"
        const val PROMO_CALENDAR_ITEM_DETAILS_ADD_TO_CART_CLICKED_BUNDLE_DISCOUNT_TOKEN_KEY =
            "PROMO_CALENDAR_ITEM_DETAILS_ADD_TO_CART_CLICKED_BUNDLE_DISCOUNT_TOKEN_KEY"
        const val PROMO_CALENDAR_ITEM_DETAILS_ADD_TO_CART_CLICKED_BUNDLE_PRODUCT_NAME_KEY =
            "PROMO_CALENDAR_ITEM_DETAILS_ADD_TO_CART_CLICKED_BUNDLE_PRODUCT_NAME_KEY"

        fun newInstance(deal: Deal): PromoCalendarItemDetailsDialogFragment =
            PromoCalendarItemDetailsDialogFragment().apply {
                arguments = bundleOf(
                    EXTRA_PROMO_CALENDAR_ITEM_DETAILS to deal,
                )
            }
    }

    override fun getTheme(): Int = R.style.TranslucentDialog

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // A fragment created without newInstance, or without a Deal under the key, fails here with
        // IllegalArgumentException instead of showing an empty dialog.
        val deal = arguments?.getParcelable<Deal>(
            EXTRA_PROMO_CALENDAR_ITEM_DETAILS,
        ) ?: throw IllegalArgumentException(
            "missing arguments",
        )

        setImage(deal = deal)
        setTitle(deal = deal)
        setPrice(deal = deal)
        setAddToCartButton(deal = deal)
        setOnCloseClickListener()
    }

    private fun setImage(deal: Deal) {
        binding.dialogFragmentPromoCalendarItemDetailsImageView.loadImage(
            context = requireContext(),
            url = deal.horizontalProductImageUrl,
            placeHolder = ContextCompat.getDrawable(requireContext(), R.drawable.ic_placeholder_s),
            centerCrop = true,
            hideLoadPlaceholder = false
        )
    }

    private fun setTitle(deal: Deal) {
        binding.dialogFragmentPromoCalendarItemDetailsTitleText.text = deal.productName
    }

    private fun setPrice(deal: Deal) {
        val pricingData = deal.pricing

        // outOfStock is compared to false and to true, so a null outOfStock hides the badge, the
        // max price, the price and the unavailable text all at once.
        val isDiscounted =
            pricingData?.discountPercent != null &&
                deal.outOfStock == false

        val hasPrice =
            pricingData?.price != null &&
                deal.outOfStock == false

        binding.dialogFragmentPromoCalendarItemDetailsDiscountBadgeText.isVisible = isDiscounted
        binding.dialogFragmentPromoCalendarItemDetailsMaxPriceText.isVisible = isDiscounted
        binding.dialogFragmentPromoCalendarItemDetailsUnavailableProductText.isVisible =
            deal.outOfStock == true
        binding.dialogFragmentPromoCalendarItemDetailsPriceText.isVisible =
            hasPrice

        // The price text is set whenever a price exists, even when the view is hidden because the
        // deal is out of stock; a null currency leaves the text null.
        pricingData?.price?.let { price ->
            binding.dialogFragmentPromoCalendarItemDetailsPriceText.text =
                pricingData?.currency?.let {
                    it.mapLocalCurrencyWithPriceFloat(price.toFloat())
                }
        }

        // For example, a discountPercent of 25 produces the badge text "-25%".
        if (isDiscounted) {
            binding.dialogFragmentPromoCalendarItemDetailsDiscountBadgeText.text =
                buildString {
                    append('-')
                    append(pricingData?.discountPercent)
                    append('%')
                }

            // With no maxPrice, the max price view stays visible but its text is not set here;
            // with a null currency, the strikethrough is applied to an empty string.
            pricingData?.maxPrice?.let { maxPrice ->
                val priceWithoutDiscount = SpannableStringBuilder(
                    pricingData?.currency?.mapLocalCurrencyWithPriceFloat(maxPrice.toFloat()) ?: "",
                ).apply {
                    // The span covers the whole formatted string, from index 0 to its length, so
                    // the old price is struck through end to end.
                    setSpan(
                        StrikethroughSpan(),
                        0,
                        length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                    )
                }
                binding.dialogFragmentPromoCalendarItemDetailsMaxPriceText.text =
                    priceWithoutDiscount
            }
        }
    }

    private fun setAddToCartButton(deal: Deal) {
        // The button appears for any in-stock deal that has a pricing object, even when that
        // pricing has a null price.
        binding.dialogFragmentPromoCalendarItemDetailsAddToCartButton.isVisible =
            deal.outOfStock == false && deal.pricing != null

        binding.dialogFragmentPromoCalendarItemDetailsAddToCartButton.setOnClickListener {
            setFragmentResult(
                PROMO_CALENDAR_ITEM_DETAILS_ADD_TO_CART_CLICKED_REQUEST_KEY,
                commonsBundleOf(
                    PROMO_CALENDAR_ITEM_DETAILS_ADD_TO_CART_CLICKED_BUNDLE_OFFER_ID_KEY to deal.offerId,
                    PROMO_CALENDAR_ITEM_DETAILS_ADD_TO_CART_CLICKED_BUNDLE_PRODUCT_ID_KEY to deal.productId,
                    PROMO_CALENDAR_ITEM_DETAILS_ADD_TO_CART_CLICKED_BUNDLE_DISCOUNT_TOKEN_KEY to deal.discountToken,
                    PROMO_CALENDAR_ITEM_DETAILS_ADD_TO_CART_CLICKED_BUNDLE_PRODUCT_NAME_KEY to deal.productName,
                ),
            )

            // Allowing state loss lets the dismiss go through even when the tap arrives after the
            // fragment's state has been saved.
            dismissAllowingStateLoss()
        }
    }

    private fun setOnCloseClickListener() {
        binding.dialogFragmentPromoCalendarItemDetailsCloseIconImageView.setOnClickListener {
            // Closing sends no fragment result, so the listener only hears about add-to-cart taps.
            dismissAllowingStateLoss()
        }
    }
}
