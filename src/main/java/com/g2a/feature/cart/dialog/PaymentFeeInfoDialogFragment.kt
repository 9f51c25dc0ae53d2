/*
 * Shows a translucent, fixed-content dialog about the payment fee; it takes no arguments, and its
 * only behaviour is the close icon dismissing it.
 */
package com.g2a.feature.cart.dialog

import android.os.Bundle
import android.view.View
import com.g2a.commons.utils.BaseDialogFragment
import com.g2a.feature.cart.R
import com.g2a.feature.cart.databinding.DialogFragmentPaymentFeeInfoBinding

class PaymentFeeInfoDialogFragment : BaseDialogFragment<DialogFragmentPaymentFeeInfoBinding>(
    DialogFragmentPaymentFeeInfoBinding::inflate
) {
    companion object {
        /**
         * No arguments are needed, since the layout holds all the content.
         */
        fun newInstance() = PaymentFeeInfoDialogFragment()
    }

    override fun getTheme(): Int = R.style.TranslucentDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setOnCloseClickListener()
    }

    private fun setOnCloseClickListener() {
        binding.dialogFragmentPaymentFeeInfoCloseIconImageView.setOnClickListener {
            // Allowing state loss lets the close tap work even after the host's state has been
            // saved.
            dismissAllowingStateLoss()
        }
    }
}
