/*
 * Shows one promo calendar deal in a translucent dialog. The deal is passed in as a parcelable
 * argument by newInstance and read back in onViewCreated, where each set helper fills one part of
 * the layout from it. The price, discount and add-to-cart views are shown or hidden based on which
 * pricing fields are null and on the outOfStock flag. Tapping add to cart posts a fragment result
 * with the deal's ids, discount token and name, then dismisses the dialog.
 */
package com.g2a.feature.horizon.ui.dialogs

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
import com.g2a.commons.utils.loadImage
import com.g2a.feature.horizon.R
import com.g2a.feature.horizon.databinding.DialogFragmentPromoCalendarItemDetailsBinding
import com.g2a.commons.utils.bundleOf as commonsBundleOf

class PromoCalendarItemDetailsDialogFragment :
    BaseDialogFragment<DialogFragmentPromoCalendarItemDetailsBinding>(
        DialogFragmentPromoCalendarItemDetailsBinding::inflate
    ) {

    companion object {
        fun newInstance(deal: Deal) =
            PromoCalendarItemDetailsDialogFragment().apply {
                // This key must match the one read in onViewCreated, so the fragment should always
                // be created through newInstance.
                arguments = bundleOf("EXTRA_PROMO_CALENDAR_ITEM_DETAILS" to deal)
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireNotNull throws IllegalArgumentException with "missing arguments" when the
        // argument is absent, for example when the fragment was built without newInstance.
        val deal = requireNotNull(
            arguments?.getParcelable<Deal>("EXTRA_PROMO_CALENDAR_ITEM_DETAILS")
        ) { "missing arguments" }

        setImage(deal)
        setTitle(deal)
        setPrice(deal)
        setAddToCartButton(deal)
        setOnCloseClickListener()
    }

    private fun setImage(deal: Deal) {
        binding.dialogFragmentPromoCalendarItemDetailsImageView.loadImage(
            requireContext(),
            deal.horizontalProductImageUrl,
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_placeholder_s),
            true,
            null,
            null,
            false,
            true
        )
    }

    private fun setTitle(deal: Deal) {
        binding.dialogFragmentPromoCalendarItemDetailsTitleText.text = deal.productName
    }

    private fun setPrice(deal: Deal) {
        with(binding) {
            val isDiscountVisible = deal.pricing?.discountPercent != null && deal.outOfStock == false
            val isPriceVisible = deal.pricing?.price != null && deal.outOfStock == false

            dialogFragmentPromoCalendarItemDetailsDiscountBadgeText.isVisible = isDiscountVisible
            dialogFragmentPromoCalendarItemDetailsMaxPriceText.isVisible = isDiscountVisible
            dialogFragmentPromoCalendarItemDetailsUnavailableProductText.isVisible = deal.outOfStock == true
            dialogFragmentPromoCalendarItemDetailsPriceText.isVisible = isPriceVisible

            // The text is set whenever a price exists, even if the view is hidden. If currency is
            // null, the text becomes null.
            deal.pricing?.price?.let {
                dialogFragmentPromoCalendarItemDetailsPriceText.text =
                    deal.pricing?.currency?.mapLocalCurrencyWithPriceFloat(
                        price = it.toFloat()
                    )
            }

            if (isDiscountVisible) {
                // A discountPercent of 25 gives "-25%".
                dialogFragmentPromoCalendarItemDetailsDiscountBadgeText.text = buildString {
                    append("-")
                    append(deal.pricing?.discountPercent)
                    append("%")
                }

                // When maxPrice is null, the max price view is still visible but keeps whatever
                // text the layout gave it.
                deal.pricing?.maxPrice?.let {
                    dialogFragmentPromoCalendarItemDetailsMaxPriceText.text =
                        deal.pricing?.currency?.mapLocalCurrencyWithPriceFloat(price = it.toFloat())
                            .let {
                                // A null formatted price from a missing currency becomes an empty
                                // string, so the span has zero length. Otherwise the strikethrough
                                // covers the whole text.
                                SpannableStringBuilder(it ?: "").apply {
                                    setSpan(StrikethroughSpan(), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                }
                            }
                }
            }
        }
    }

    private fun setAddToCartButton(deal: Deal) {
        with(binding) {
            // The button needs outOfStock to be exactly false and pricing to be non-null, but it
            // does not need a price value.
            dialogFragmentPromoCalendarItemDetailsAddToCartButton.isVisible =
                deal.outOfStock == false && deal.pricing != null

            dialogFragmentPromoCalendarItemDetailsAddToCartButton.setOnClickListener {
                // Only a listener registered on the parent fragment manager under this request key
                // receives the result, and it must read the values with these same bundle keys.
                setFragmentResult(
                    "PROMO_CALENDAR_ITEM_DETAILS_ADD_TO_CART_CLICKED_REQUEST_KEY",
                    commonsBundleOf(
                        "PROMO_CALENDAR_ITEM_DETAILS_ADD_TO_CART_CLICKED_BUNDLE_OFFER_ID_KEY" to deal.offerId,
                        "PROMO_CALENDAR_ITEM_DETAILS_ADD_TO_CART_CLICKED_BUNDLE_PRODUCT_ID_KEY" to deal.productId,
                        "PROMO_CALENDAR_ITEM_DETAILS_ADD_TO_CART_CLICKED_BUNDLE_DISCOUNT_TOKEN_KEY" to deal.discountToken,
                        "PROMO_CALENDAR_ITEM_DETAILS_ADD_TO_CART_CLICKED_BUNDLE_PRODUCT_NAME_KEY" to deal.productName,
                    )
                )

                // Dismissing while allowing state loss still closes the dialog if the host's state
                // has already been saved.
                dismissAllowingStateLoss()
            }
        }
    }

    private fun setOnCloseClickListener() {
        with(binding) {
            dialogFragmentPromoCalendarItemDetailsCloseIconImageView.setOnClickListener {
                dismissAllowingStateLoss()
            }
        }
    }

    override fun getTheme(): Int = R.style.TranslucentDialog
}
