/*
 * Shows a cart message in a dark alert dialog with one close button. newInstance puts the text
 * into the fragment arguments, which are kept when the fragment is recreated. onCreateDialog reads
 * the text back from those arguments.
 */
package com.g2a.feature.cart.dialog

import android.app.Dialog
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment

import com.g2a.commons.utils.bundleOf
import com.g2a.feature.cart.R

class CartMessageDialog : AppCompatDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = activity ?: throw IllegalStateException("dialog not attached to activity")
        // A dialog created without newInstance has no message argument and throws here.
        val message = arguments?.getString(EXTRA_MESSAGE) ?: throw IllegalArgumentException("missing arguments")

        return AlertDialog.Builder(activity, R.style.AppTheme_Dark_Dialog)
                .setMessage(message)
                .setNegativeButton(R.string.common_close, null)
                .create()
    }

    companion object {
        private const val EXTRA_MESSAGE = "EXTRA_MESSAGE"

        fun newInstance(message: String) = CartMessageDialog().apply {
            arguments = bundleOf(
                    EXTRA_MESSAGE to message
            )
        }
    }
}
