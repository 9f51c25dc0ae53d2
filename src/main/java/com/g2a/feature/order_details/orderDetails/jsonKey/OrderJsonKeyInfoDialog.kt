/*
 * Shows a dialog with a close icon that explains what a key row type means. newInstance writes the
 * type into the fragment arguments and onCreate reads it back. Once the view exists, the type is
 * turned into description text, so the dialog must be created through newInstance.
 */
package com.g2a.feature.order_details.orderDetails.jsonKey

import android.os.Bundle
import android.view.View
import com.g2a.commons.utils.BaseDialogFragment
import com.g2a.commons.utils.bundleOf
import com.g2a.feature.order_details.R
import com.g2a.feature.order_details.databinding.OrderJsonKeyInfoDialogBinding
import com.g2a.feature.order_details.orderDetails.jsonKey.JsonItemType.BUNDLED_KEY
import com.g2a.feature.order_details.orderDetails.jsonKey.JsonItemType.EMAIL
import com.g2a.feature.order_details.orderDetails.jsonKey.JsonItemType.EMAIL_PASSWORD
import com.g2a.feature.order_details.orderDetails.jsonKey.JsonItemType.LOGIN
import com.g2a.feature.order_details.orderDetails.jsonKey.JsonItemType.OPTIONAL
import com.g2a.feature.order_details.orderDetails.jsonKey.JsonItemType.PASSWORD

class OrderJsonKeyInfoDialog :
    BaseDialogFragment<OrderJsonKeyInfoDialogBinding>(OrderJsonKeyInfoDialogBinding::inflate) {

    lateinit var type: JsonItemType

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set here because DialogFragment applies it only when the dialog is built,
        // which happens after onCreate.
        setStyle(STYLE_NO_TITLE, R.style.TranslucentDialog)
        // The key must match the one written in newInstance; if the argument is absent, this cast
        // throws.
        type = arguments?.getSerializable("TYPE_EXTRA") as JsonItemType
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setOnCloseClickListener()
        setContent()
    }

    private fun setContent() {
        binding.dialogFragmentInfoDescText.text = when (type) {
            LOGIN -> {
                getString(R.string.order_account_login_info)
            }

            PASSWORD -> {
                getString(R.string.order_account_password_info)
            }

            EMAIL -> {
                getString(R.string.order_emial_info)
            }

            EMAIL_PASSWORD -> {
                getString(R.string.order_emial_password_info)
            }

            OPTIONAL -> {
                getString(R.string.order_seler_additional_info)
            }

            // The adapter hides the info icon for bundled key rows, so its click path never asks
            // for this type.
            BUNDLED_KEY -> {
                ""
            }
        }
    }

    private fun setOnCloseClickListener() {
        binding.dialogFragmentInfoCloseIconImageView.setOnClickListener {
            // Dismissal is allowed even after the host has saved its state, so a late tap does not
            // throw.
            dismissAllowingStateLoss()
        }
    }

    companion object {
        fun newInstance(type: JsonItemType) = OrderJsonKeyInfoDialog().apply {
            arguments = bundleOf("TYPE_EXTRA" to type)
        }
    }
}
