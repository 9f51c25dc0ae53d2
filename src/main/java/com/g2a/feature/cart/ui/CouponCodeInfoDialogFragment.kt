/*
 * Shows a coupon's discount and end date in a translucent dialog. All three values are passed as
 * string arguments through newInstance. onViewCreated requires every one of them and throws
 * IllegalArgumentException if any is missing; only after that check does it fill the texts and
 * wire the close icon.
 */
package com.g2a.feature.cart.ui

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.g2a.commons.utils.BaseDialogFragment
import com.g2a.feature.cart.R
import com.g2a.feature.cart.databinding.DialogFragmentCouponCodeInfoBinding
import java.text.SimpleDateFormat
import java.util.Locale

class CouponCodeInfoDialogFragment :
    BaseDialogFragment<DialogFragmentCouponCodeInfoBinding>(DialogFragmentCouponCodeInfoBinding::inflate) {

    companion object {
        private const val ARG_COUPON_CODE_DISCOUNT_VALUE = "ARG_COUPON_CODE_DISCOUNT_VALUE"
        private const val ARG_COUPON_CODE_DISCOUNT_UNIT = "ARG_COUPON_CODE_DISCOUNT_UNIT"
        private const val ARG_COUPON_CODE_END_DATE = "ARG_COUPON_CODE_END_DATE"

        fun newInstance(discountValue: String, discountUnit: String, endDate: String) =
            CouponCodeInfoDialogFragment().apply {
                arguments = bundleOf(
                    ARG_COUPON_CODE_DISCOUNT_VALUE to discountValue,
                    ARG_COUPON_CODE_DISCOUNT_UNIT to discountUnit,
                    ARG_COUPON_CODE_END_DATE to endDate
                )
            }
    }

    override fun getTheme(): Int = R.style.TranslucentDialog

    /**
     * An empty endDate is skipped, so the end-date view keeps its layout text.
     */
    private fun setEndDate(endDate: String) {
        if (endDate.isNotEmpty()) {
            val apiFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            // The string must match yyyy-MM-dd; otherwise SimpleDateFormat.parse throws
            // ParseException, which nothing here catches.
            val date = apiFormat.parse(endDate)
            date?.let {
                val displayFormat = apiFormat
                binding.dialogFragmentCouponCodeInfoEndDate.text = displayFormat.format(date)
            }
        }
    }

    private fun setDiscountValue(discountValue: String, discountUnit: String) {
        // For example, value "10" and unit "%" give "-10%". The unit is appended with no space.
        val discountValueText = "-".plus(discountValue).plus(discountUnit)
        binding.dialogFragmentCouponCodeInfoDiscountValue.text = discountValueText
    }

    private fun setOnCloseClickListener() {
        binding.dialogFragmentCouponCodeInfoCloseIconImageView.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each nested let runs only when its argument is present; a missing one makes that level's
        // elvis throw before any view is filled.
        arguments?.getString(ARG_COUPON_CODE_DISCOUNT_VALUE)?.let { discountValue ->
            arguments?.getString(ARG_COUPON_CODE_DISCOUNT_UNIT)?.let { discountUnit ->
                arguments?.getString(ARG_COUPON_CODE_END_DATE)?.let { endDate ->
                    setEndDate(endDate)
                    setDiscountValue(discountValue, discountUnit)
                    setOnCloseClickListener()
                } ?: throw IllegalArgumentException("missing arguments")
            } ?: throw IllegalArgumentException("missing arguments")
        } ?: throw IllegalArgumentException("missing arguments")
    }

}
