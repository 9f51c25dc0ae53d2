/*
 * Shows a static payment-fee info dialog in a translucent theme; its only behavior is dismissing
 * on the close icon.
 */
package com.g2a.feature.cart.ui

import android.os.Bundle
import android.view.View
import com.g2a.commons.utils.BaseDialogFragment
import com.g2a.feature.cart.R
import com.g2a.feature.cart.databinding.DialogFragmentPaymentFeeInfoBinding

class PaymentFeeInfoDialogFragment :
    BaseDialogFragment<DialogFragmentPaymentFeeInfoBinding>(DialogFragmentPaymentFeeInfoBinding::inflate) {

    companion object {
        fun newInstance() = PaymentFeeInfoDialogFragment()
    }

    override fun getTheme(): Int = R.style.TranslucentDialog

    private fun setOnCloseClickListener() {
        binding.dialogFragmentPaymentFeeInfoCloseIconImageView.setOnClickListener {
            // dismissAllowingStateLoss lets the close tap dismiss the dialog even after the host's
            // state has been saved.
            dismissAllowingStateLoss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setOnCloseClickListener()
    }

}
